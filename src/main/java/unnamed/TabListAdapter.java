/*
 * Drives a RecyclerView list of browser tabs, each row showing a title, a close button, two image
 * views and a card whose stroke marks the selected tab. The constructor copies the incoming tabs
 * and submits them through the diffing ListAdapter; binding fills the views, starts a per-row
 * coroutine job and wires click and long-click listeners. Screenshot bitmaps and loading jobs are
 * kept per tab id in two maps, trimmed by removeStaleEntries and clearJobs. Selection changes and
 * newly loaded previews reach rows as payload-tagged tasks posted on the RecyclerView's next
 * animation frame.
 */
package unnamed;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import np.NPFog;

public final class TabListAdapter extends androidx.recyclerview.widget.ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final TabDiffCallback DIFF_CALLBACK = new TabDiffCallback((byte) 13);
    public final Context context;
    public final LazyValue defaultFaviconLazy;
    public final LifecycleCoroutineScope scope;
    /**
     * Id of the highlighted tab; if it is null or matches no item, no row is drawn as selected.
     */
    public String selectedTabId;
    public final TabActionCallback onTabClick;
    public final TabActionCallback onTabCloseClick;
    public final TabActionCallback onTabLongClick;
    /**
     * Set while attached and cleared on detach; while it is null, selection and preview updates
     * post nothing.
     */
    public RecyclerView recyclerView;
    public final com.bumptech.glide.RequestManager requestManager;
    /**
     * Preview-loading jobs keyed by tab id; an entry may hold a finished job, which loadPreview
     * replaces on the next request.
     */
    public final LinkedHashMap<String, Job> jobsByTabId = new LinkedHashMap<>();
    /**
     * Last loaded screenshot per tab id, compared by identity in loadPreview to decide whether a
     * row needs a preview refresh.
     */
    public final LinkedHashMap<String, Bitmap> bitmapsByTabId = new LinkedHashMap<>();
    /**
     * Each lazy value is produced on first getValue by a DynamicIconSupplier chosen by its byte
     * tag and kept afterwards; blankBitmap and placeholderBitmap are read as Bitmaps,
     * focusableState as a Boolean.
     */
    public final LazyValue placeholderBitmap = new LazyValue(new DynamicIconSupplier(this, (byte) 0));
    public final LazyValue blankBitmap = new LazyValue(new DynamicIconSupplier(this, (byte) 1));
    public final LazyValue focusableState = new LazyValue(new DynamicIconSupplier(this, (byte) 3));
    public final LazyValue loadingBitmap = new LazyValue(new DynamicIconSupplier(this, (byte) 4));
    public final LazyValue errorBitmap = new LazyValue(new DynamicIconSupplier(this, (byte) 5));

    public TabListAdapter(Context context, List<ItemModel> arrayList, String str, TabActionCallback onTabClick, TabActionCallback onTabCloseClick, TabActionCallback onTabLongClick, LifecycleCoroutineScope scope) {
        super(DIFF_CALLBACK);
        this.context = context;
        // str is the id of the initially selected tab.
        this.selectedTabId = str;
        this.onTabClick = onTabClick;
        this.onTabCloseClick = onTabCloseClick;
        this.onTabLongClick = onTabLongClick;
        this.scope = scope;
        com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(context.getApplicationContext());
        // getClass() throws a NullPointerException if Glide returned null, so requestManager is
        // never null after this.
        manager.getClass();
        this.requestManager = manager;
        this.defaultFaviconLazy = new LazyValue(new DynamicIconSupplier(this, (byte) 2));
        List<ItemModel> arrayList2 = arrayList;
        // Presizes to the source size (10 if it is not a Collection); each tab is passed through
        // its copy method with its own seven fields, and the resulting list is what gets
        // submitted.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator<ItemModel> it = arrayList2.iterator();
        while (it.hasNext()) {
            ItemModel tab = it.next();
            arrayList3.add(tab.copy(tab.getUrl(), tab.getTitle(), tab.getFaviconUrl(), tab.getScreenshotPath(), tab.getId(), tab.isIncognito(), tab.getLastAccessed()));
        }
        submitList(arrayList3);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder baseViewHolder) {
        // Stops the row's preview work when it leaves the window; the next bind starts it again.
        TabViewHolder tabViewHolder = (TabViewHolder) baseViewHolder;
        tabViewHolder.cancelPreview();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder baseViewHolder) {
        ((TabViewHolder) baseViewHolder).cancelPreview();
    }

    /**
     * Refreshes at most two rows, the previously and newly selected ones, by posting a selection
     * payload for each, without touching the rest of the list.
     */
    public final void updateSelection(String str) {
        TabListAdapter listDiffer = this;
        int oldIndex = -1;
        int index = 0;
        for (Object item : listDiffer.getCurrentList()) {
            if (Intrinsics.areEqual(((ItemModel) item).getId(), this.selectedTabId)) {
                oldIndex = index;
                break;
            }
            index++;
        }
        // The old index has to be found before the field is overwritten, otherwise both searches
        // would find the new tab.
        this.selectedTabId = str;
        int newIndex = -1;
        index = 0;
        for (Object item : listDiffer.getCurrentList()) {
            if (Intrinsics.areEqual(((ItemModel) item).getId(), this.selectedTabId)) {
                newIndex = index;
                break;
            }
            index++;
        }
        Iterable asList = (Iterable) ArrayUtils.asList(new Integer[]{Integer.valueOf(oldIndex), Integer.valueOf(newIndex)});
        ArrayList arrayList = new ArrayList();
        for (Object obj : asList) {
            int intValue = ((Number) obj).intValue();
            // A tab id not present in the list leaves its index at -1, and the range check drops
            // it here.
            if (intValue >= 0 && intValue < ((Collection) listDiffer.getCurrentList()).size()) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((ItemModel) listDiffer.getCurrentList().get(((Number) it.next()).intValue())).getId());
        }
        // distinct collapses the case where old and new are the same row: indices [3, 3] give one
        // id, so only one task is posted.
        for (String id : (List<String>) CollectionUtils.toList(CollectionUtils.distinct(arrayList2))) {
            // Read on each pass; with no RecyclerView attached nothing is posted and rows pick up
            // the new selection on their next full bind.
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                recyclerView.postOnAnimation(new DispatchTask(this, recyclerView, id, "payload_selection_updated", (byte) 5));
            }
        }
    }

    /**
     * Loads the screenshot for position i2: out-of-range positions, null paths and blank paths do
     * nothing; a bitmap already returned by TabBitmapCache is stored and announced with a preview
     * payload; otherwise a coroutine job is launched to fetch it.
     */
    public final void loadPreview(int i2) {
        ItemModel itemModel = (ItemModel) CollectionUtils.getOrNull(getCurrentList(), i2);
        if (itemModel != null) {
            String previewPath = itemModel.getScreenshotPath();
            if (previewPath != null) {
                if (StringUtils.isBlank(previewPath)) {
                    previewPath = null;
                }
                if (previewPath != null) {
                    Bitmap bitmapLoadBitmap = TabBitmapCache.loadBitmap(previewPath);
                    if (bitmapLoadBitmap != null) {
                        // Compared by identity, so getting back the same Bitmap object already
                        // stored skips the redraw.
                        boolean z = this.bitmapsByTabId.get(itemModel.getId()) == bitmapLoadBitmap;
                        this.bitmapsByTabId.put(itemModel.getId(), bitmapLoadBitmap);
                        if (!z) {
                            String id = itemModel.getId();
                            RecyclerView recyclerView = this.recyclerView;
                            if (recyclerView != null) {
                                recyclerView.postOnAnimation(new DispatchTask(this, recyclerView, id, "payload_preview_updated", (byte) 5));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    Job coroutineJob = this.jobsByTabId.get(itemModel.getId());
                    // An active job means a load is already running for this tab; finished or
                    // cancelled jobs are replaced so a later request can retry.
                    if (coroutineJob == null || !coroutineJob.isActive()) {
                        this.jobsByTabId.put(itemModel.getId(), CoroutineLauncher.launch(this.scope, Dispatchers.getMain(), null, new SuspendTask(this, itemModel, previewPath, null, (byte) 6), 2));
                    }
                }
            }
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept so updates can be posted through this view's animation queue.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i2) {
        TabViewHolder tabViewHolder = (TabViewHolder) baseViewHolder;
        Object objItem = getItem(i2);
        ItemModel itemModel = (ItemModel) objItem;
        TabListAdapter tabListAdapter = tabViewHolder.adapter;
        LazyValue lazy = tabListAdapter.focusableState;
        Context context = tabListAdapter.context;
        NativeAdManager nativeAdManager = tabViewHolder.binding;
        tabViewHolder.tabId = itemModel.getId();
        String title = itemModel.getTitle();
        // An empty title falls back to a localized default string; a title of only spaces is not
        // empty and is kept as is.
        if (title.length() <= 0) {
            title = null;
        }
        if (title == null) {
            title = context.getString(NPFog.d(2091190855));
        }
        com.torlelio.nextui.elements.TextView textView = (com.torlelio.nextui.elements.TextView) nativeAdManager.items;
        LinearLayout linearLayout = (LinearLayout) nativeAdManager.requestTimeMs;
        LinearLayout linearLayout2 = (LinearLayout) nativeAdManager.config;
        ShapeableImageView shapeableImageView = (ShapeableImageView) nativeAdManager.mode;
        CardView cardView = (CardView) nativeAdManager.requestUptimeMs;
        textView.setText(title);
        cardView.setContentDescription(context.getString(R.string.action_open_tab_named, title));
        // The close button view may be null because the layout treats it as optional, so every use
        // of it is guarded.
        if (shapeableImageView != null) {
            shapeableImageView.setContentDescription(context.getString(R.string.action_close_tab_named, title));
        }
        // The previous job is cancelled before a new one starts, so a recycled holder does not go
        // on working for the tab it showed before.
        kotlinx.coroutines.Job previewJob = tabViewHolder.previewJob;
        if (previewJob != null) {
            previewJob.cancel(null);
        }
        String url = itemModel.getUrl();
        String string = url != null ? StringUtils.trim(url).toString() : null;
        if (string == null) {
            string = "";
        }
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) nativeAdManager.label;
        boolean z = StringUtils.isBlank(string) || string.equalsIgnoreCase("about:blank") || StringUtils2.startsWith(string, "quicksearch://", true);
        shapeableImageView2.setImageBitmap(z ? (Bitmap) tabListAdapter.blankBitmap.getValue() : (Bitmap) tabListAdapter.placeholderBitmap.getValue());
        if (!z) {
            tabViewHolder.previewJob = CoroutineLauncher.launch(tabListAdapter.scope, Dispatchers.getMain(), null, new SuspendTask(tabViewHolder, itemModel, tabListAdapter, null, (byte) 5), 2);
        }
        tabViewHolder.bindPreview(itemModel);
        int defaultColor = ViewHelpers.resolveColorStateList(context, R.color.md_theme_primaryFixed).getDefaultColor();
        int defaultColor2 = ViewHelpers.resolveColorStateList(context, R.color.accent_color).getDefaultColor();
        boolean zAreEqual = Intrinsics.areEqual(itemModel.getId(), tabListAdapter.selectedTabId);
        cardView.setSelected(zAreEqual);
        if (zAreEqual) {
            // Stroke width in pixels is 4dp when selected and 1dp otherwise, truncated by the int
            // cast: at density 2.75 that is 11 px and (int) 2.75 = 2 px.
            cardView.setStrokeWidth((int) (context.getResources().getDisplayMetrics().density * 4.0f));
            cardView.setStrokeColor(defaultColor2);
        } else {
            cardView.setStrokeWidth((int) (context.getResources().getDisplayMetrics().density * 1.0f));
            cardView.setStrokeColor(defaultColor);
        }
        // Only the card can take focus, as decided by focusableState; the inner layouts and close
        // button are made unfocusable so focus lands on the card as a whole.
        cardView.setFocusable(((Boolean) lazy.getValue()).booleanValue());
        cardView.setFocusableInTouchMode(((Boolean) lazy.getValue()).booleanValue());
        linearLayout.setFocusable(false);
        linearLayout.setFocusableInTouchMode(false);
        linearLayout2.setFocusable(false);
        linearLayout2.setFocusableInTouchMode(false);
        if (shapeableImageView != null) {
            shapeableImageView.setFocusable(false);
        }
        if (shapeableImageView != null) {
            shapeableImageView.setFocusableInTouchMode(false);
        }
        // New listeners are made on each bind and capture the current item, so clicks on a
        // recycled view act on the tab it now shows.
        linearLayout2.setOnClickListener(new TabClickListener(tabViewHolder, tabListAdapter, itemModel, (byte) 0));
        cardView.setOnClickListener(new TabClickListener(tabViewHolder, tabListAdapter, itemModel, (byte) 1));
        cardView.setOnLongClickListener(new TabLongClickListener(tabViewHolder, tabListAdapter, itemModel, (byte) 3));
        if (shapeableImageView != null) {
            shapeableImageView.setOnClickListener(new TabClickListener(tabViewHolder, tabListAdapter, itemModel, (byte) 2));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i2, List list) {
        TabViewHolder tabViewHolder = (TabViewHolder) baseViewHolder;
        // Only the preview payload gets a partial rebind; any other payload, including the
        // selection one, and an empty payload list fall through to a full bind.
        if (list.contains("payload_preview_updated")) {
            Object objItem = getItem(i2);
            tabViewHolder.bindPreview((ItemModel) objItem);
        } else {
            onBindViewHolder(tabViewHolder, i2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(this.context);
        View viewInflate = layoutInflaterFrom.inflate(NPFog.d(2092698820), viewGroup, false);
        // i3 tracks the id currently being looked up so the failure message can name the missing
        // view; the close button lookup never sets it because that view is optional.
        int i3 = R.id.tab_card_btn;
        CardView cardView = (CardView) ViewHelpers.findChildView(viewInflate, R.id.tab_card_btn);
        if (cardView != null) {
            // The close button is optional in this layout.
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewHelpers.findChildView(viewInflate, R.id.tab_close_btn);
            i3 = R.id.tab_favicon;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewHelpers.findChildView(viewInflate, R.id.tab_favicon);
            if (shapeableImageView2 != null) {
                // The inflated root is cast straight to LinearLayout, so the layout's root element
                // must be one.
                LinearLayout linearLayout = (LinearLayout) viewInflate;
                i3 = R.id.tab_screenshot;
                ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewHelpers.findChildView(viewInflate, R.id.tab_screenshot);
                if (shapeableImageView3 != null) {
                    i3 = R.id.tab_title;
                    com.torlelio.nextui.elements.TextView textView = (com.torlelio.nextui.elements.TextView) ViewHelpers.findChildView(viewInflate, R.id.tab_title);
                    if (textView != null) {
                        i3 = R.id.tab_title_root;
                        LinearLayout linearLayout2 = (LinearLayout) ViewHelpers.findChildView(viewInflate, R.id.tab_title_root);
                        if (linearLayout2 != null) {
                            return new TabViewHolder(this, new NativeAdManager(linearLayout, cardView, shapeableImageView, shapeableImageView2, shapeableImageView3, textView, linearLayout2, (byte) 7));
                        }
                    }
                }
            }
        }
        // Any missing required view ends here, with the resource name of the last id tried passed
        // to Preconditions2.fail.
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i3));
        Preconditions2.fail(strConcat);
        return null;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The stored view is cleared only if it is the one detaching, so a detach from a different
        // RecyclerView does not drop the current one; jobs are cancelled either way.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
        clearJobs();
    }

    /**
     * Cancels every tracked preview job and then empties the map; cached bitmaps are left in
     * place.
     */
    public final void clearJobs() {
        Collection<Job> collectionValues = this.jobsByTabId.values();
        Iterator<Job> it = collectionValues.iterator();
        while (it.hasNext()) {
            it.next().cancel(null);
        }
        this.jobsByTabId.clear();
    }

    /**
     * set holds the tab ids still present; jobs for any other id are cancelled and removed, and
     * their bitmaps dropped. With keys {a, b, c} and set {a}, b and c go. Removal goes through the
     * iterators, so the maps are not changed while being iterated.
     */
    public final void removeStaleEntries(Set<String> set) {
        Iterator<Map.Entry<String, Job>> it = this.jobsByTabId.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Job> entry = it.next();
            String key = entry.getKey();
            Job value = entry.getValue();
            if (!set.contains(key)) {
                value.cancel(null);
                it.remove();
            }
        }
        Iterator<String> it2 = this.bitmapsByTabId.keySet().iterator();
        while (it2.hasNext()) {
            if (!set.contains(it2.next())) {
                it2.remove();
            }
        }
    }
}
