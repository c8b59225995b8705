/*
 * One RecyclerView adapter class serves several unrelated lists: the constructor chosen sets a
 * kind code in viewType and keeps its argument in source, and both onCreateViewHolder and
 * onBindViewHolder switch on that code. Kinds 0, 1, 2, 4 and 5 inflate device-app, file-category,
 * menu-action, storage and settings-search rows and bind AppItem, FileCategory2, ItemState,
 * FileInfo and SettingsSearchItem items in turn; kind 3 throws in both methods. Items come from
 * ListAdapter's submitted list through r, and click handlers receive either the adapter or the
 * stored listener.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ExceptionThrowers;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import androidx.core.content.ContextCompat;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import unnamed.ArrayUtils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;

import np.NPFog;

public final class MultiTypeAdapter extends ListAdapter {

    /**
     * Shared diff callbacks, one per list kind; each constructor passes its own, so how items are
     * compared depends on the kind the adapter was built as.
     */
    public static final ItemDiffCallback FLAG_DEVICE_APPS = new ItemDiffCallback((byte) 2);
    public static final ItemDiffCallback FLAG_FILE_CATEGORY = new ItemDiffCallback((byte) 4);
    public static final ItemDiffCallback FLAG_BROWSER_MENU = new ItemDiffCallback((byte) 8);
    public static final ItemDiffCallback FLAG_PAGE_MEDIA = new ItemDiffCallback((byte) 10);
    public static final ItemDiffCallback FLAG_FILE_STORAGE = new ItemDiffCallback((byte) 12);

    /**
     * Set once by the constructor: 0 device apps, 1 file categories, 2 menu actions, 4 file
     * storage, 5 settings search; no constructor here assigns 3, and both switches reject it.
     */
    public final byte viewType;
    /**
     * Holds the constructor's argument: a Context for kind 0, a FileManagerCallback for kinds 1
     * and 4, a Function1 for kind 2 and a BoundMethodReference for kind 5, cast back per kind
     * where needed.
     */
    public final Object source;

    /**
     * Kind 0 inflates with this Context, and getClass rejects a null one; this is the only
     * constructor that submits an initial empty list.
     */
    public MultiTypeAdapter(Context context) {
        super(FLAG_DEVICE_APPS);
        this.viewType = 0;
        context.getClass();
        this.source = context;
        submitList(CollectionUtils.toList(EmptyList.INSTANCE));
    }

    /**
     * marker only tells this overload apart from the file-category constructor; its value is not
     * kept.
     */
    public MultiTypeAdapter(FileManagerCallback fileStoragePresenter, byte marker) {
        super(FLAG_FILE_STORAGE);
        this.viewType = 4;
        this.source = fileStoragePresenter;
    }

    public MultiTypeAdapter(FileManagerCallback fileCategoryPresenter) {
        super(FLAG_FILE_CATEGORY);
        this.viewType = 1;
        this.source = fileCategoryPresenter;
    }

    public MultiTypeAdapter(Function1 onAction) {
        super(FLAG_BROWSER_MENU);
        this.viewType = 2;
        this.source = onAction;
    }

    /**
     * Settings search uses ItemDiffCallback.INSTANCE rather than one of the flag callbacks above.
     */
    public MultiTypeAdapter(BoundMethodReference onSuggestionSelected) {
        super(ItemDiffCallback.INSTANCE);
        this.viewType = 5;
        this.source = onSuggestionSelected;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The switch reads the adapter's own kind, not the viewType argument, so every row of one
        // adapter gets the same layout.
        switch (this.viewType) {
            case 0: {
                // Kind 0 inflates from the stored Context rather than from the parent's context.
                View inflate = LayoutInflater.from((Context) this.source).inflate(R.layout.item_devicecare_apps, parent, false);
                inflate.getClass();
                return new DeviceAppViewHolder(this, inflate);
            }
            case 1: {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filemanager_category, parent, false);
                // missingId always names the child currently being looked up, so when a lookup
                // fails the message reports exactly the first absent view.
                int missingId = R.id.iv_icon;
                ShapeableImageView iv_icon = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_icon);
                if (iv_icon != null) {
                    missingId = R.id.tv_name;
                    TextView tv_name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_name);
                    if (tv_name != null) {
                        CardView cardView = (CardView) inflate;
                        FileManagerHomeBinding fileManagerHomeBinding = new FileManagerHomeBinding(cardView, iv_icon, tv_name);
                        return new CardHolder(this, fileManagerHomeBinding);
                    }
                }
                // Reached only when a required child is missing; its resource name is passed to
                // Preconditions2.v and null is returned as the holder.
                Preconditions2.v("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            }
            case 2: {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_menu_action, parent, false);
                inflate.getClass();
                Function1 listener = (Function1) this.source;
                // The menu-action holder gets the Function1 listener directly, while the other
                // kinds hand their holder the adapter itself.
                return new SubscriptionViewHolder(inflate, listener);
            }
            case 3:
                throw new IllegalStateException("moved to MultiTypeAdapterKinds");
            case 4: {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filemanager_storage, parent, false);
                // Same missing-view tracking as kind 1, extended to the size label; the children
                // are checked in the order icon, name, size.
                int missingId = R.id.iv_icon;
                ShapeableImageView iv_icon = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_icon);
                if (iv_icon != null) {
                    missingId = R.id.tv_name;
                    TextView tv_name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_name);
                    if (tv_name != null) {
                        missingId = R.id.tv_size;
                        TextView tv_size = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_size);
                        if (tv_size != null) {
                            AdPresenter shared = AdPresenter.instance;
                            CardView cardView = (CardView) inflate;
                            // AdPresenter is used as a four-view holder whose constructor slots
                            // land in chipGroup, function, task and chip in that order;
                            // onBindViewHolder relies on this order when it casts the fields back,
                            // here card, icon, name and size.
                            AdPresenter binding = new AdPresenter(cardView, iv_icon, tv_name, tv_size);
                            return new StorageViewHolder(this, binding);
                        }
                    }
                }
                Preconditions2.v("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            }
            // Every kind other than 0 to 4 lands here, which with the constructors shown means
            // kind 5.
            default: {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_search_result, parent, false);
                int missingId = R.id.settings_search_destination;
                TextView settings_search_destination = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.settings_search_destination);
                if (settings_search_destination != null) {
                    missingId = R.id.settings_search_summary;
                    TextView settings_search_summary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.settings_search_summary);
                    if (settings_search_summary != null) {
                        missingId = R.id.settings_search_title;
                        TextView settings_search_title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.settings_search_title);
                        if (settings_search_title != null) {
                            AdPresenter shared = AdPresenter.instance;
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            // With the slot order above, chipGroup is the row layout, function the
                            // destination, task the summary and chip the title.
                            AdPresenter binding = new AdPresenter(linearLayout, settings_search_destination, settings_search_summary, settings_search_title);
                            return new SettingsSearchViewHolder(this, binding);
                        }
                    }
                }
                Preconditions2.v("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
            }
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding mirrors the creation switch, so each case can cast the holder to the type its
        // creation case returned.
        switch (this.viewType) {
            case 0: {
                DeviceAppViewHolder appHolder = (DeviceAppViewHolder) holder;
                // The cast assumes that an adapter of this kind is only given AppItem elements.
                AppItem appItem = (AppItem) r(position);
                appItem.getClass();
                appHolder.iconView.setImageDrawable(appItem.icon);
                appHolder.nameView.setText(appItem.name);
                appHolder.infoView.setText(appItem.packageName);
                break;
            }
            case 1: {
                CardHolder cardHolder = (CardHolder) holder;
                Object item = r(position);
                item.getClass();
                FileCategory2 fileFilter2 = (FileCategory2) item;
                // titleRes is a string resource resolved through the card's context; iconRes is
                // set as an image resource.
                FileManagerHomeBinding fileManagerHomeBinding = cardHolder.item;
                ((TextView) fileManagerHomeBinding.nameView).setText(((CardView) fileManagerHomeBinding.root).getContext().getString(fileFilter2.titleRes));
                ((ShapeableImageView) fileManagerHomeBinding.iconView).setImageResource(fileFilter2.iconRes);
                break;
            }
            case 2: {
                SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) holder;
                Object item = r(position);
                item.getClass();
                ItemState itemState = (ItemState) item;
                TextView detailView = subscriptionViewHolder.priceView;
                TextView subtitleView = subscriptionViewHolder.subtitleView;
                Button button = subscriptionViewHolder.button;
                View indicatorView = subscriptionViewHolder.container;
                String detailText = itemState.detailText;
                boolean showIndicator = itemState.showIndicator;
                String title = itemState.title;
                boolean visible = itemState.visible;
                View itemView = subscriptionViewHolder.itemView;
                Context context = itemView.getContext();
                BaseApplication app = BaseApplication.instance;
                // The UI mode comes from the application context held by BaseApplication.instance,
                // not from the row's own context.
                Context applicationContext = app.getApplicationContext();
                applicationContext.getClass();
                Object systemService = applicationContext.getSystemService("uimode");
                systemService.getClass();
                // Mode type 4 is a television UI
                boolean isTelevision = ((UiModeManager) systemService).getCurrentModeType() == 4;
                // A hidden item collapses the whole row (GONE) and nothing else is bound, so
                // listeners from a previous bind stay on the recycled views.
                itemView.setVisibility(visible ? 0 : 8);
                if (visible) {
                    subscriptionViewHolder.titleView.setText(title);
                    subtitleView.setText("");
                    subtitleView.setVisibility(8);
                    button.setIconResource(itemState.iconRes);
                    button.setTooltipText(title);
                    // Same as enabled || showIndicator: enabled false with showIndicator true
                    // gives true, and only both false gives false.
                    boolean enabled = !(!itemState.enabled && !showIndicator);
                    button.setEnabled(enabled);
                    button.setClickable(enabled);
                    indicatorView.setVisibility(showIndicator ? 0 : 8);
                    // A null detail hides the view and clears its text; any non-null text, even
                    // empty, leaves it visible.
                    detailView.setText(detailText != null ? detailText : "");
                    detailView.setVisibility(detailText != null ? 0 : 8);
                    // On a television only the button can take focus, and only when enabled;
                    // elsewhere neither the button nor the row is focusable.
                    if (isTelevision) {
                        button.setFocusable(enabled);
                        button.setFocusableInTouchMode(enabled);
                        itemView.setFocusable(false);
                        itemView.setFocusableInTouchMode(false);
                    } else {
                        button.setFocusable(false);
                        button.setFocusableInTouchMode(false);
                        itemView.setFocusable(false);
                        itemView.setFocusableInTouchMode(false);
                    }
                    // A disabled row is drawn at half opacity across the button, title, subtitle,
                    // indicator and detail views.
                    float alpha = enabled ? 1.0f : 0.5f;
                    button.setAlpha(alpha);
                    subscriptionViewHolder.titleView.setAlpha(alpha);
                    subtitleView.setAlpha(alpha);
                    indicatorView.setAlpha(alpha);
                    detailView.setAlpha(alpha);
                    // inversePrimary is used only when highlightActive and active are both true;
                    // any other combination gives primaryContainer, and only the default colour of
                    // that state list is applied.
                    int tintColor = itemState.highlightActive && itemState.active ? R.color.md_theme_inversePrimary : R.color.md_theme_primaryContainer;
                    context.getClass();
                    button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColorStateList(context, tintColor).getDefaultColor()));
                    if (isTelevision) {
                        // The key listener is set on television and cleared elsewhere, because a
                        // holder can be rebound for a different item.
                        button.setOnKeyListener(new MenuActionKeyListener());
                    } else {
                        button.setOnKeyListener(null);
                    }
                    // Both click listeners capture the enabled value computed above; the last byte
                    // is 0 for the button listener and 1 for the row listener.
                    button.setOnClickListener(new ActionClickListener(itemState, subscriptionViewHolder, context, enabled, (byte) 0));
                    if (isTelevision) {
                        itemView.setOnClickListener(new ActionClickListener(itemState, subscriptionViewHolder, context, enabled, (byte) 1));
                    } else {
                        // Off television the row itself is made unclickable, so only the button
                        // responds to taps.
                        itemView.setOnClickListener(null);
                        itemView.setClickable(false);
                    }
                    break;
                }
                break;
            }
            case 3:
                throw new IllegalStateException("moved to MultiTypeAdapterKinds");
            case 4: {
                StorageViewHolder storageHolder = (StorageViewHolder) holder;
                Object item = r(position);
                item.getClass();
                FileInfo fileInfo = (FileInfo) item;
                AdPresenter binding = storageHolder.binding;
                TextView nameView = (TextView) binding.task;
                nameView.setText(fileInfo.name);
                TextView sizeView = (TextView) binding.chip;
                CardView cardView = (CardView) binding.chipGroup;
                // The byte count is formatted for display with the card's context, so 1536 bytes
                // shows as about 1.5 kB.
                sizeView.setText(Formatter.formatFileSize(cardView.getContext(), fileInfo.size));
                MultiTypeAdapter adapter = storageHolder.adapter;
                Context context = cardView.getContext();
                context.getClass();
                // The name colour and the icon tint are set to md_theme_text on every bind, so a
                // recycled row does not keep colours from an earlier item.
                nameView.setTextColor(ContextCompat.getColorStateList(context, R.color.md_theme_text).getDefaultColor());
                ImageView iconView = (ShapeableImageView) binding.function;
                Context iconContext = cardView.getContext();
                iconContext.getClass();
                iconView.setColorFilter(ContextCompat.getColorStateList(iconContext, R.color.md_theme_text).getDefaultColor());
                // The handler receives the adapter and this FileInfo; the byte passed is 20 here
                // and 18 for search results.
                cardView.setOnClickListener(new ClickHandler3(adapter, fileInfo, (byte) 20));
                break;
            }
            default: {
                SettingsSearchViewHolder searchHolder = (SettingsSearchViewHolder) holder;
                Object item = r(position);
                item.getClass();
                SettingsSearchItem settingsSearchItem = (SettingsSearchItem) item;
                AdPresenter binding = searchHolder.binding;
                ((TextView) binding.chip).setText(settingsSearchItem.title);
                TextView summaryView = (TextView) binding.task;
                String summary = settingsSearchItem.summary;
                summaryView.setText(summary);
                // A blank summary hides its line (GONE) instead of leaving an empty gap.
                summaryView.setVisibility(StringUtils.isBlank(summary) ? 8 : 0);
                ((TextView) binding.function).setText(settingsSearchItem.destination);
                ((LinearLayout) binding.chipGroup).setOnClickListener(new ClickHandler3(searchHolder.adapter, settingsSearchItem, (byte) 18));
                break;
            }
        }
    }

    /** The item at position (ListAdapter.getItem). */
    private Object r(int position) {
        return getItem(position);
    }
}
