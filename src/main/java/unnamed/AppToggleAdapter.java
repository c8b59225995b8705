package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import android.app.UiModeManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.CheckBox;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import np.NPFog;

/**
 * Adapter for the feature list. Each row has a visibility checkbox and a drag handle, and order
 * and visibility changes are reported through the MessageSink callbacks.
 */
public final class AppToggleAdapter extends RecyclerAdapter {

    /**
     * FeatureItem entries in display order. moveItem reorders this list in place.
     */
    public final ArrayList items;
    /**
     * ToggleValue per feature key. A key with no entry is treated as enabled everywhere in this
     * class.
     */
    public final LinkedHashMap states;

    /**
     * Key of the row picked for moving with the D-pad, or null when none is picked. It decides
     * both the row styling and whether a D-pad press moves the row or only moves focus.
     */
    public String draggedKey;

    public final Function1 onOrderChanged;
    public final Function1 onVisibilityChanged;

    public final Function1 onItemClick;

    // When false, the "app_ai" row is shown disabled and published as hidden.
    public final boolean aiAvailable;

    public AppToggleAdapter(ArrayList items, LinkedHashMap states, boolean aiAvailable, Function1 onItemClick, Function1 onOrderChanged, Function1 onVisibilityChanged) {
        this.items = items;
        this.states = states;
        this.aiAvailable = aiAvailable;
        this.onItemClick = onItemClick;
        this.onOrderChanged = onOrderChanged;
        this.onVisibilityChanged = onVisibilityChanged;

        // Ids come from key.hashCode(), so keys in items must be unique. Two keys with the same
        // hash code would get the same id.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        return ((FeatureItem) items.get(i)).key.hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        ItemViewHolder2 holder = (ItemViewHolder2) baseViewHolder;

        View itemView = holder.itemView;
        NativeAdManager u = holder.binding;
        
        FeatureItem feature = (FeatureItem) items.get(i);
        String key = feature.key;
        String titleText = feature.label;
        ToggleValue toggleState = (ToggleValue) states.get(key);

        // With no stored state, the row is shown as enabled, with its current position as its
        // order.
        if (toggleState == null) {
            toggleState = new ToggleValue(key, true, i);
        }

        TextView textView = (com.torlelio.nextui.elements.TextView) u.items;
        CardView cardView = (CardView) u.requestTimeMs;
        ShapeableImageView shapeableImageView = (ShapeableImageView) u.sessionType;
        CheckBox checkBox = (CheckBox) u.requestUptimeMs;

        boolean isAiRow = SharedUtils.areEqual(key, "app_ai");
        boolean aiEnabled = aiAvailable;

        // 1. Populate UI
        textView.setText(titleText);
        ((ShapeableImageView) u.label).setImageResource(feature.iconRes);

        // Set the checkbox without triggering the listener
        checkBox.setOnCheckedChangeListener(null);

        // The scanner row depends on the quick search toggle. A missing entry counts as on, the
        // same default publishOrder uses.
        ToggleValue quickSearchListToggle = (ToggleValue) states.get("app_quick_search");
        boolean quickSearchListEnabled = quickSearchListToggle != null ? quickSearchListToggle.isEnabled() : true;

        // These rows are shown unchecked and dimmed, but their stored state is left alone.
        // publishOrder applies the same two rules, so the published values match what is on
        // screen.
        if (isAiRow && !aiEnabled) {
            checkBox.setChecked(false);
            checkBox.setEnabled(false);
            cardView.setAlpha(0.5f);
            Context context = itemView.getContext();
            textView.setText(titleText + " (" + context.getString(NPFog.d(2091191931)) + ")");
        } else if (SharedUtils.areEqual(key, "app_scanner") && !quickSearchListEnabled) {
            checkBox.setChecked(false);
            checkBox.setEnabled(false);
            cardView.setAlpha(0.5f);
            Context context = itemView.getContext();
            textView.setText(titleText + " (" + context.getString(NPFog.d(2091191932)) + ")");
        } else {
            checkBox.setChecked(toggleState.isEnabled());
            checkBox.setEnabled(true);
            cardView.setAlpha(1.0f);
        }

        final ToggleValue finalToggleState = toggleState;
        final int finalPosition = i;
        // This is attached only after setChecked above, so binding a row never reports a change.
        checkBox.setOnCheckedChangeListener(new FeatureToggleListener(this, feature, finalToggleState, holder, finalPosition));

        BaseApplication baseApplication = BaseApplication.instance;
        Context mContext = SharedUtils.getApplication().getApplicationContext();
        // "uimode" is Context.UI_MODE_SERVICE.
        Object systemService = mContext.getSystemService("uimode");
        systemService.getClass();
        int currentModeType = ((UiModeManager) systemService).getCurrentModeType();

        // 4 is Configuration.UI_MODE_TYPE_TELEVISION.
        if (currentModeType == 4) {
            // TV Specific Logic: Selection-Then-Move

            // Keep drag handle visible and focusable for D-pad use
            shapeableImageView.setVisibility(View.VISIBLE);
            shapeableImageView.setFocusable(true);
            shapeableImageView.setFocusableInTouchMode(true);
            shapeableImageView.setClickable(true);

            // Make checkbox focusable as well
            checkBox.setFocusable(true);
            checkBox.setFocusableInTouchMode(true);

            // Apply visual focus styling
            applyFocusStyle(holder, key);

            // No touch dragging on TV
            shapeableImageView.setOnTouchListener(null);

            // Click: select the item for moving
            shapeableImageView.setOnClickListener(new ClickActionHandler(this, key, holder, (byte) 3));

            // Refresh focus styling when the drag handle gains or loses focus
            shapeableImageView.setOnFocusChangeListener(new FocusChangeListener2(this, holder, key, (byte) 0));

            // Also apply focus styling to checkbox
            checkBox.setOnFocusChangeListener(new FocusChangeListener2(this, holder, key, (byte) 1));

            // D-pad key handling for the drag handle
            shapeableImageView.setOnKeyListener(new DragKeyListener(checkBox, this, key, holder));

            // D-pad key handling for the checkbox
            checkBox.setOnKeyListener(new ImageKeyListener(shapeableImageView, this, holder));

        } else {
            // Handheld Logic: Touch-Drag
            shapeableImageView.setVisibility(View.VISIBLE); // Ensure visible
            // Focus flags and listeners are set in both branches because view holders are reused
            // between bindings.
            shapeableImageView.setFocusable(false);
            shapeableImageView.setFocusableInTouchMode(false);
            checkBox.setOnKeyListener(null);
            shapeableImageView.setOnClickListener(null);

            shapeableImageView.setOnTouchListener(new DragTouchListener(this, holder, (byte) 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate = inflater.inflate(NPFog.d(2092698836), parent, false);
        
        int id = R.id.cbVisible;
        // Each required view is looked up in turn. id keeps the last id tried, so the failure
        // below names the missing view.
        CheckBox cbVisible = (CheckBox) ViewHelpers.findChildViewById(inflate, id);
        if (cbVisible != null) {
            id = R.id.dragHandleContainer;
            CardView cardView = (CardView) ViewHelpers.findChildViewById(inflate, id);
            if (cardView != null) {
                id = R.id.ivDragHandle;
                ShapeableImageView ivDragHandle = (ShapeableImageView) ViewHelpers.findChildViewById(inflate, id);
                if (ivDragHandle != null) {
                    id = R.id.ivIcon;
                    ShapeableImageView ivIcon = (ShapeableImageView) ViewHelpers.findChildViewById(inflate, id);
                    if (ivIcon != null) {
                        id = R.id.tvTitle;
                        com.torlelio.nextui.elements.TextView tvTitle = (com.torlelio.nextui.elements.TextView) ViewHelpers.findChildViewById(inflate, id);
                        if (tvTitle != null) {
                            id = R.id.visibleToggleContainer;
                            CardView visibleToggleContainer = (CardView) ViewHelpers.findChildViewById(inflate, id);
                            if (visibleToggleContainer != null) {
                                NativeAdManager u = new NativeAdManager((CardView) inflate, cbVisible, cardView, ivDragHandle, ivIcon, tvTitle, visibleToggleContainer, (byte) 6);
                                return new ItemViewHolder2(u);
                            }
                        }
                    }
                }
            }
        }
        Failures.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Moves by adjacent swaps, so the rows in between shift by one. For example, [A,B,C,D] moved
     * from 0 to 2 becomes [B,C,A,D]. Every call republishes the full order.
     */
    public final void moveItem(int oldPosition, int newPosition) {
        ArrayList items = this.items;
        if (oldPosition < newPosition) {
            for (int i = oldPosition; i < newPosition; i = i + 1) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            // The guard holds only when newPosition < oldPosition. Equal positions swap nothing
            // but still notify and publish.
            int i = newPosition + 1;
            if (i <= oldPosition) {
                for (int j = oldPosition; j > newPosition; j--) {
                    Collections.swap(items, j, j - 1);
                }
            }
        }
        observable.notifyItemMoved(oldPosition, newPosition);
        publishOrder();
    }

    /**
     * Rebinds the first row whose key matches. items itself is not changed, and an unknown key
     * does nothing.
     */
    public final void removeByKey(String key) {
        ArrayList itemsList = this.items;
        Iterator iterator = itemsList.iterator();
        int indexOf = -1;
        int i = 0;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (SharedUtils.areEqual(((FeatureItem) next).key, key)) {
                    indexOf = i;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        if (indexOf != -1) {
            notifyItemChanged(indexOf);
        }
    }

    /**
     * Reports one ToggleValue per item, in list order, with its index as the order. The AI row is
     * forced off when AI is unavailable, and the scanner row is forced off when quick search is
     * off. For example, quick search (off) then scanner (on) gives (app_quick_search,false,0) and
     * (app_scanner,false,1).
     */
    public final void publishOrder() {
        ToggleValue quickSearchToggle = (ToggleValue) states.get("app_quick_search");
        boolean quickSearchEnabled = quickSearchToggle != null ? quickSearchToggle.isEnabled() : true;
        ArrayList source = items;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int i = index + 1;
            // This can only trip once the index passes Integer.MAX_VALUE.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            FeatureItem it = (FeatureItem) next;
            String str = it.key;
            ToggleValue toggle = (ToggleValue) states.get(str);
            boolean enabled = toggle != null ? toggle.isEnabled() : true;

            // if ai not available, always force false
            if (SharedUtils.areEqual(str, "app_ai") && !aiAvailable) {
                enabled = false;
            }

            if (SharedUtils.areEqual(str, "app_scanner") && !quickSearchEnabled) {
                enabled = false;
            }

            result.add(new ToggleValue(str, enabled, index));
            index = i;
        }
        onOrderChanged.invoke(result);
    }

    /**
     * An unknown key does nothing. The follow-up is posted because the target row may have no view
     * until the scroll has been laid out.
     */
    public final void scrollToKey(RecyclerView recyclerView, String key, int viewId) {
        ArrayList source = items;
        int position = 0;
        Iterator iterator = source.iterator();
        int index = -1;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            FeatureItem it = (FeatureItem) element;
            if (SharedUtils.areEqual(it.key, key)) {
                index = position;
                break;
            }
            position++;
        }
        if (index == -1) {
            return;
        }
        recyclerView.k0(index);
        recyclerView.post(new ScrollRunnable(recyclerView, index, viewId, (byte) 2));
    }

    /**
     * direction is used here as an absolute row index. Returns false only when the view has no
     * RecyclerView ancestor. An out-of-range index scrolls nothing but still returns true, so the
     * key press counts as handled.
     */
    public final boolean scrollToPosition(View view, int direction, int viewId) {
        Object next;
        ViewParent parent = view.getParent();
        while (true) {
            if (!(parent instanceof View)) {
                next = null;
                break;
            }
            if (parent instanceof RecyclerView) {
                next = parent;
                break;
            }
            parent = ((View) parent).getParent();
        }
        RecyclerView rv = (RecyclerView) next;
        if (rv == null) {
            return false;
        }
        int targetPos = direction;
        if (targetPos >= 0) {
            if (targetPos < items.size()) {
                scrollToKey(rv, ((FeatureItem) items.get(targetPos)).key, viewId);
            }
        }
        return true;
    }

    /**
     * If the row is the one picked for moving, it moves by direction and focus follows its handle.
     * Otherwise only focus moves to the handle of the neighbouring row. Example: a picked row at 2
     * with direction -1 moves to 1. Returns false when there is no RecyclerView ancestor or the
     * key is unknown, and true at the list ends even though nothing moves.
     */
    public final boolean moveByKey(View view, String itemKey, int direction) {
        Object next;
        ViewParent parent = view.getParent();
        while (true) {
            if (!(parent instanceof View)) {
                next = null;
                break;
            }
            if (parent instanceof RecyclerView) {
                next = parent;
                break;
            }
            parent = ((View) parent).getParent();
        }
        RecyclerView rv = (RecyclerView) next;
        if (rv == null) {
            return false;
        }
        String targetKey = itemKey;
        int newTarget = direction;
        ArrayList source = items;
        int position = 0;
        Iterator iterator = source.iterator();
        int index = -1;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            FeatureItem it = (FeatureItem) element;
            if (SharedUtils.areEqual(it.key, targetKey)) {
                index = position;
                break;
            }
            position++;
        }
        if (index == -1) {
            return false;
        }

        if (SharedUtils.areEqual(draggedKey, targetKey)) {
            int newPos = index + newTarget;
            if (newPos >= 0 && newPos < items.size()) {
                moveItem(index, newPos);
                scrollToKey(rv, targetKey, R.id.ivDragHandle);
            }
            return true;
        }

        return scrollToPosition(view, index + newTarget, R.id.ivDragHandle);
    }

    /**
     * The picked row takes precedence over focus. The background is secondaryContainer when the
     * row is picked, primaryContainer when its handle or checkbox has focus, and surface
     * otherwise. The handle is opaque and scaled to 1.15 when the row is picked or the handle is
     * focused, and half transparent otherwise.
     */
    public final void applyFocusStyle(ItemViewHolder2 holder, String key) {
        Context context = holder.itemView.getContext();
        boolean isDraggedItem = SharedUtils.areEqual(draggedKey, key);

        NativeAdManager u = holder.binding;
        CardView visibleToggleContainer = (CardView) u.config;
        CardView dragHandleContainer = (CardView) u.mode;
        CardView itemContainer = (CardView) u.requestTimeMs;
        ShapeableImageView dragHandle = (ShapeableImageView) u.sessionType;
        CheckBox visibilityToggle = (CheckBox) u.requestUptimeMs;

        boolean isDragHandleFocused = dragHandle.hasFocus();
        boolean isCheckboxFocused = visibilityToggle.hasFocus();
        boolean hasFocus = isDragHandleFocused || isCheckboxFocused;

        int transparentColor = context.getColor(android.R.color.transparent);
        int surfaceColor = ViewHelpers.colorStateList(context, R.color.md_theme_surface).getDefaultColor();
        int primaryContainerColor =
                ViewHelpers.colorStateList(context, R.color.md_theme_primaryContainer).getDefaultColor();
        int secondaryContainerColor =
                ViewHelpers.colorStateList(context, R.color.md_theme_secondaryContainer).getDefaultColor();

        visibleToggleContainer.setStrokeColor(transparentColor);
        visibleToggleContainer.setCardBackgroundColor(transparentColor);

        dragHandleContainer.setStrokeColor(transparentColor);
        dragHandleContainer.setCardBackgroundColor(transparentColor);
        float dragAlpha = isDraggedItem ? 1.0f : isDragHandleFocused ? 1.0f : 0.5f;
        dragHandle.setAlpha(dragAlpha);
        float dragScale = isDraggedItem ? 1.15f : isDragHandleFocused ? 1.15f : 1.0f;
        dragHandle.setScaleX(dragScale);
        dragHandle.setScaleY(dragScale);

        itemContainer.setStrokeWidth(0);
        itemContainer.setStrokeColor(transparentColor);

        int containerColor = surfaceColor;
        if (hasFocus) containerColor = primaryContainerColor;
        if (isDraggedItem) containerColor = secondaryContainerColor;

        itemContainer.setCardBackgroundColor(containerColor);
        ((com.torlelio.nextui.elements.TextView) u.items).setAlpha(!hasFocus && !isDraggedItem ? 0.92F : 1.0F);
        itemContainer.setActivated(isDraggedItem);
    }
}
