/*
 * Lets the user reorder and hide the entries of one of three menus, chosen by the
 * "menu_customization_mode" argument and falling back to BROWSER_MENU: the bottom bar, the top bar
 * or the browser menu. onViewCreated loads the saved configuration for that mode and wires the
 * list, preview row and drag listeners. For the bars, state lives in an ordered list plus a hidden
 * set per bar. Each move or hide first calls checkPremium, then edits the list and set, then calls
 * saveBottomBarOrder or saveTopBarOrder, which persist the result and rebuild both the preview row
 * and the grid of hidden actions. The browser menu instead keeps its rows and hidden set in locals
 * shared by its adapter and callbacks, and moveBrowserItem reports each accepted swap through a
 * change callback. Every view update checks binding, because it is only set between onCreateView
 * and onDestroyView.
 */
package com.torlelio.superapp.app.settings.fragment;
import kotlin.collections.EmptySet;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.google.android.material.snackbar.Snackbar;
import unnamed.FeatureFlags;

import android.app.UiModeManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;
import com.torlelio.superapp.app.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import np.NPFog;

import unnamed.MathUtils;
import unnamed.SetFactory;
import unnamed.EnumEntryIterator;
import unnamed.BrowserMenuAdapter;
import unnamed.MenuCustomizationCallback;
import unnamed.MenuDragListener;
import unnamed.MultiCaseFunction;
import unnamed.GridMenuItemSpec;
import unnamed.CoroutineLauncher;
import unnamed.FontCompat;
import unnamed.MenuCustomizationMode;
import unnamed.BrowserMenuMoveHandler;
import unnamed.MenuReorderCallback;
import unnamed.OrderedList;
import unnamed.AppHelper;
import unnamed.BrowserFeatureFlags;
import unnamed.ExceptionThrowers;
import unnamed.MenuCustomizationBinding;
import unnamed.SetOperations;
import unnamed.PremiumBadge;
import unnamed.CollectionUtils;
import unnamed.ArrayUtils;
import unnamed.ViewUtils3;
import androidx.fragment.app.Fragment;
import unnamed.ValueHolder4;
import unnamed.SwitchingCallback;
import unnamed.ListBuilders;
import unnamed.ViewBindings;
import unnamed.TopAction;
import unnamed.ServiceLocator;
import unnamed.AppCollector;
import unnamed.BarActionHandler;
import unnamed.CollectionAdditions;
import unnamed.Preconditions2;
import unnamed.BottomAction;
import unnamed.QuickSearchBars;
import unnamed.EditorRow;
import unnamed.PreviewLongClickListener;
import unnamed.CustomizationConfig;
import unnamed.ClickHandler3;
import unnamed.GridMenuItem;
import unnamed.BrowserMenuToggleCallback;
import unnamed.ListenerHolder;

public final class MenuCustomizationFragment extends Fragment
{
    /**
     * Set in onCreateView and cleared in onDestroyView; any method may run while it is null, so
     * each use checks it first and skips the view work.
     */
    public MenuCustomizationBinding binding;
    /**
     * Full ordering of the bottom bar, hidden actions included; an action is shown only if it is
     * here and not in hiddenBottomActions, and hideBottomAction moves newly hidden actions to the
     * end.
     */
    public final ArrayList bottomActions = new ArrayList();
    public ListenerHolder bottomAdapter;
    /**
     * Bottom actions currently hidden; always edited together with bottomActions, and its contents
     * become the items of bottomAdapter in enum order.
     */
    public final LinkedHashSet hiddenBottomActions = new LinkedHashSet();
    /**
     * Top actions currently hidden; hideTopAction adds to it, and moveTopAction removes from it,
     * so dragging a hidden action into the preview shows it again.
     */
    public final LinkedHashSet hiddenTopActions = new LinkedHashSet();
    /**
     * Read once in onViewCreated from the license manager; checkPremium returns it directly, so
     * every move and hide depends on it.
     */
    public boolean premium;
    public final ArrayList topActions = new ArrayList();
    /**
     * Adapter for the grid of hidden top actions, created in the top bar branch of onViewCreated
     * and dropped in onDestroyView.
     */
    public ListenerHolder topAdapter;

