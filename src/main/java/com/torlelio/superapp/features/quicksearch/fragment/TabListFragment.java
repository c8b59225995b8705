package com.torlelio.superapp.features.quicksearch.fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleKt;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.Chip;
import com.torlelio.nextui.elements.ChipGroup;
import com.torlelio.nextui.elements.ExtendedFloatingActionButton;
import com.torlelio.nextui.elements.FloatingToolbarLayout;
import com.torlelio.nextui.elements.Toolbar;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

import unnamed.ViewCallback;
import unnamed.DeviceHealthCoroutine;
import unnamed.TabManager;
import unnamed.ItemModel;
import unnamed.ToolbarHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ClickHandler;
import unnamed.WindowInsetSide;
import unnamed.TabListAdapter;
import androidx.lifecycle.Lifecycle;
import unnamed.TabScrollListener;
import unnamed.WindowInsetsHelper;
import unnamed.TabFocusObserver;
import unnamed.CoroutineLauncher;
import unnamed.TabMenuClickHandler;
import unnamed.DarkToolbarConfig;
import unnamed.PrivacyViewModel;
import unnamed.LambdaDispatcher;
import unnamed.FragmentNavUtilKt;
import androidx.appcompat.app.AlertDialog;
import unnamed.FocusChangeListener;
import unnamed.ScrollToTabTask;
import unnamed.TabActionCallback;
import unnamed.TabSwipeCallback;
import unnamed.ToolbarMenuProvider;
import unnamed.TabGridHelper;
import unnamed.IconToolbarConfig;
import unnamed.ObserverAdapter;
import unnamed.TabListSetupContinuation;
import unnamed.ToolbarBinder;
import unnamed.ToolbarRenderSpec;
import unnamed.TabListLoadTask;
import unnamed.TabListFragmentContinuation;
import unnamed.ArrayUtils;
import unnamed.NewTabTask;
import kotlin.Pair;
import unnamed.ViewModelProducer;
import unnamed.Callback4;
import unnamed.ItemListAdapter;
import unnamed.ViewFocusListener;
import unnamed.TabListBinding;
import unnamed.TabLayoutListener;
import unnamed.Preconditions2;
import unnamed.CryptoComponentFactory;
import kotlin.Lazy;

/**
 * "All Tabs" overlay shown as a tab-switcher grid.
 *
 * <p>Results (closed tabs, selections) are handed to {@link QuickSearchActivity};
 * when it accepts one, the back stack is popped to
 * {@code quickSearchOverlayFragment}. On Android TV the grid is focus-driven and
 * the touch-only controls are hidden.
 */
public final class TabListFragment extends Fragment {

    // -------------------------------------------------------------------------
    // View binding — set in onCreateView, cleared in onDestroyView
    // -------------------------------------------------------------------------

    @Nullable public TabListBinding binding;

    // -------------------------------------------------------------------------
    // State
    // -------------------------------------------------------------------------

    public boolean isPrivateMode;

    @Nullable public TabListAdapter adapter;

    /** Whether the TV grid listener has been added to the RecyclerView. */
    public boolean listenerAttached;

    /** Tracks whether a TV "scroll-to-active-tab" pass is still needed. */
    public boolean needsScroll = true;

    /** Whether the global focus listener is registered. */
    public boolean focusListenerAttached;

    @Nullable public TabFocusObserver focusChangeListener;

    /** Time stamp taken when the view was created. */
    public long startNanos;

    // -------------------------------------------------------------------------
    // Context — set in onAttach, nulled in onDetach
    // -------------------------------------------------------------------------

    @Nullable public Context appContext;

    // -------------------------------------------------------------------------
    // View components
    // -------------------------------------------------------------------------

    @Nullable public AlertDialog dialog;
    @Nullable public ToolbarBinder    menuProvider;
    @Nullable public ToolbarHelper       toolbarController;
    @Nullable public TabGridHelper       recyclerHelper;

    // -------------------------------------------------------------------------
    // Shared ViewModel
    // -------------------------------------------------------------------------

    public final ViewModelLazy viewModelDelegate =
            new ViewModelLazy(
                    Reflection.getOrCreateKotlinClass(PrivacyViewModel.class),
                    new ViewModelProducer(this, (byte) 0),
                    new ViewModelProducer(this, (byte) 2),
                    new ViewModelProducer(this, (byte) 1)
            );