    /**
     * Applies one drag step in the browser menu list and returns true only when the swap was
     * applied. It checks premium and bounds, refuses to drag a required row onto a hidden slot,
     * enforces the visible minimum, then gives the moved row the visibility of the slot it lands
     * on, swaps the two rows, notifies the adapter and passes the new order and hidden set to
     * onChanged.
     */
    public static final boolean moveBrowserItem(MenuCustomizationFragment fragment, ArrayList list, Set hidden, Set required, ValueHolder4 adapterRef, MultiCaseFunction onChanged, int from, int to)
    {
        // Checked before the bounds, so a non-premium user sees the premium sheet even for an
        // out-of-range drag.
        final boolean allowed = fragment.checkPremium();
        // Both indices must lie in [0, size); with 10 rows, from 3 to 10 is rejected and nothing
        // changes.
        if (allowed && from >= 0 && from < list.size() && to >= 0 && to < list.size())
        {
            // Only the moved row's hidden state is updated below; the row it trades places with
            // keeps its own state.
            final Object moved = ((EditorRow) list.get(from)).value;
            final boolean targetHidden = hidden.contains(((EditorRow) list.get(to)).value);
            // Required rows (settings, plus and, in the main app, the home hub) may move among
            // visible rows but can never land on a hidden slot.
            if (!targetHidden || !required.contains(moved))
            {
                // Keep a minimum number of visible browser menu entries
                if (targetHidden && !hidden.contains(moved) && list.size() - hidden.size() <= 8)
                {
                    // With 12 rows and 4 hidden, 12 - 4 = 8 visible, so hiding another is refused;
                    // with 3 hidden, 9 visible drop to 8 and the move goes on.
                    fragment.showMessage(R.string.menu_customization_browser_minimum);
                    return false;
                }
                // Dropping on a hidden slot hides the moved row; dropping on a visible slot shows
                // it again, so a hidden row becomes visible by being dragged among visible ones.
                if (targetHidden)
                {
                    hidden.add(moved);
                }
                else
                {
                    hidden.remove(moved);
                }
                // Only the two rows trade places; for from 2 and to 5, rows 2 and 5 swap while
                // rows 3 and 4 stay where they are.
                Collections.swap(list, from, to);
                // The adapter reference is filled in onViewCreated after this handler is built; if
                // it is still empty the Kotlin uninitialized-property exception is thrown.
                final Object adapter = adapterRef.value;
                if (adapter == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ((BrowserMenuAdapter) adapter).notifyItemMoved(from, to);
                // Rebuilds the plain action order from the rows, sized to the row count up front.
                final var order = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                final int size = list.size();
                int index = 0;
                while (index < size)
                {
                    final Object row = list.get(index);
                    index++;
                    order.add(((EditorRow) row).value);
                }
                // Called only after the list and hidden set are both updated, so the callback
                // receives the state after this move.
                onChanged.invoke(order, CollectionUtils.toSet((Iterable) hidden));
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the child index before which a drop at x should be inserted, comparing x with each
     * child's horizontal midpoint. With children at left 0, 100 and 200, each 100 wide, x = 130
     * passes child 0 (midpoint 50) and stops at child 1 (midpoint 150), giving 1. An x past every
     * midpoint, or an empty layout, returns the child count, meaning append. x must be in the
     * layout's own coordinates, since getLeft is relative to the parent.
     */
    public static int findDropIndex(LinearLayout layout, float x)
    {
        final int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            final var child = layout.getChildAt(i);
            final float left = child.getLeft();
            if (x < child.getWidth() / 2.0f + left)
            {
                return i;
            }
        }
        return layout.getChildCount();
    }

    /**
     * Moves a bottom action to index in bottomActions and always makes it visible. Showing a
     * hidden action is refused once 8 or more actions are visible; moving an already visible one
     * skips that count. The result is persisted and redrawn through saveBottomBarOrder.
     */
    public final void moveBottomAction(BottomAction action, int index)
    {
        if (!this.checkPremium())
        {
            return;
        }
        final var actions = this.bottomActions;
        final int fromIndex = actions.indexOf(action);
        final var hidden = this.hiddenBottomActions;
        final boolean wasHidden = hidden.contains(action);
        if (wasHidden)
        {
            // Counts the visible actions; the negative check only fires if the int count
            // overflows.
            int visibleCount = 0;
            final int size = actions.size();
            int i = 0;
            while (i < size)
            {
                final Object item = actions.get(i);
                i++;
                if (!hidden.contains((BottomAction) item) && ++visibleCount < 0)
                {
                    ArrayUtils.throwCountOverflow();
                    throw null;
                }
            }
            // Caps the bar at 8 visible actions: with 8 visible, a hidden action cannot be dragged
            // in until another is hidden.
            if (visibleCount >= 8)
            {
                this.showMessage(R.string.menu_customization_bottom_maximum);
                return;
            }
        }
        // Removing from both collections first makes the later insert work for hidden and visible
        // actions alike. For [A, B, C, D] with visible A dropped at 3, removal gives [B, C, D],
        // the index becomes 2, and the result is [B, C, A, D]; for a hidden action the index is
        // used as given, clamped to [0, size].
        actions.remove(action);
        hidden.remove(action);
        // Removing the action shifts the later indices by one
        actions.add(MathUtils.coerceIn(!wasHidden && fromIndex >= 0 && fromIndex < index ? index - 1 : index, 0, actions.size()), action);
        this.saveBottomBarOrder();
    }

    /**
     * Moves a top action to index and makes it visible; unlike the bottom bar there is no cap on
     * visible actions. The index is reduced by one when the action came from an earlier position,
     * clamped to [0, size], then the order is saved and the preview redrawn.
     */
    public final void moveTopAction(TopAction action, int index)
    {
        if (!this.checkPremium())
        {
            return;
        }
        final var actions = this.topActions;
        final int fromIndex = actions.indexOf(action);
        actions.remove(action);
        this.hiddenTopActions.remove(action);
        actions.add(MathUtils.coerceIn(fromIndex >= 0 && fromIndex < index ? index - 1 : index, 0, actions.size()), action);
        this.saveTopBarOrder();
    }

    /**
     * Gate used by every move and hide: returns true for premium users, and otherwise opens the
     * premium sheet tagged "menu_customization" and returns false so the caller stops without
     * changes.
     */
    public final boolean checkPremium()
    {
        if (this.premium)
        {
            return true;
        }
        final var ctx = this.requireContext();
        final var parent = "menu_customization";
        AppHelper.showPremiumSheet(ctx, parent, null);
        return false;
    }

    /**
     * Persists the bottom bar and then redraws. When QuickSearchBars reports the config ready, the
     * normalized order and hidden set are saved under the bottom bar keys; otherwise the quick
     * search preferences are cleared. Normalization applies only to what is saved, and the
     * in-memory list and set stay as they are. The preview row and the hidden grid are then
     * rebuilt from the fields.
     */
    public final void saveBottomBarOrder()
    {
        final var config = new CustomizationConfig(CollectionUtils.toList(this.bottomActions), CollectionUtils.toSet(this.hiddenBottomActions));
        if (QuickSearchBars.isConfigReady())
        {
            QuickSearchBars.saveOrder("quicksearch_bottom_bar_order", "quicksearch_bottom_bar_hidden", QuickSearchBars.normalizeBottomBar(config));
        }
        else
        {
            QuickSearchBars.clearQuickSearchPrefs();
        }
        final var binding = this.binding;
        if (binding != null)
        {
            // The preview is rebuilt from scratch on every save, so it always mirrors
            // bottomActions minus hiddenBottomActions.
            final var preview = (ViewGroup) (LinearLayout) binding.preview;
            preview.removeAllViews();
            final var sequence = new ArrayList();
            // Keeps only the visible actions, in list order; these become the preview items left
            // to right.
            for (final var item : (Iterable) this.bottomActions)
            {
                if (!this.hiddenBottomActions.contains((BottomAction) item))
                {
                    sequence.add(item);
                }
            }
            final var list = sequence.iterator();
            while (list.hasNext())
            {
                final var action = (BottomAction) list.next();
                final var item = new FrameLayout(this.requireContext());
                item.setContentDescription(this.getString(action.titleRes));
                item.setClickable(true);
                item.setFocusable(true);
                // Zero width with weight 1 makes the visible items share the row equally.
                item.setLayoutParams(new LinearLayout.LayoutParams(0, item.getResources().getDimensionPixelSize(R.dimen.menu_customization_preview_item_size), 1.0f));
                item.setOnLongClickListener(new PreviewLongClickListener(this, item, action, (byte) 2));
                item.setOnClickListener(new ClickHandler3(action, this, (byte) 13));
                final var icon = new ImageView(this.requireContext());
                icon.setImageResource(action.iconRes);
                // Gravity 17 is Gravity.CENTER, placing the icon in the middle of its cell.
                icon.setLayoutParams(new FrameLayout.LayoutParams(icon.getResources().getDimensionPixelSize(R.dimen.menu_customization_preview_icon_size), icon.getResources().getDimensionPixelSize(R.dimen.menu_customization_preview_icon_size), 17));
                item.addView(icon);
                // MENU, and MAIN_HUB when the package name is the main application's, get no
                // remove badge; hideBottomAction refuses the same actions, checking the main app
                // through isMainApp instead.
                final var reserved = new OrderedList();
                reserved.add(BottomAction.MENU);
                final var baseApplication = BaseApplication.instance;
                if (FontCompat.packageNameOf(BaseApplication.instance).equals("com.torlelio.superapp"))
                {
                    reserved.add(BottomAction.MAIN_HUB);
                }
                final var savedReserved = ViewBindings.build(reserved);
                if (!savedReserved.map.containsKey(action))
                {
                    final var remove = new ImageView(this.requireContext());
                    remove.setImageResource(R.drawable.ic_menu_customization_remove);
                    remove.setBackground(remove.getContext().getDrawable(NPFog.d(2092502267)));
                    remove.setScaleType(ImageView.ScaleType.CENTER);
                    remove.setElevation(remove.getResources().getDimension(R.dimen.card_stroke_width));
                    // Gravity 8388659 is Gravity.TOP | Gravity.START, pinning the badge to the top
                    // start corner of the cell.
                    remove.setLayoutParams(new FrameLayout.LayoutParams(remove.getResources().getDimensionPixelSize(R.dimen.menu_customization_remove_badge_size), remove.getResources().getDimensionPixelSize(R.dimen.menu_customization_remove_badge_size), 8388659));
                    item.addView(remove);
                }
                preview.addView(item);
            }
        }
        // Rebuilds the grid of hidden actions. It walks BottomAction in enum order, drops MAIN_HUB
        // outside the main app and keeps the hidden ones, so the grid follows enum order rather
        // than the user's order.
        final var adapter = this.bottomAdapter;
        if (adapter != null)
        {
            final var sequence = new ArrayList();
            final var entries = BottomAction.getEntries();
            final var entryIterator = new EnumEntryIterator(entries, (byte) 0);
            while (entryIterator.hasNext())
            {
                final var item = entryIterator.next();
                if ((BottomAction) item != BottomAction.MAIN_HUB || QuickSearchBars.isMainApp())
                {
                    sequence.add(item);
                }
            }
            final var items = new ArrayList();
            final var list = sequence.iterator();
            while (list.hasNext())
            {
                final var action = (BottomAction) list.next();
                if (this.hiddenBottomActions.contains(action))
                {
                    items.add(action);
                }
            }
            // The adapter's own list is cleared and refilled in place before refresh, so the
            // adapter keeps the same list object.
            final var savedItems = adapter.items;
            savedItems.clear();
            CollectionAdditions.addAll(items, savedItems);
            adapter.refresh();
        }
    }

    /**
     * Saves the top bar the same way as the bottom bar, under the top bar keys and with top bar
     * normalization, then lets refreshTopPreview redraw the preview and the hidden grid.
     */
    public final void saveTopBarOrder()
    {
        final var config = new CustomizationConfig(CollectionUtils.toList(this.topActions), CollectionUtils.toSet(this.hiddenTopActions));
        if (QuickSearchBars.isConfigReady())
        {
            QuickSearchBars.saveOrder("quicksearch_top_bar_order", "quicksearch_top_bar_hidden", QuickSearchBars.normalizeTopBar(config));
        }
        else
        {
            QuickSearchBars.clearQuickSearchPrefs();
        }
        this.refreshTopPreview();
    }

    /**
     * Inflates the layout and looks up its five required children in a fixed order. id always
     * holds the view being looked up, so if one is missing the error names the first missing view.
     * On success the binding is stored for the rest of the fragment.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final var view = inflater.inflate(NPFog.d(2092698869), container, false);
        int id = R.id.instructions;
        final var instructions = (TextView) ViewBindings.findChildViewById(view, R.id.instructions);
        if (instructions != null)
        {
            id = R.id.items;
            final var items = (RecyclerView) ViewBindings.findChildViewById(view, R.id.items);
            if (items != null)
            {
                id = R.id.list_title;
                final var listTitle = (TextView) ViewBindings.findChildViewById(view, R.id.list_title);
                if (listTitle != null)
                {
                    id = R.id.preview;
                    final var preview = (LinearLayout) ViewBindings.findChildViewById(view, R.id.preview);
                    if (preview != null)
                    {
                        id = R.id.preview_card;
                        final var previewCard = (CardView) ViewBindings.findChildViewById(view, R.id.preview_card);
                        if (previewCard != null)
                        {
                            this.binding = new MenuCustomizationBinding((LinearLayout) view, instructions, items, listTitle, preview, previewCard);
                            return view;
                        }
                    }
                }
            }
        }
        // throwNullPointer throws, so the return below is never reached.
        Preconditions2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView()
    {
        this.bottomAdapter = null;
        this.topAdapter = null;
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        final var flag = BrowserFeatureFlags.menuCustomization;
        if (!(Boolean) FeatureFlags.get(flag))
        {
            NavHostFragment.findNavController(this).navigateUp();
            return;
        }
        // Premium is read synchronously here so the first render and the first drags use the right
        // value; further changes are collected below.
        this.premium = ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
        final var string = this.getString(this.premium ? R.string.menu_customization_instructions : NPFog.d(2091191948));
        final var binding = this.binding;
        if (binding != null)
        {
            final var instructions = (TextView) binding.instructions;
            // The premium badge is drawn only for non-premium users, next to the text chosen
            // above.
            PremiumBadge.applyBadge(instructions, !this.premium, string, instructions.getResources().getDimensionPixelSize(R.dimen.menu_customization_premium_badge_size));
        }
        final var lifecycle = this.getViewLifecycleOwner().getLifecycle();
        final var viewLifecycle = LifecycleScopes.coroutineScope(lifecycle);
        // Launched in the view lifecycle's coroutine scope, so the collection is cancelled when
        // the view is destroyed.
        CoroutineLauncher.launch(viewLifecycle, null, null, (scope, continuation) -> ServiceLocator.getPremiumLicenseManager().observePremiumAccess().collect(new AppCollector(this, (byte) 13), (kotlin.coroutines.Continuation) continuation), 3);
        final var arguments = this.getArguments();
        // The mode comes from the fragment arguments by enum name; a missing argument or an
        // unknown name leaves any2 null and selects BROWSER_MENU.
        final var modeName = arguments != null ? arguments.getString("menu_customization_mode") : null;
        final var alertDialog = MenuCustomizationMode.ENTRIES.iterator();
        Object any2 = null;
        while (alertDialog.hasNext())
        {
            any2 = alertDialog.next();
            final var textView = (MenuCustomizationMode) any2;
            if (Intrinsics.areEqual(textView.name(), modeName))
            {
                break;
            }
            any2 = null;
        }
        final var menu = any2 != null ? (MenuCustomizationMode) any2 : MenuCustomizationMode.BROWSER_MENU;
        final var activity = this.getActivity();
        final var settingsActivity = activity instanceof SettingsActivity ? (SettingsActivity) activity : null;
        int value;
        if (settingsActivity != null)
        {
            // Ordinal 0 is the bottom bar, 1 the top bar and 2 the browser menu, matching the
            // setup switch below; the title is set only when hosted in SettingsActivity.
            switch (menu.ordinal())
            {
                case 0:
                    value = NPFog.d(2091190417);
                    break;
                case 1:
                    value = R.string.settings_customize_top_menu;
                    break;
                case 2:
                    value = R.string.settings_customize_browser_menu;
                    break;
                default:
                    ExceptionThrowers.throwFailure();
                    return;
            }
            final var title2 = this.getString(value);
            settingsActivity.showDetailTitle(title2);
        }
        switch (menu.ordinal())
        {
            case 0:
            {
                // Copies the saved order and hidden set into the fields, replacing anything from
                // an earlier view of this fragment.
                final var config = QuickSearchBars.loadBottomBarConfig();
                this.bottomActions.clear();
                CollectionAdditions.addAll((Iterable) config.order, this.bottomActions);
                this.hiddenBottomActions.clear();
                CollectionAdditions.addAll((Iterable) config.hidden, this.hiddenBottomActions);
                final var binding2 = this.binding;
                if (binding2 != null)
                {
                    ((TextView) binding2.listTitle).setText(R.string.menu_customization_available);
                }
                final var localState = new BarActionHandler(2, this, MenuCustomizationFragment.class, "startBottomActionDrag", "startBottomActionDrag(Landroid/view/View;Lcom/torlelio/superapp/features/quicksearch/customization/BottomBarAction;)Z"
                        , 0, (byte) 2);
                // The adapter starts empty; saveBottomBarOrder below fills it with the hidden
                // actions.
                final var adapterHolder = new ListenerHolder(localState, new MenuCustomizationCallback(this, (byte) 0));
                this.bottomAdapter = adapterHolder;
                final var items2 = this.binding;
                if (items2 != null)
                {
                    final var recycler = (RecyclerView) items2.items;
                    // The hidden actions are shown in a 4-column grid. The grid and the preview
                    // get separate drag listeners, told apart by their tag bytes.
                    recycler.setLayoutManager(new GridLayoutManager(this.requireContext(), 4));
                    recycler.setAdapter(adapterHolder);
                    recycler.setOnDragListener(new MenuDragListener(this, (byte) 0));
                }
                final var preview = this.binding;
                if (preview != null)
                {
                    final var item = (LinearLayout) preview.preview;
                    item.setOnDragListener(new MenuDragListener(this, (byte) 1));
                }
                // Called right after loading, so the first render goes through the save path and
                // writes the loaded configuration back, normalized when the config is ready.
                this.saveBottomBarOrder();
                return;
            }
            case 1:
            {
                // Same load as the bottom bar branch, but into the top bar fields.
                final var config2 = QuickSearchBars.loadTopBarConfig();
                this.topActions.clear();
                CollectionAdditions.addAll((Iterable) config2.order, this.topActions);
                this.hiddenTopActions.clear();
                CollectionAdditions.addAll((Iterable) config2.hidden, this.hiddenTopActions);
                final var preview2 = this.binding;
                if (preview2 != null)
                {
                    final var resources = (LinearLayout) preview2.preview;
                    final var dimensionPixelSize = resources.getResources().getDimensionPixelSize(R.dimen.menu_customization_top_preview_padding);
                    // Padding and a minimum height keep the preview row its normal size even when
                    // no top action is visible.
                    resources.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                    resources.setMinimumHeight(resources.getResources().getDimensionPixelSize(R.dimen.menu_customization_top_preview_item_size));
                }
                final var listTitle = this.binding;
                if (listTitle != null)
                {
                    ((TextView) listTitle.listTitle).setText(R.string.menu_customization_available);
                }
                final var dragHandler = new BarActionHandler(2, this, MenuCustomizationFragment.class, "startTopActionDrag", "startTopActionDrag(Landroid/view/View;Lcom/torlelio/superapp/features/quicksearch/customization/TopBarAction;)Z"
                        , 0, (byte) 3);
                final var menuCustomization2 = new MenuCustomizationCallback(this, (byte) 1);
                this.topAdapter = new ListenerHolder(dragHandler, menuCustomization2, (byte) 0);
                final var hiddenTopActions3 = this.binding;
                if (hiddenTopActions3 != null)
                {
                    final var recycler2 = (RecyclerView) hiddenTopActions3.items;
                    recycler2.setLayoutManager(new GridLayoutManager(this.requireContext(), 4));
                    recycler2.setAdapter(this.topAdapter);
                    recycler2.setOnDragListener(new MenuDragListener(this, (byte) 2));
                }
                final var hiddenTopActions5 = this.binding;
                if (hiddenTopActions5 != null)
                {
                    final var item2 = (LinearLayout) hiddenTopActions5.preview;
                    item2.setOnDragListener(new MenuDragListener(this, (byte) 3));
                }
                // Only redraws here; unlike the bottom bar branch, the loaded configuration is not
                // written back on open.
                this.refreshTopPreview();
                return;
            }
            case 2:
            {
                final var hiddenTopActions2 = this.binding;
                if (hiddenTopActions2 != null)
                {
                    final var previewCardCard = (CardView) hiddenTopActions2.previewCard;
                    // Visibility 8 is View.GONE; the browser menu is edited only through the list,
                    // without a preview row.
                    previewCardCard.setVisibility(8);
                }
                // Builds the full catalogue of browser menu actions with their titles and icons.
                // HOME_HUB appears only in the main application package, and the TV check picks
                // the mobile or desktop toggle.
                final var entries = ListBuilders.createListBuilder();
                final var baseApplication = BaseApplication.instance;
                final boolean mainApp = FontCompat.packageNameOf(BaseApplication.instance).equals("com.torlelio.superapp");
                final var homeHub = GridMenuItem.HOME_HUB;
                if (mainApp)
                {
                    entries.add(new GridMenuItemSpec(homeHub, R.string.action_hub_home, R.drawable.ic_main_hub));
                }
                entries.add(new GridMenuItemSpec(GridMenuItem.BACK, R.string.action_back, R.drawable.ic_back));
                entries.add(new GridMenuItemSpec(GridMenuItem.FORWARD, R.string.action_forward, R.drawable.ic_forward));
                entries.add(new GridMenuItemSpec(GridMenuItem.HOME, R.string.action_home, R.drawable.ic_home));
                entries.add(new GridMenuItemSpec(GridMenuItem.TAB_LIST, R.string.action_tabs, R.drawable.ic_tabs));
                entries.add(new GridMenuItemSpec(GridMenuItem.NEW_TAB, R.string.action_newtab, R.drawable.ic_newtab));
                entries.add(new GridMenuItemSpec(GridMenuItem.REFRESH, R.string.action_refresh, R.drawable.ic_refresh));
                final var uiModeManager = (UiModeManager) this.requireContext().getSystemService("uimode");
                // Mode type 4 is a television
                if (uiModeManager.getCurrentModeType() == 4)
                {
                    entries.add(new GridMenuItemSpec(GridMenuItem.MOBILE_TOGGLE, R.string.action_mobile, R.drawable.ic_mobile));
                }
                else
                {
                    entries.add(new GridMenuItemSpec(GridMenuItem.DESKTOP_TOGGLE, R.string.action_desktop, R.drawable.ic_desktop));
                }
                entries.add(new GridMenuItemSpec(GridMenuItem.AI_MODE, R.string.action_ai_app, R.drawable.ic_ai_mode));
                entries.add(new GridMenuItemSpec(GridMenuItem.INCOGNITO_TOGGLE, R.string.action_incognito_mode, R.drawable.ic_incognito));
                entries.add(new GridMenuItemSpec(GridMenuItem.DOWNLOADS, R.string.action_downloads, R.drawable.ic_downloads));
                entries.add(new GridMenuItemSpec(GridMenuItem.BOOKMARK_LIST, R.string.action_bookmark_list, R.drawable.ic_bookmarks_list));
                entries.add(new GridMenuItemSpec(GridMenuItem.NEW_BOOKMARK_HOME, R.string.action_add_bookmark_home, R.drawable.ic_add_bookmark_home));
                entries.add(new GridMenuItemSpec(GridMenuItem.NEW_BOOKMARK, R.string.action_add_bookmark, R.drawable.ic_add_bookmark));
                entries.add(new GridMenuItemSpec(GridMenuItem.HISTORY, R.string.action_history, R.drawable.ic_history));
                entries.add(new GridMenuItemSpec(GridMenuItem.CLEAR_HISTORY, R.string.action_clear_history, R.drawable.ic_clear_history));
                entries.add(new GridMenuItemSpec(GridMenuItem.FIND_IN_PAGE, R.string.action_find_page, R.drawable.ic_find_page));
                entries.add(new GridMenuItemSpec(GridMenuItem.TRANSLATE, R.string.action_translate, R.drawable.ic_translate));
                entries.add(new GridMenuItemSpec(GridMenuItem.READER_MODE, R.string.action_reader_mode, R.drawable.ic_reading_mode));
                entries.add(new GridMenuItemSpec(GridMenuItem.SHARE, R.string.action_share, R.drawable.ic_share));
                entries.add(new GridMenuItemSpec(GridMenuItem.SHARE_QR, R.string.action_share_qr, R.drawable.ic_qr));
                entries.add(new GridMenuItemSpec(GridMenuItem.SAVE_PDF, R.string.action_save_pdf, R.drawable.ic_save_as_pdf));
                entries.add(new GridMenuItemSpec(GridMenuItem.SITE_SETTINGS, R.string.settings_site_settings, R.drawable.ic_settings_security));
                entries.add(new GridMenuItemSpec(GridMenuItem.AD_BLOCK_TOGGLE, R.string.quicksearch_ad_blocker_on_title, R.drawable.ic_ad_blocker));
                entries.add(new GridMenuItemSpec(GridMenuItem.TRACKER_BLOCK_TOGGLE, R.string.quicksearch_tracker_blocker_on_title, R.drawable.ic_track_blocker));
                entries.add(new GridMenuItemSpec(GridMenuItem.PAGE_SSL_INFO, R.string.action_ssl_info, R.drawable.ic_secure));
                entries.add(new GridMenuItemSpec(GridMenuItem.ZOOM_IN, R.string.action_zoom_in, R.drawable.ic_zoom_in));
                entries.add(new GridMenuItemSpec(GridMenuItem.ZOOM_OUT, R.string.action_zoom_out, R.drawable.ic_zoom_out));
                entries.add(new GridMenuItemSpec(GridMenuItem.CUSTOMIZE, R.string.action_customize, R.drawable.ic_customize));
                final var uiModeManager2 = (UiModeManager) this.requireContext().getSystemService("uimode");
                final boolean television = uiModeManager2.getCurrentModeType() == 4;
                // A television offers installing the mobile app; every other device offers
                // installing the TV app.
                final var installAction = television ? GridMenuItem.INSTALL_MOBILE_APP : GridMenuItem.INSTALL_TV_APP;
                final int installTitle = television ? R.string.action_install_mobile : R.string.action_install_tv_app;
                final int installIcon = television ? R.drawable.ic_install_mobile_app : R.drawable.ic_install_tv_app;
                entries.add(new GridMenuItemSpec(installAction, installTitle, installIcon));
                final var settings = GridMenuItem.SETTINGS;
                entries.add(new GridMenuItemSpec(settings, R.string.action_settings, R.drawable.ic_settings));
                final var plus = GridMenuItem.PLUS;
                entries.add(new GridMenuItemSpec(plus, R.string.action_plus, R.drawable.ic_subscription_premium_logo));
                entries.add(new GridMenuItemSpec(GridMenuItem.APP_UPDATE_CHECK, R.string.app_update_check, R.drawable.ic_refresh));
                entries.add(new GridMenuItemSpec(GridMenuItem.APP_UPDATE_DOWNLOAD, R.string.app_update_download, R.drawable.ic_downloads));
                entries.add(new GridMenuItemSpec(GridMenuItem.APP_UPDATE_COMPLETE, R.string.app_update_complete, R.drawable.ic_refresh));
                entries.add(new GridMenuItemSpec(GridMenuItem.HELP, R.string.settings_help, R.drawable.ic_settings_help));
                entries.add(new GridMenuItemSpec(GridMenuItem.EXIT, R.string.close_app, R.drawable.ic_exit_app));
                final var menuItems = ListBuilders.build(entries);
                // Action ids in catalogue order; the saved config is loaded against this full
                // list.
                final var ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(menuItems, 10));
                final ListIterator idIterator = menuItems.listIterator(0);
                while (idIterator.hasNext())
                {
                    ids.add(((GridMenuItemSpec) idIterator.next()).action);
                }
                final var browserConfig = QuickSearchBars.loadBrowserMenuConfig(ids);
                // Actions in the default set are flagged on their rows through the marked field
                // below.
                final var markedActions = QuickSearchBars.defaultGridMenuItems();
                final List savedOrder = browserConfig.order;
                // Collects catalogue actions missing from the saved order, in catalogue order, so
                // newly added actions are not lost.
                final var missing = new ArrayList();
                final int idCount = ids.size();
                int idIndex = 0;
                while (idIndex < idCount)
                {
                    final Object id = ids.get(idIndex);
                    idIndex++;
                    if (!savedOrder.contains(id))
                    {
                        missing.add(id);
                    }
                }
                // Actions not yet in the saved order come first, followed by the saved order
                final var ordered = (Iterable) CollectionUtils.toList(CollectionUtils.toMutableSet(CollectionUtils.plus(missing, (Collection) savedOrder)));
                final var rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(ordered, 10));
                // Turns each ordered action into an editor row, scanning the catalogue once for
                // the title and once for the icon. Every action in the ordered list must have a
                // catalogue spec, or NoSuchElementException is thrown and no adapter is set up.
                rowLoop:
                for (final var action : ordered)
                {
                    final var menuItem = (GridMenuItem) action;
                    final ListIterator specs = menuItems.listIterator(0);
                    while (specs.hasNext())
                    {
                        final var spec = (GridMenuItemSpec) specs.next();
                        if (spec.action == menuItem)
                        {
                            final var rowTitle = this.getString(spec.titleRes);
                            final ListIterator iconSpecs = menuItems.listIterator(0);
                            while (iconSpecs.hasNext())
                            {
                                final var iconSpec = (GridMenuItemSpec) iconSpecs.next();
                                if (iconSpec.action == menuItem)
                                {
                                    final int iconRes = iconSpec.iconRes;
                                    final boolean marked = markedActions.map.containsKey(action);
                                    rows.add(new EditorRow(action, rowTitle, iconRes, marked));
                                    continue rowLoop;
                                }
                            }
                            Preconditions2.throwNoSuchElement("Collection contains no element matching the predicate.");
                            return;
                        }
                    }
                    Preconditions2.throwNoSuchElement("Collection contains no element matching the predicate.");
                    return;
                }
                final var rowList = new ArrayList(rows);
                final Set savedHidden = browserConfig.hidden;
                // Required actions can be moved but never hidden by moveBrowserItem: settings and
                // plus always, and the home hub when isMainApp is true.
                final var required = new OrderedList();
                required.add(settings);
                required.add(plus);
                if (QuickSearchBars.isMainApp())
                {
                    required.add(homeHub);
                }
                final var requiredSet = ViewBindings.build(required);
                final var onChanged = new MultiCaseFunction((byte) 4);
                // A mutable set built from the saved hidden set; the adapter, move handler, toggle
                // callback and reorder callback all receive this same set.
                final Set hidden = CollectionUtils.toMutableSet((Iterable) savedHidden);
                // These holders let callbacks built now reach objects created later: adapterRef is
                // filled just below, and touchHelperRef only after the ItemTouchHelper is
                // attached.
                final var touchHelperRef = new ValueHolder4();
                final var adapterRef = new ValueHolder4();
                final var dragStarter = new SwitchingCallback(this, touchHelperRef, (byte) 16);
                final var moveHandler = new BrowserMenuMoveHandler(this, rowList, hidden, requiredSet, adapterRef, onChanged);
                final var toggleCallback = new BrowserMenuToggleCallback((byte) 2, rowList, this, hidden, onChanged);
                adapterRef.value = new BrowserMenuAdapter(rowList, hidden, requiredSet, dragStarter, moveHandler, toggleCallback);
                final var browserBinding = this.binding;
                if (browserBinding != null)
                {
                    final var browserRecycler = (RecyclerView) browserBinding.items;
                    // The browser menu is a single-column list, not a grid, because each row
                    // carries a title as well as an icon.
                    browserRecycler.setLayoutManager(new LinearLayoutManager(this.requireContext()));
                    final Object adapter = adapterRef.value;
                    if (adapter == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    browserRecycler.setAdapter((BrowserMenuAdapter) adapter);
                }
                final var reorderCallback = new MenuReorderCallback(this, rowList, hidden, requiredSet, adapterRef, onChanged);
                final var touchHelper = new ItemTouchHelper(reorderCallback);
                final var touchBinding = this.binding;
                // With no binding the helper is attached to null, which leaves it unattached.
                touchHelper.attachToRecyclerView(touchBinding != null ? (RecyclerView) touchBinding.items : null);
                touchHelperRef.value = touchHelper;
                return;
            }
            default:
                ExceptionThrowers.throwFailure();
                return;
        }
    }

    /**
     * Hides a bottom action after the premium check. MENU, and MAIN_HUB in the main app, cannot be
     * hidden, and hiding is refused when 2 or fewer actions are visible, so at least 2 always
     * remain: with 3 visible, one can be hidden and 2 stay. The hidden action moves to the end of
     * bottomActions before the save.
     */
    public final void hideBottomAction(BottomAction action)
    {
        if (this.checkPremium())
        {
            final var reserved = new OrderedList();
            reserved.add(BottomAction.MENU);
            if (QuickSearchBars.isMainApp())
            {
                reserved.add(BottomAction.MAIN_HUB);
            }
            if (!ViewBindings.build(reserved).map.containsKey(action))
            {
                final var hidden = this.hiddenBottomActions;
                int visibleCount = 0;
                final var actions = this.bottomActions;
                final int size = actions.size();
                int i = 0;
                while (i < size)
                {
                    final Object item = actions.get(i);
                    i++;
                    if (!hidden.contains((BottomAction) item) && ++visibleCount < 0)
                    {
                        ArrayUtils.throwCountOverflow();
                        throw null;
                    }
                }
                // The visible count includes the action being hidden, so this keeps at least two
                // visible after the change.
                if (visibleCount <= 2)
                {
                    this.showMessage(R.string.menu_customization_bottom_minimum);
                    return;
                }
                // Moving it to the end keeps hidden actions after the visible ones, so the visible
                // order is unchanged.
                actions.remove(action);
                actions.add(action);
                hidden.add(action);
                this.saveBottomBarOrder();
            }
        }
    }

    /**
     * Hides a top action after the premium check. SEARCH, MENU and, in the main application
     * package, MAIN_HUB cannot be hidden; there is no minimum count, unlike the bottom bar. The
     * action moves to the end of topActions before the save.
     */
    public final void hideTopAction(TopAction action)
    {
        if (this.checkPremium())
        {
            final Set fixed = SetFactory.setOf(new TopAction[]{TopAction.SEARCH, TopAction.MENU});
            final var baseApplication = BaseApplication.instance;
            if (!SetOperations.plus(fixed, (Iterable) (FontCompat.packageNameOf(BaseApplication.instance).equals("com.torlelio.superapp") ? ViewBindings.singletonSet(TopAction.MAIN_HUB) : EmptySet.INSTANCE))
                    .contains(action))
            {
                final var actions = this.topActions;
                actions.remove(action);
                actions.add(action);
                this.hiddenTopActions.add(action);
                this.saveTopBarOrder();
            }
        }
    }

    /**
     * Redraws the top bar preview and the grid of hidden top actions from topActions and
     * hiddenTopActions, like the bottom bar part of saveBottomBarOrder. SEARCH is drawn as a
     * search field that takes three icon widths. Actions that hideTopAction refuses to hide get no
     * remove badge.
     */
    public final void refreshTopPreview()
    {
        final var binding = this.binding;
        final var hidden = this.hiddenTopActions;
        if (binding != null)
        {
            final var preview = (ViewGroup) (LinearLayout) binding.preview;
            preview.removeAllViews();
            final var sequence = new ArrayList();
            for (final var item : (Iterable) this.topActions)
            {
                if (!hidden.contains((TopAction) item))
                {
                    sequence.add(item);
                }
            }
            final var list = sequence.iterator();
            while (list.hasNext())
            {
                final var action = (TopAction) list.next();
                final var item = new FrameLayout(this.requireContext());
                item.setContentDescription(this.getString(action.titleRes));
                item.setClickable(true);
                item.setFocusable(true);
                final var search = TopAction.SEARCH;
                // The search field takes three times the width of an icon
                item.setLayoutParams(new LinearLayout.LayoutParams(0, item.getResources().getDimensionPixelSize(R.dimen.menu_customization_top_preview_item_size), action == search ? 3.0f : 1.0f));
                item.setOnLongClickListener(new PreviewLongClickListener(this, item, action, (byte) 1));
                item.setOnClickListener(new ClickHandler3(action, this, (byte) 14));
                View content;
                if (action == search)
                {
                    final var searchView = new TextView(Objects.requireNonNull(this.requireContext()), null, 6, 0);
                    content = searchView;
                    searchView.setText(this.getString(NPFog.d(2091191316)));
                    // Gravity 16 is Gravity.CENTER_VERTICAL, keeping the search text and icon
                    // centered in height.
                    searchView.setGravity(16);
                    searchView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
                    searchView.setCompoundDrawablePadding(content.getResources().getDimensionPixelSize(R.dimen.compact_card_margin));
                    content.setPaddingRelative(searchView.getCompoundDrawablePadding(), 0, searchView.getCompoundDrawablePadding(), 0);
                    searchView.setTextSize(12.0f);
                    content.setBackground(content.getContext().getDrawable(NPFog.d(2092502264)));
                    // -1 is MATCH_PARENT, so the search field fills its weighted cell, centered
                    // vertically by gravity 17.
                    content.setLayoutParams(new FrameLayout.LayoutParams(-1, content.getResources().getDimensionPixelSize(R.dimen.menu_customization_top_search_preview_height), 17));
                }
                else
                {
                    final var icon = new ImageView(this.requireContext());
                    content = icon;
                    icon.setImageResource(action.iconRes);
                    final var size = content.getResources().getDimensionPixelSize(R.dimen.menu_customization_top_preview_icon_size);
                    content.setLayoutParams(new FrameLayout.LayoutParams(size, size, 17));
                }
                item.addView(content);
                // Same fixed set as hideTopAction, so only actions that can be hidden get a remove
                // badge.
                final Set fixed = SetFactory.setOf(new TopAction[]{search, TopAction.MENU});
                final var baseApplication = BaseApplication.instance;
                if (!SetOperations.plus(fixed, (Iterable) (FontCompat.packageNameOf(BaseApplication.instance).equals("com.torlelio.superapp") ? ViewBindings.singletonSet(TopAction.MAIN_HUB) : EmptySet.INSTANCE))
                        .contains(action))
                {
                    final var remove = new ImageView(this.requireContext());
                    remove.setImageResource(R.drawable.ic_menu_customization_remove);
                    remove.setBackground(remove.getContext().getDrawable(NPFog.d(2092502267)));
                    remove.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    remove.setElevation(remove.getResources().getDimension(R.dimen.card_stroke_width));
                    final var padding = remove.getResources().getDimensionPixelSize(R.dimen.menu_customization_top_remove_badge_padding);
                    remove.setPadding(padding, padding, padding, padding);
                    final var badgeSize = remove.getResources().getDimensionPixelSize(R.dimen.menu_customization_top_remove_badge_size);
                    // Gravity 8388659 is Gravity.TOP | Gravity.START, like the bottom bar badge,
                    // with padding that shrinks the icon inside the badge.
                    remove.setLayoutParams(new FrameLayout.LayoutParams(badgeSize, badgeSize, 8388659));
                    item.addView(remove);
                }
                preview.addView(item);
            }
        }
        // Fills the hidden grid in TopAction enum order, leaving out MAIN_HUB outside the main
        // app, as for the bottom bar.
        final var adapter = this.topAdapter;
        if (adapter != null)
        {
            final var sequence = new ArrayList();
            final var entries = TopAction.getEntries();
            final var entryIterator = new EnumEntryIterator(entries, (byte) 0);
            while (entryIterator.hasNext())
            {
                final var item = entryIterator.next();
                if ((TopAction) item != TopAction.MAIN_HUB || QuickSearchBars.isMainApp())
                {
                    sequence.add(item);
                }
            }
            final var items = new ArrayList();
            final var list = sequence.iterator();
            while (list.hasNext())
            {
                final var action = (TopAction) list.next();
                if (hidden.contains(action))
                {
                    items.add(action);
                }
            }
            final var savedItems = adapter.items;
            savedItems.clear();
            CollectionAdditions.addAll(items, savedItems);
            adapter.refresh();
        }
    }

    /**
     * Shows messageRes in a short Snackbar (-1 is LENGTH_SHORT) on the root view, anchored to the
     * view from findAnchorView when there is one; without a binding nothing is shown.
     */
    public final void showMessage(int messageRes)
    {
        final var binding = this.binding;
        if (binding != null)
        {
            final var rootView = (View) (LinearLayout) binding.rootView;
            if (rootView != null)
            {
                Snackbar snack = Snackbar.make(rootView, rootView.getResources().getText(messageRes), -1);
                final var anchor = ViewUtils3.findAnchorView(rootView);
                if (anchor != null)
                {
                    snack.setAnchorView(anchor);
                }
                snack.show();
            }
        }
    }
}