    /**
     * 0x7f & 8 is 8, which is non-zero, so the expression always picks DarkToolbarConfig.DEFAULT
     * before calling getClass.
     */
    public TabListFragment() {
        // Loads the default toolbar config together with the fragment.
        ((0x7f & 8) != 0 ? DarkToolbarConfig.INSTANCE : null).getClass();
    }

    // -------------------------------------------------------------------------
    // Tab closing
    // -------------------------------------------------------------------------

    /**
     * Closes the tab at {@code position}, removes it from the grid, refreshes the
     * title and reports the closed position to the activity.
     *
     * @param position         adapter position of the closed tab
     * @param scrollAfterClose on TV, scroll back to the active tab afterwards
     */
    public final void closeTab(int position, boolean scrollAfterClose) {
        Context context = appContext;
        if (context != null) {
            // The tab is closed in TabManager before the grid is touched. The empty check further
            // down reads a fresh snapshot, so it already reflects this close.
            TabManager.removeTab(context, position, isPrivateMode);
            TabListAdapter currentAdapter = adapter;
            if (currentAdapter != null) {
                // An out-of-range position still closes the tab and is still reported to the
                // activity; only the grid update is skipped.
                if (position >= 0 && position < currentAdapter.getCurrentList().size()) {
                    // The adapter gets a new list with the item removed; its current list is
                    // copied, never edited in place.
                    ArrayList remaining = new ArrayList<>(currentAdapter.getCurrentList());
                    remaining.remove(position);
                    currentAdapter.submitList(remaining);
                }
            }
            // Each step is gated on isAdded separately, because updateTitle and deliverResult need
            // the fragment attached.
            if (isAdded()) {
                updateTitle();
            }
            if (isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("tabClosed", true);
                bundle.putInt("closedTabPosition", position);
                deliverResult(bundle, false);
            }
            // An empty snapshot means the last tab was just closed. showEmptyState then returns
            // early and skips both the coroutine and the TV scroll. When the fragment is not
            // added, nothing further runs.
            if (TabManager.snapshotTabs(isPrivateMode).isEmpty()) {
                if (isAdded()) {
                    showEmptyState();
                    return;
                }
            } else {
                // The DeviceHealthCoroutine runs only for normal tabs and only while tabs remain.
                if (!isPrivateMode) {
                    CoroutineLauncher.start(LifecycleKt.getCoroutineScope(getLifecycle()), null, null,
                            new DeviceHealthCoroutine(context, null, (byte) 3), 3);
                }
                if (isAdded() && isTelevision() && scrollAfterClose) {
                    requestScroll();
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // onAttach — cache application Context, not Activity Context
    // -------------------------------------------------------------------------

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The application context is kept so that closeTab does not hold the activity. closeTab
        // does nothing while this is null, before attach or after detach.
        appContext = context.getApplicationContext();
    }

    // -------------------------------------------------------------------------
    // onCreateView / onDestroyView
    // -------------------------------------------------------------------------

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(NPFog.d(2092698877), container, false);
        Chip normalTabsChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.action_normal_tabs);
        ExtendedFloatingActionButton openNewTabButton = (ExtendedFloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                R.id.action_open_new_tab);
        Chip privateTabsChip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.action_private_tabs);
        ExtendedFloatingActionButton addNewTabButton = (ExtendedFloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                R.id.add_new_tab);
        RelativeLayout bottomBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottom_bar);
        LinearLayout bottomButtons = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.bottom_buttons);
        FloatingToolbarLayout floatingToolbar = (FloatingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.floating_toolbar);
        CoordinatorLayout root = (CoordinatorLayout) view;
        ChipGroup navigationChips = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.navigation_chip);
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tab_list_recycler_view);
        // Only the recycler view is required. A missing one fails here, while the other views may
        // be null.
        if (recyclerView != null) {
            TabListBinding newBinding = new TabListBinding();
            newBinding.root = root;
            newBinding.addButton = addNewTabButton;
            newBinding.bottomButtons = bottomButtons;
            newBinding.coordinator = root;
            newBinding.recyclerView = recyclerView;
            binding = newBinding;
            // A new timestamp is taken for each created view and handed to the scroll tasks and
            // the focus observer.
            startNanos = System.nanoTime();
            TabListBinding currentBinding = binding;
            if (currentBinding != null) {
                return (CoordinatorLayout) currentBinding.root;
            }
            CryptoComponentFactory.fail("TabListFragment binding accessed outside view lifecycle.");
            return null;
        }
        Preconditions2.fail("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.tab_list_recycler_view)));
        return null;
    }

    /**
     * Releases the recycler helper, toolbar and menu, unregisters the focus
     * listener and dismisses the dialog before the view goes away.
     */
    @Override
    public final void onDestroyView() {
        // Detach the recycler helper's listeners and clear the adapter's cache.
        TabGridHelper helper = recyclerHelper;
        // Listeners are detached and the adapter is released before the reference is dropped.
        if (helper != null) {
            RecyclerView helperRecyclerView = (RecyclerView) helper.recyclerView;
            helperRecyclerView.removeOnScrollListener((TabScrollListener) helper.scrollListener);
            ViewCallback helperCallback = (ViewCallback) helper.viewCallback;
            helperRecyclerView.removeOnChildAttachStateChangeListener(helperCallback);
            TabListAdapter helperAdapter = (TabListAdapter) helper.adapter;
            helperAdapter.clearJobs();
            helperAdapter.bitmapsByTabId.clear();
        }
        recyclerHelper = null;

        if (toolbarController != null) toolbarController.removeOffsetListener();
        toolbarController = null;

        ToolbarBinder binder = menuProvider;
        if (binder != null) {
            ComponentActivity hostActivity = binder.fragmentActivity;
            if (hostActivity != null) {
                ToolbarMenuProvider provider = binder.listener;
                // The menu provider is removed from the host only while an activity is bound, and
                // the binder is then marked detached.
                hostActivity.removeMenuProvider(provider);
                binder.fragmentActivity = null;
                binder.attached = false;
            }
        }
        menuProvider = null;

        unregisterFocusListener();

        // Anything thrown by dismiss is swallowed, so the dialog and binding are still cleared.
        try {
            AlertDialog currentDialog = dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        } catch (Throwable ignored) {
        }
        dialog = null;

        // Marks the lifecycle callback as handled.
        super.onDestroyView();
        // The binding is cleared last because unregisterFocusListener, called above, returns early
        // once binding is null.
        binding = null;
        adapter = null;
        listenerAttached = false;
    }


    // -------------------------------------------------------------------------
    // onDetach — null the Context field
    // -------------------------------------------------------------------------

    @Override
    public final void onDetach() {
        // Marks the lifecycle callback as handled.
        super.onDetach();
        appContext = null;
    }

    // -------------------------------------------------------------------------
    // onResume / onViewCreated — wire up adapters and load tab data
    // -------------------------------------------------------------------------

    @Override
    public final void onResume() {
        super.onResume();
        // On TV, every resume requests a fresh scroll. Registration needs a binding, and a second
        // registration is ignored by its own guard.
        if (isTelevision()) {
            requestScroll();
            if (binding != null) registerFocusListener();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String activeTabId = getArguments() != null
                ? getArguments().getString("active_tab_id") : null;

        // The arguments are read first, but nothing is started without a binding.
        if (binding == null) return;

        // Apply system-bar insets: top for the header, bottom for the grid and buttons.
        if (!isTelevision()) {
            // On API 30 and up, the top inset goes to the coordinator and the bottom inset to the
            // grid and to the bottom buttons when present. Below that, all sides go to the root.
            // TV gets no inset handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ArrayList targets =
                        ArrayUtils.toArrayList(new kotlin.Pair[] {
                                new kotlin.Pair((CoordinatorLayout) binding.coordinator, WindowInsetSide.TOP_ONLY),
                                new kotlin.Pair((RecyclerView) binding.recyclerView, WindowInsetSide.BOTTOM_ONLY)
                        });
                if (binding.bottomButtons != null) {
                    targets.add(new kotlin.Pair((LinearLayout) binding.bottomButtons, WindowInsetSide.BOTTOM_ONLY));
                }
                WindowInsetsHelper.applyInsets((kotlin.Pair[]) targets.toArray(new kotlin.Pair[0]));
            } else {
                WindowInsetsHelper.applyInsets(new kotlin.Pair[] {
                        new kotlin.Pair((CoordinatorLayout) binding.root, WindowInsetSide.FULL)
                });
            }
        }

        // Prefer a live-updated selected tab id from the shared ViewModel before
        // falling back to the one captured in arguments at navigation time.
        String currentSelectedTabId =
                (String) ((PrivacyViewModel) viewModelDelegate.getValue()).activeTabId.getValue();
        String finalSelectedTabId =
                currentSelectedTabId != null ? currentSelectedTabId : activeTabId;

        // These coroutines run on the view lifecycle's scope, so they end with the view. The first
        // two receive the same resolved tab id.
        CoroutineLauncher.start(LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), null, null,
                new TabListLoadTask(this, finalSelectedTabId), 3);

        CoroutineLauncher.start(LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), null, null,
                new TabListSetupContinuation(this, finalSelectedTabId, null, (byte) 1), 3);

        // Observe the shared ViewModel for active-tab changes.
        androidx.lifecycle.FlowLiveDataConversions.asLiveData(((PrivacyViewModel) viewModelDelegate.getValue()).activeTabId).observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(new TabMenuClickHandler(this, (byte) 1), (byte) 2));

        CoroutineLauncher.start(LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), null, null,
                new TabListFragmentContinuation(this, null, (byte) 3), 3);

        CoroutineLauncher.start(LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), null, null,
                new TabListFragmentContinuation(this, null, (byte) 1), 3);

        // The binding is checked again before the add button is wired.
        TabListBinding currentBinding = binding;
        if (currentBinding == null) {
            CryptoComponentFactory.fail("TabListFragment binding accessed outside view lifecycle.");
            return;
        }
        // The add button may be absent from the layout, so a click handler is set only when it
        // exists.
        View add = (ExtendedFloatingActionButton) currentBinding.addButton;
        if (add != null) {
            add.setOnClickListener(new ClickHandler(this, (byte) 24));
        }
    }

    // =========================================================================
    // Setup helpers
    // =========================================================================

    /**
     * Scans the adapter for the item with {@link TabListAdapter#selectedTabId}.
     * Returns 0 when no tab matches (safe default — jump to first position).
     */
    public final int findActiveTabIndex() {
        TabListAdapter currentAdapter = adapter;
        // With no adapter yet, index 0 is used.
        if (currentAdapter == null) return 0;
        int indexOfResult = -1;
        if (currentAdapter != null) {
            int index = 0;
            for (Object model : currentAdapter.getCurrentList()) {
                if (Intrinsics.areEqual(
                        ((ItemModel) model).getId(), currentAdapter.selectedTabId)) {
                    indexOfResult = index;
                    break;
                }
                index++;
            }
        }
        // The first matching id wins, and no match falls back to 0. With tab ids [a, b, c],
        // selected c gives 2 and selected x gives 0, the same as selecting a.
        return indexOfResult >= 0 ? indexOfResult : 0;
    }

    /**
     * Loads the tab list, creates the adapter, and builds the
     * {@link SearchBinding}.
     *
     * @param initialActiveTabId The tab ID used when the ViewModel holds none.
     */
    public final void setupTabList(@Nullable String initialActiveTabId) {
        if (binding == null) return;
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;

        // Determine current selected id (prefer ViewModel live value if present)
        String currentSelectedTabId =
                (String) ((PrivacyViewModel) viewModelDelegate.getValue()).activeTabId.getValue();
        // The ViewModel's live value takes precedence over the argument, the same order used in
        // onViewCreated.
        String finalSelectedTabId =
                currentSelectedTabId != null ? currentSelectedTabId : initialActiveTabId;

        // Dispose the previous SearchBinding before creating a new one.
        TabGridHelper oldRecyclerHelper = recyclerHelper;
        // This teardown matches the one in onDestroyView. Without it, each repeated setup would
        // leave the previous scroll listener and view callback attached to the same RecyclerView.
        if (oldRecyclerHelper != null) {
            RecyclerView oldRecyclerView = (RecyclerView) oldRecyclerHelper.recyclerView;
            oldRecyclerView.removeOnScrollListener((TabScrollListener) oldRecyclerHelper.scrollListener);
            ViewCallback oldCallback = (ViewCallback) oldRecyclerHelper.viewCallback;
            oldRecyclerView.removeOnChildAttachStateChangeListener(oldCallback);
            TabListAdapter oldAdapter = (TabListAdapter) oldRecyclerHelper.adapter;
            oldAdapter.clearJobs();
            oldAdapter.bitmapsByTabId.clear();
        }
        recyclerHelper = null;

        // requireContext throws when the fragment is not attached.
        Context activityContext = requireContext();

        // Load data
        List<ItemModel> tabModels =
                new ArrayList<>(TabManager.snapshotTabs(isPrivateMode));

        // Click callbacks: captured in fragment scope.
        TabActionCallback onSelect  = new TabActionCallback(this, (byte) 0);
        TabActionCallback onClose   = new TabActionCallback(this, (byte) 1);
        TabActionCallback onLong    = new TabActionCallback(this, (byte) 2);

        adapter = new TabListAdapter(
                activityContext,
                tabModels,
                finalSelectedTabId,
                onSelect,
                onClose,
                onLong,
                LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle())
        );

        // Phones and tablets with smallestScreenWidthDp of 600 or more get 2 columns, and so does
        // TV. For example, 411 on a phone gives 1 column.
        boolean isSw600dp = !isTelevision()
                && requireActivity().getResources().getConfiguration().smallestScreenWidthDp >= 600;

        GridLayoutManager layoutManager = new GridLayoutManager(
                requireContext(),
                isSw600dp ? 2 : (isTelevision() ? 2 : 1));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // On TV the RecyclerView itself takes no focus; items get it first.
        if (isTelevision()) {
            // Items receive focus first, and the RecyclerView itself never takes it.
            recyclerView.setDescendantFocusability(
                    ViewGroup.FOCUS_AFTER_DESCENDANTS);
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
        }

        // SearchBinding attaches its scroll and view listeners to the grid.
        TabListAdapter currentAdapter = adapter;
        if (currentAdapter != null) {
            Context helperContext = requireContext();
            TabGridHelper newRecyclerHelper = new TabGridHelper();
            newRecyclerHelper.context = helperContext;
            newRecyclerHelper.recyclerView = recyclerView;
            newRecyclerHelper.adapter = currentAdapter;
            Callback4 lazyInitializer = new Callback4(newRecyclerHelper, (byte) 18);
            newRecyclerHelper.lazyState = LazyKt.lazy(lazyInitializer);
            newRecyclerHelper.scrollListener = new TabScrollListener(newRecyclerHelper, (byte) 4);
            newRecyclerHelper.viewCallback = new ViewCallback(newRecyclerHelper, (byte) 1);
            recyclerView.addOnScrollListener((TabScrollListener) newRecyclerHelper.scrollListener);
            recyclerView.addOnChildAttachStateChangeListener((ViewCallback) newRecyclerHelper.viewCallback);
            // Run the layout step now if the grid is laid out, else after its next layout.
            if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                newRecyclerHelper.onLayoutReady();
            } else {
                recyclerView.addOnLayoutChangeListener(new TabLayoutListener(newRecyclerHelper, (byte) 2));
            }
            // refresh runs after the layout step is either done or scheduled.
            newRecyclerHelper.refresh();
            // The helper is stored only once its listeners are attached, so onDestroyView always
            // detaches exactly what was added.
            recyclerHelper = newRecyclerHelper;
        }

        if (isTelevision()) {
            // listenerAttached is reset in onDestroyView, so the grid focus listener is added
            // at most once per created view.
            if (isTelevision() && !listenerAttached) {
                listenerAttached = true;
                TabListBinding b = binding;
                if (b != null) {
                    ((RecyclerView) b.recyclerView).addOnChildAttachStateChangeListener(
                            new ViewFocusListener(this, b, (byte) 1));
                }
            }

            // For TV: track focus changes of the RecyclerView itself.
            recyclerView.setOnFocusChangeListener(
                    new FocusChangeListener(this, binding, (byte) 1));

        } else {
            // For mobile/tablet: attach the touch helper to the grid.
            TabSwipeCallback onSwipe = new TabSwipeCallback(this);
            new ItemTouchHelper(onSwipe)
                    .attachToRecyclerView(recyclerView);
        }
    }

    /**
     * Requests a single-pass scroll to the active tab on TV.
     */
    public final void requestScroll() {
        if (!isTelevision() || binding == null) return;

        // Reset the guard so the scroll can run once more.
        needsScroll = true;
        // The index is computed when the scroll is requested, not when the posted task runs.
        long startTime = startNanos;
        int activeIndex = findActiveTabIndex();
        ((RecyclerView) binding.recyclerView).post(
                new ScrollToTabTask(this, startTime, binding, activeIndex, (byte) 0));
    }

    /**
     * Scrolls the RecyclerView to the active tab, then posts the follow-up
     * for that position.
     */
    public final void scrollToActiveTab() {
        if (!isTelevision()) return;

        // There is nothing to scroll to without a binding or an adapter, or when adapter.a() is
        // zero or less.
        if (binding == null || adapter == null || adapter.getItemCount() <= 0) return;

        RecyclerView rv = (RecyclerView) binding.recyclerView;

        long startTime = startNanos;
        int activeIndex = findActiveTabIndex();
        rv.scrollToPosition(activeIndex);

        // The follow-up task is posted after k0 with the same index and timestamp.
        rv.post(new ScrollToTabTask(this, startTime, rv, activeIndex, (byte) 1));
    }

    // =========================================================================
    // Updates items
    // =========================================================================

    public final void updateTitle() {
        TabListBinding b = binding;
        // TV shows no toolbar title.
        if (b == null || isTelevision()) return;

        FragmentActivity act = getActivity();
        BaseActivity baseActivity = act instanceof BaseActivity ? (BaseActivity) act : null;
        // The toolbar is bound only when the host is a BaseActivity.
        if (baseActivity == null) return;

        // The count comes from a fresh snapshot; with 3 tabs, the title ends in " (3)".
        int tabCount = TabManager.snapshotTabs(isPrivateMode).size();
        String title = getString(
                NPFog.d(2091191323)) + " (" + tabCount + ")";

        // The helper is created once per view, because onDestroyView nulls it.
        if (toolbarController == null) {
            toolbarController = ToolbarHelper.setup(baseActivity,
                    R.id.appbar,
                    R.id.toolbar,
                    (CoordinatorLayout) b.root);
        }

        Drawable drawable = requireContext().getDrawable(NPFog.d(2092502482));

        Callback4 callback = new Callback4(this, (byte) 17);
        toolbarController.bind(new ToolbarRenderSpec(
                title,                                   // title
                null,
                null,
                new IconToolbarConfig(drawable, callback),  // navigation icon
                (CoordinatorLayout) b.root,              // parentView
                54                                       // mask of defaulted arguments
        ));

        Toolbar toolbar = toolbarController.toolbar;

        // The menu is attached once per view; onDestroyView removes it and nulls the field.
        if (menuProvider == null) {
            TabMenuClickHandler toolbarCallback = new TabMenuClickHandler(this, (byte) 0);
            LambdaDispatcher tabsToolbarMenuUseCase = new LambdaDispatcher((byte) 26);

            ToolbarBinder newMenuProvider =
                    new ToolbarBinder(
                            this, toolbar,
                            R.menu.activity_quicksearch_tabs_menu,
                            tabsToolbarMenuUseCase,
                            toolbarCallback
                    );
            newMenuProvider.attach();
            menuProvider = newMenuProvider;
        }
    }

    /**
     * Registers the global focus-change listener on TV, if not already attached.
     * Called from onResume and from hideTelevisionViews.
     */
    public final void registerFocusListener() {
        // focusListenerAttached makes repeated calls from onResume and hideTelevisionViews
        // register the listener only once.
        if (!isTelevision() || binding == null || focusListenerAttached) return;
        focusListenerAttached = true;

        long startTime = startNanos;
        focusChangeListener = new TabFocusObserver(this, startTime, binding);

        ((CoordinatorLayout) binding.root).getViewTreeObserver()
                .addOnGlobalFocusChangeListener(focusChangeListener);
    }

    /**
     * Unregisters the focus-change listener if it is currently attached.
     * Called from onDestroyView to prevent any focus events after the view
     * is gone.
     */
    public final void unregisterFocusListener() {
        // This returns without clearing focusListenerAttached when the binding is already null, so
        // the listener must be unregistered before the binding is cleared. onDestroyView keeps
        // that order by calling it before nulling binding.
        if (binding == null || focusChangeListener == null) return;
        View view = (CoordinatorLayout) binding.root;
        TabFocusObserver listener = focusChangeListener;
        if (listener == null) return;
        // Removing a listener from a ViewTreeObserver that is no longer alive throws
        // IllegalStateException, so removal is skipped in that case.
        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver()
                    .removeOnGlobalFocusChangeListener(listener);
        }
        // Both the listener and the flag are reset so that the next view can register again.
        focusChangeListener = null;
        focusListenerAttached = false;
    }

    /**
     * True when running on Android TV ({@code UI_MODE_TYPE_TELEVISION}).
     */
    public final boolean isTelevision() {
        Context activity = getActivity();
        // This is false while detached, so every TV-only path is skipped then.
        if (activity == null) {
            return false;
        }
        // "uimode" is the value of Context.UI_MODE_SERVICE.
        Object systemService = activity.getSystemService("uimode");
        // 4 == Configuration.UI_MODE_TYPE_TELEVISION
        return ((UiModeManager) systemService).getCurrentModeType() == 4;
    }

    /**
     * On Android TV, makes the root unfocusable, hides the bottom buttons, the
     * add button and two more views, and registers the focus-change listener.
     */
    public final void hideTelevisionViews() {
        if (!isTelevision()) return;
        TabListBinding b = binding;
        if (b == null) return;

        View add = (ExtendedFloatingActionButton) b.addButton;
        View bottomButtons = (LinearLayout) b.bottomButtons;
        View view = (CoordinatorLayout) b.root;

        // The root stops taking focus so that focus lands on the grid items.
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);

        if (bottomButtons != null) {
            bottomButtons.setVisibility(View.GONE);
        }
        if (bottomButtons != null) {
            bottomButtons.setFocusable(false);
        }
        if (bottomButtons != null) {
            bottomButtons.setFocusableInTouchMode(false);
        }
        if (add != null) {
            add.setVisibility(View.GONE);
        }
        if (add != null) {
            add.setFocusable(false);
        }
        if (add != null) {
            add.setFocusableInTouchMode(false);
        }

        View actionView = view.findViewById(NPFog.d(2092633223));
        if (actionView != null) {
            actionView.setVisibility(View.GONE);
        }
        if (actionView != null) {
            actionView.setFocusable(false);
        }
        if (actionView != null) {
            actionView.setFocusableInTouchMode(false);
        }
        View secondaryActionView = view.findViewById(NPFog.d(2092632383));
        if (secondaryActionView != null) {
            secondaryActionView.setVisibility(View.GONE);
        }
        if (secondaryActionView != null) {
            secondaryActionView.setFocusable(false);
        }
        if (secondaryActionView != null) {
            secondaryActionView.setFocusableInTouchMode(false);
        }

        // Registration comes last; its guard ignores a listener that is already attached.
        registerFocusListener();
    }

    /**
     * Launches the empty-list handling on the fragment's lifecycle scope.
     */
    public final void showEmptyState() {
        TabListBinding b = binding;
        if (b == null) return;

        // This runs on the fragment's lifecycle, not the view's, unlike the coroutines started in
        // onViewCreated.
        CoroutineLauncher.start(LifecycleKt.getCoroutineScope(getLifecycle()), null, null,
                new NewTabTask(this, b), 3);
    }


    // =========================================================================
    // Result delivery
    // =========================================================================

    /**
     * Passes {@code result} to {@link QuickSearchActivity#handleResultBundle} while
     * the fragment is at least started.
     *
     * @param result     Data to pass back.
     * @param navigateUp If {@code true} and the activity accepted the result,
     *                   pops the back stack to the overlay fragment.
     */
    public final void deliverResult(@Nullable Bundle result, boolean navigateUp) {
        // Results are dropped while the fragment is not added or is below STARTED, so a tab closed
        // while stopped is never reported.
        if (!isAdded() || getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) < 0) return;
        FragmentActivity activity = getActivity();
        QuickSearchActivity quickSearchActivity =
                activity instanceof QuickSearchActivity ? (QuickSearchActivity) activity : null;
        // The back stack is popped only when the activity accepted the result and navigateUp is
        // true. closeTab passes false, so closing a tab never navigates.
        if (quickSearchActivity != null && quickSearchActivity.handleResultBundle(result) && navigateUp) {
            FragmentNavUtilKt.findNavController(this).popBackStack(R.id.quickSearchOverlayFragment, false, true);
        }
    }


    /** Whether a view of the tab grid holds the focus (the new-tab step clears it first). */
    public final boolean isEditing() {
        View root = getView();
        return root != null && root.hasFocus();
    }

    /** Hides the soft keyboard from the tab grid's window (the new-tab step, before it clears the focus). */
    public final void stopEditing() {
        View root = getView();
        if (root == null) return;
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
    }
}
