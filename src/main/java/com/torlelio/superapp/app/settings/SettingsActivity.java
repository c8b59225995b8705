/*
 * Builds the settings screen, from one or two navigation panes plus a search bar, and sends
 * settings keys to the matching destination. onCreate binds the layout and fails with the missing
 * view's name if a required view is absent. It then applies window insets, wires search and sets
 * up the detail host when a two-pane container exists. Last, it opens any setting named in the
 * launch intent. The pane check (any of three container views present) recurs in onCreate,
 * navigateToSetting and openSettingsSearchResult, and it picks both the NavController and the
 * NavOptions used. navigateToSetting gates keys through AppUtils and isSettingEnabled, shows the
 * progress indicator while it navigates, and onResume hides it again.
 */
package com.torlelio.superapp.app.settings;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FeatureFlags;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavInflater;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.LoadingIndicator;
import com.torlelio.nextui.elements.SearchBar;
import com.torlelio.nextui.elements.SearchView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseNavigationActivity;

import java.util.Set;

import kotlin.coroutines.Continuation;

import np.NPFog;

import unnamed.SettingsFlags;
import unnamed.SetFactory;
import unnamed.TextInputWatcher;
import unnamed.LoggingExceptionHandler;
import unnamed.WindowInsetSide;
import unnamed.FeatureFlag;
import unnamed.WindowInsetsHelper;
import unnamed.CoroutineLauncher;
import unnamed.ActionDispatcher;
import unnamed.StringUtils;
import unnamed.BackStackListener;
import unnamed.ClickDispatcher2;
import unnamed.SearchBinding;
import unnamed.SettingsSearchHelper;
import unnamed.AppUtils;
import unnamed.SettingsDestinationListener;
import unnamed.SettingsMenuHelper;
import androidx.core.view.ViewCompat;
import unnamed.AppearanceRuntime;
import kotlin.Pair;
import unnamed.SearchBarInsets;
import unnamed.PaddingInsetsListener;
import unnamed.FragmentBackListener;
import unnamed.ActivityPreferencesBinding;
import unnamed.Preconditions2;
import unnamed.SearchController;
import unnamed.CryptoComponentFactory;
import unnamed.TopBarState;
import unnamed.SuspendingTaskKt;
import unnamed.BoundMethodReference;
import unnamed.MultiTypeAdapter;
import unnamed.SettingsSearchItem;

public final class SettingsActivity extends BaseNavigationActivity {
    
    /**
     * Null until onCreate has found all required views, so lifecycle callbacks that run after an
     * early failure must check it before use.
     */
    public ActivityPreferencesBinding layoutBinding;
    
    public SearchBinding searchBinding;
    
    public SearchController searchController;
    
    public static final int NO_FLAGS = 0;
    
    /**
     * Built in onCreate with a callback bound to openSettingsSearchResult, so tapping a search
     * result row opens that setting.
     */
    public MultiTypeAdapter searchAdapter;
    
    /**
     * Package-name sets used only by isSettingEnabled to decide, from getPackageName(), which
     * settings keys this installation may show or open.
     */
    public final Set quickSearchPackages = SetFactory.setOf(new String[]{"com.torlelio.superapp", "com.aospstudio.quicksearch", "com.aospstudio.tvsearch", "com.aospstudio.downloader"});
    public final Set deviceCarePackages = SetFactory.setOf(new String[]{"com.torlelio.superapp", "com.aospstudio.care"});
    public final Set fileManagerPackages = SetFactory.setOf(new String[]{"com.torlelio.superapp", "com.torlelio.files"});
    public final Set soundWavePackages = SetFactory.setOf(new String[]{"com.torlelio.superapp", "com.soundwave", "com.soundwave.tv"});
    public final Set searchSettingsPackages = SetFactory.setOf(new String[]{"com.torlelio.superapp", "com.aospstudio.quicksearch", "com.aospstudio.tvsearch", "com.aospstudio.downloader"});
    public final SettingsActivity hostActivity = this;
    public Job backStackHelper;
    public SettingsSearchHelper settingsSearchHelper;
    public NavHostFragment detailNavHost;
    
    /**
     * Null until onCreate creates it; both menu callbacks fall back to defaults while it is null.
     */
    public SettingsMenuHelper optionsMenuHelper;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_preferences, null, false);
        CoordinatorLayout root = (CoordinatorLayout) view;
        // missingId tracks which view lookup failed: it stays R.id.main if main is absent, becomes
        // nav_host_main if that host is absent, and becomes progress if the indicator is absent;
        // the error at the end reports it.
        int missingId = R.id.main;
        CoordinatorLayout mainLayout = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.main);
        if (mainLayout != null) {
            // The detail container is optional and may be null in single-pane layouts; only main,
            // nav_host_main and progress are required.
            FragmentContainerView detailContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nav_host_detail);
            FragmentContainerView mainContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nav_host_main);
            if (mainContainer != null) {
                missingId = R.id.progress;
                LoadingIndicator progressIndicator = (LoadingIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progress);
                if (progressIndicator != null) {
                    // The binding is stored before setContentView so every later step in onCreate
                    // can read it.
                    this.layoutBinding = new ActivityPreferencesBinding(root, mainLayout, detailContainer, mainContainer, progressIndicator);
                    setContentView(root);
                    ActivityPreferencesBinding preferencesBinding = this.layoutBinding;
                    if (preferencesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout fullTarget = (CoordinatorLayout) preferencesBinding.root;
                    this.searchBinding = SearchBinding.bind(fullTarget.findViewById(NPFog.d(2092633755)));
                    SettingsActivity baseActivity = hostActivity;
                    this.optionsMenuHelper = new SettingsMenuHelper(baseActivity);
                    // Insets are skipped entirely on TV. On API 30 and above, two-pane layouts get
                    // top insets on the root and tablet bottom insets on both nav hosts.
                    // Single-pane layouts get top on the root and bottom on the main host only.
                    // Older versions apply full insets to the whole root.
                    Object systemService = baseActivity.getSystemService(Context.UI_MODE_SERVICE);
                    if (((UiModeManager) systemService).getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
                        if (Build.VERSION.SDK_INT >= 30) {
                            View view_detail = findViewById(R.id.nav_host_detail);
                            View view_detail2 = findViewById(R.id.pane_detail);
                            View view_detail3 = findViewById(R.id.pane_storage);
                            WindowInsetSide topOnly = WindowInsetSide.TOP_ONLY;
                            if (view_detail != null || view_detail2 != null || view_detail3 != null) {
                                preferencesBinding = this.layoutBinding;
                                if (preferencesBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                kotlin.Pair[] pairs = new kotlin.Pair[3];
                                CoordinatorLayout rootTarget = preferencesBinding.main;
                                pairs[0] = new kotlin.Pair(rootTarget, topOnly);
                                FragmentContainerView navHostDetail = preferencesBinding.navHostDetail;
                                WindowInsetSide tabletBottom = WindowInsetSide.TABLET_BOTTOM_ONLY;
                                pairs[1] = new kotlin.Pair(navHostDetail, tabletBottom);
                                FragmentContainerView navHostMain = preferencesBinding.navHostMain;
                                pairs[2] = new kotlin.Pair(navHostMain, tabletBottom);
                                // Each pair assigns one view the inset sides it should consume; in
                                // this branch the nav hosts take no top inset, since the root
                                // already handles it.
                                WindowInsetsHelper.applyInsets(pairs);
                            } else {
                                preferencesBinding = this.layoutBinding;
                                if (preferencesBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                kotlin.Pair[] pairs = new kotlin.Pair[2];
                                CoordinatorLayout rootTarget = preferencesBinding.main;
                                pairs[0] = new kotlin.Pair(rootTarget, topOnly);
                                FragmentContainerView navHostMain = preferencesBinding.navHostMain;
                                WindowInsetSide bottomOnly = WindowInsetSide.BOTTOM_ONLY;
                                pairs[1] = new kotlin.Pair(navHostMain, bottomOnly);
                                WindowInsetsHelper.applyInsets(pairs);
                            }
                        } else {
                            preferencesBinding = this.layoutBinding;
                            if (preferencesBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            kotlin.Pair[] pairs = new kotlin.Pair[1];
                            CoordinatorLayout fullTarget1 = preferencesBinding.root;
                            pairs[0] = new kotlin.Pair(fullTarget1, WindowInsetSide.FULL);
                            WindowInsetsHelper.applyInsets(pairs);
                        }
                    }
                    SearchBinding searchBinding = this.searchBinding;
                    if (searchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBinding");
                        throw null;
                    }
                    FrameLayout searchBarContainer = (FrameLayout) searchBinding.root;
                    FeatureFlag searchFlag = SettingsFlags.settingsSearchEnabled;
                    // 0 is View.VISIBLE and 8 is View.GONE, so when the settings search feature
                    // flag is off the whole search bar container takes no space in the layout.
                    searchBarContainer.setVisibility(((Boolean) FeatureFlags.get(searchFlag)).booleanValue() ? 0 : 8);
                    this.settingsSearchHelper = new SettingsSearchHelper(this);
                    // Wraps openSettingsSearchResult as a one-argument callback, so the adapter
                    // can call back into this activity for a chosen SettingsSearchItem.
                    BoundMethodReference openResult = new BoundMethodReference(1, this, SettingsActivity.class, "openSettingsSearchResult", "openSettingsSearchResult(Lcom/torlelio/superapp/app/settings/search/SettingsSearchItem;)V", 0, (byte) 5);
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(openResult);
                    this.searchAdapter = multiTypeAdapter;
                    searchBinding = this.searchBinding;
                    if (searchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBinding");
                        throw null;
                    }
                    ((RecyclerView) searchBinding.resultsList).setAdapter(multiTypeAdapter);
                    searchBinding = this.searchBinding;
                    if (searchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBinding");
                        throw null;
                    }
                    RecyclerView getRoot = (RecyclerView) searchBinding.resultsList;
                    // The list's current bottom padding is captured before any inset arrives, so
                    // the listener gets the base value to work from on every dispatch.
                    PaddingInsetsListener animatorFactory = new PaddingInsetsListener(getRoot.getPaddingBottom());
                    ViewCompat.setOnApplyWindowInsetsListener(getRoot, animatorFactory);
                    // Asks for a fresh inset dispatch, because the view may already have received
                    // its insets before the listener was set.
                    getRoot.requestApplyInsets();
                    searchBinding = this.searchBinding;
                    if (searchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBinding");
                        throw null;
                    }
                    ((TextView) searchBinding.emptyView).setVisibility(8);
                    searchBinding = this.searchBinding;
                    if (searchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBinding");
                        throw null;
                    }
                    AppearanceRuntime.applySearchColors(hostActivity, (SearchBar) searchBinding.searchBar, (SearchView) searchBinding.searchView);
                    searchBinding = this.searchBinding;
                    if (searchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBinding");
                        throw null;
                    }
                    ((SearchView) searchBinding.searchView).setupWithSearchBar((SearchBar) searchBinding.searchBar);
                    Lifecycle FirstVal = getLifecycle();
                    searchBinding = this.searchBinding;
                    if (searchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBinding");
                        throw null;
                    }
                    SearchBar SecondVal = (SearchBar) searchBinding.searchBar;
                    // Runs observeSearchPreferences in the activity's lifecycle scope, so the
                    // coroutine is cancelled when the activity is destroyed.
                    CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(FirstVal), null, null, (launchScope, launchContinuation) -> SuspendingTaskKt.observeSearchPreferences(SecondVal, this, (Continuation) launchContinuation), 3);
                    preferencesBinding = this.layoutBinding;
                    if (preferencesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout contentRoot = (CoordinatorLayout) preferencesBinding.root;
                    searchBinding = this.searchBinding;
                    if (searchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBinding");
                        throw null;
                    }
                    // Registered as a lifecycle observer on the root, the container, the bar and
                    // the view, so it can respond to lifecycle events of this activity.
                    FirstVal.addObserver(new SearchBarInsets(contentRoot, (FrameLayout) searchBinding.root, (SearchBar) searchBinding.searchBar, (SearchView) searchBinding.searchView));
                    searchBinding = this.searchBinding;
                    if (searchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBinding");
                        throw null;
                    }
                    SearchBar SearchBarRef = (SearchBar) searchBinding.searchBar;
                    if (searchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBinding");
                        throw null;
                    }
                    SearchView searchViewRef = (SearchView) searchBinding.searchView;
                    // The controller is attached before it is stored; onDestroy detaches it and
                    // clears the field, in that order.
                    SearchController searchController = new SearchController(this, SearchBarRef, searchViewRef);
                    searchController.attach();
                    this.searchController = searchController;
                    searchBinding = this.searchBinding;
                    if (searchBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchBinding");
                        throw null;
                    }
                    ((SearchView) searchBinding.searchView).getEditText().addTextChangedListener(new TextInputWatcher(this, (byte) 10));
                    // The main host is always set up with the settings graph, whether the layout
                    // has one pane or two.
                    setupNavHost(R.id.nav_host_main, R.xml.settings_nav_graph);
                    // Two-pane layouts provide at least one of these containers.
                    View view_detailPane = findViewById(R.id.nav_host_detail);
                    View find_pane_detail = findViewById(R.id.pane_detail);
                    View find_pane_storage = findViewById(R.id.pane_storage);
                    if (view_detailPane != null || find_pane_detail != null || find_pane_storage != null) {
                        Fragment detailFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_detail);
                        NavHostFragment fragment = detailFragment instanceof NavHostFragment ? (NavHostFragment) detailFragment : null;
                        if (fragment == null) {
                            // A two-pane layout without a NavHostFragment in the detail slot
                            // cannot work, so setup stops here.
                            CryptoComponentFactory.throwIllegalStateMessage("Settings detail NavHostFragment bulunamadı.");
                            return;
                        }
                        this.detailNavHost = fragment;
                        NavController nav = fragment.getNavController();
                        if (nav != null) {
                            // Reading the graph fails when none has been set yet.
                            boolean hasGraph;
                            try {
                                nav.getGraph();
                                hasGraph = true;
                            } catch (Throwable e) {
                                hasGraph = false;
                            }
                            // The detail host gets the same settings graph as the main host when
                            // it has none of its own.
                            if (!hasGraph) {
                                NavInflater settings_nav_graph = nav.getNavInflater();
                                int id = R.xml.settings_nav_graph;
                                nav.setGraph(settings_nav_graph.inflate(id), null);
                            }
                            // Only on a fresh start: the detail pane opens a blank placeholder and
                            // pops the back stack up to and including settingsFragment, with no
                            // animations (-1). After recreation the controller restores its own
                            // stack instead.
                            if (savedInstanceState == null) {
                                nav.navigate(R.id.settingsBlankFragment, null, new NavOptions(false, false, R.id.settingsFragment, true, false, -1, -1, -1, -1));
                            }
                        }
                    }
                    // The second argument makes the callbacks recursive, so nested fragments under
                    // each host are observed too; the boolean tells the listener whether it serves
                    // the detail host.
                    getMainNavHostFragment().getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentBackListener(false, this), true);
                    Fragment detailNavHost = this.detailNavHost;
                    if (detailNavHost != null) {
                        detailNavHost.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentBackListener(true, this), true);
                    }
                    NavHostFragment detailNav = this.detailNavHost;
                    if (detailNav != null) {
                        NavController target = detailNav.getNavController();
                        if (target != null) {
                            // Back presses are routed to the detail controller; callbacks added
                            // later to the dispatcher take priority over earlier ones.
                            getOnBackPressedDispatcher().addCallback(new BackStackListener(target, (byte) 1));
                            // Each destination change in the detail pane is reported to
                            // SettingsDestinationListener.
                            target.addOnDestinationChangedListener(new SettingsDestinationListener(this));
                        }
                    }
                    // Deep links from the intent are handled only on a fresh start, so recreating
                    // the activity does not navigate again on top of the restored stack.
                    if (savedInstanceState == null) {
                        Intent intent = getIntent();
                        // Defaults to "settings" when the intent or extra is missing. That key is
                        // the root screen, so no navigation happens. For example, extra_fragment
                        // "labs" in a single-pane layout calls navigateToSetting("labs", args,
                        // true).
                        String extraFragment = "settings";
                        if (intent != null) {
                            String extraStringName = "extra_fragment";
                            extraFragment = intent.getStringExtra(extraStringName);
                            if (extraFragment == null) {
                                extraFragment = "settings";
                            }
                        }
                        intent = getIntent();
                        Bundle bundle2 = intent != null ? intent.getBundleExtra("extra_fragment_args") : null;
                        if (!extraFragment.equals("settings")) {
                            view_detailPane = findViewById(R.id.nav_host_detail);
                            find_pane_detail = findViewById(R.id.pane_detail);
                            find_pane_storage = findViewById(R.id.pane_storage);
                            // The third argument is true only when none of the pane containers
                            // exist, i.e. a single-pane layout.
                            navigateToSetting(extraFragment, bundle2, view_detailPane == null && find_pane_detail == null && find_pane_storage == null);
                        }
                    }
                    // Unlike the block above, this check also runs on recreation, whenever the
                    // launch arguments carry a non-blank search preference key.
                    Intent intent = getIntent();
                    if (intent != null) {
                        Bundle bundle = intent.getBundleExtra("extra_fragment_args");
                        if (bundle != null) {
                            String preferenceKey = bundle.getString("settings_search_preference_key");
                            if (preferenceKey != null && !StringUtils.isBlank(preferenceKey)) {
                                view_detailPane = findViewById(R.id.nav_host_detail);
                                find_pane_detail = findViewById(R.id.pane_detail);
                                find_pane_storage = findViewById(R.id.pane_storage);
                                if (view_detailPane == null && find_pane_detail == null && find_pane_storage == null) {
                                    preferencesBinding = this.layoutBinding;
                                    if (preferencesBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    CoordinatorLayout main = (CoordinatorLayout) preferencesBinding.root;
                                    
                                    // Only in single-pane layouts; the task is posted to the root
                                    // view, so it runs on a later pass of the main thread after
                                    // onCreate returns.
                                    main.post(new ClickDispatcher2(this, (byte) 19));
                                }
                            }
                        }
                    }
                    // Success path; reaching the line below means a required view was missing.
                    return;
                }
            } else {
                missingId = R.id.nav_host_main;
            }
        }
        // Reports the missing view by its resource name, for example the nav_host_main name when
        // only that host was absent.
        Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @Override
    public final void onResume() {
        // Hides the indicator shown by navigateToSetting, in case it is still showing on return to
        // this screen; the binding is null if onCreate stopped early.
        super.onResume();
        ActivityPreferencesBinding preferencesBinding = this.layoutBinding;
        if (preferencesBinding == null) {
            return;
        }
        ((LoadingIndicator) preferencesBinding.progress).hide();
    }
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        SettingsMenuHelper optionsMenuHelper = this.optionsMenuHelper;
        // Returns false while the helper is null, so no options menu is shown.
        return optionsMenuHelper != null ? SettingsMenuHelper.inflateSettingsMenu(optionsMenuHelper, menu) : false;
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        SettingsMenuHelper optionsMenuHelper = this.optionsMenuHelper;
        // Only items the helper does not handle go on to the default handling in the superclass.
        return optionsMenuHelper != null && optionsMenuHelper.onMenuItemSelected(item) ? true : super.onOptionsItemSelected(item);
    }
    
    @Override
    public final void onDestroy() {
        SearchController searchController = this.searchController;
        if (searchController != null) {
            // Detaching before super.onDestroy and then clearing the field stops the controller
            // from being detached twice.
            searchController.detach();
        }
        this.searchController = null;
        super.onDestroy();
    }
    
    @Override
    public final TopBarState buildTopBarState(NavDestination backStackEntry) {
        // Uses the destination's label as the title, falling back to a string resource when the
        // destination has no label.
        CharSequence charSequence = backStackEntry.getLabel();
        if (charSequence == null) {
            charSequence = getString(NPFog.d(2091191317));
        }
        Object systemService = getSystemService("uimode");
        // Mode type 4 is television; the back button is shown everywhere except on TV.
        boolean isTv = ((UiModeManager) systemService).getCurrentModeType() == 4;
        return new TopBarState(charSequence, !isTv);
    }
    
    public final boolean navigateToSetting(String settingKey, Bundle args, boolean obfuscate) {
        // Both gates must pass: the external AppUtils check and this activity's package and device
        // check in isSettingEnabled.
        if (!AppUtils.isSettingEnabled(hostActivity, settingKey) || !isSettingEnabled(settingKey)) {
            return false;
        }
        Integer destinationId = null;
        // Maps each settings key to its navigation destination. Any key not listed leaves
        // destinationId null, so the method returns false; "foo", for example, passes the default
        // branch of isSettingEnabled but fails here.
        switch (settingKey) {
            case "app_settings":
                destinationId = R.id.generalSettingsFragment;
                break;
            case "browser_settings":
                destinationId = R.id.browserSettingsFragment;
                break;
            case "nextapp_settings":
                destinationId = R.id.nextAppSettingsFragment;
                break;
            case "cursor_settings":
                destinationId = R.id.cursorSettingsFragment;
                break;
            case "quicksearch_settings":
                destinationId = R.id.quickSearchSettingsFragment;
                break;
            case "soundwave_settings":
                destinationId = R.id.soundWaveSettingsFragment;
                break;
            case "devicecare_settings":
                destinationId = R.id.deviceCareSettingsFragment;
                break;
            case "filemanager_settings":
                destinationId = R.id.fileManagerSettingsFragment;
                break;
            case "menu_customization":
                destinationId = R.id.menuCustomizationFragment;
                break;
            case "torlelio_runtime":
                destinationId = R.id.torlelioRuntimeFragment;
                break;
            case "labs":
                destinationId = R.id.labsSettingsFragment;
                break;
            case "about":
                destinationId = R.id.aboutSettingsFragment;
                break;
            case "follow_us":
                destinationId = R.id.followUsFragment;
                break;
            case "settings":
                destinationId = R.id.settingsFragment;
                break;
            case "appearance_settings":
                destinationId = R.id.appearanceSettingsFragment;
                break;
            case "security_settings":
                destinationId = R.id.securitySettingsFragment;
                break;
            case "ai_settings":
                destinationId = R.id.aiSettingsFragment;
                break;
            case "search_settings":
                destinationId = R.id.searchSettingsFragment;
                break;
            case "site_settings":
                destinationId = R.id.siteSettingsFragment;
                break;
            case "site_all_sites":
                destinationId = R.id.siteSettingsAllSitesFragment;
                break;
            case "site_permission_detail":
                destinationId = R.id.sitePermissionDetailFragment;
                break;
            case "site_permission_exception":
                destinationId = R.id.sitePermissionExceptionFragment;
                break;
            case "site_data_detail":
                destinationId = R.id.siteDataDetailFragment;
                break;
            default:
                break;
        }
        if (destinationId == null) {
            return false;
        }
        int action = destinationId;
        NavController nav;
        View view_detailPane = findViewById(NPFog.d(2092633889));
        View find_pane_detail = findViewById(NPFog.d(2092634040));
        View find_pane_storage = findViewById(NPFog.d(2092634041));
        // When none of these three views exists the layout is single-pane and the main controller
        // is used; otherwise the detail controller is used, and a missing detail host or
        // controller makes the call return false.
        if (view_detailPane == null && find_pane_detail == null && find_pane_storage == null) {
            nav = getMainNavController();
        } else {
            NavHostFragment detailNav = this.detailNavHost;
            if (detailNav == null) {
                return false;
            }
            nav = detailNav.getNavController();
            if (nav == null) {
                return false;
            }
        }
        // After the fragment manager has saved its state, fragment transactions are not allowed,
        // so navigation is skipped and only the final destination check is returned.
        if (!getSupportFragmentManager().isStateSaved()) {
            NavDestination current = nav.getCurrentDestination();
            // Navigation is skipped when the controller is already on the target or has no current
            // destination yet. For example, opening "labs" while labs is showing changes nothing
            // and returns true.
            if ((current == null || current.getId() != action) && nav.getCurrentDestination() != null) {
                ActivityPreferencesBinding configBundle2 = this.layoutBinding;
                if (configBundle2 != null) {
                    // Show the progress indicator, after its start delay if one is set.
                    ((LoadingIndicator) configBundle2.progress).show();
                }
                nav.navigate(action, args, obfuscate ? new NavOptions(false, false, R.id.settingsFragment, true, false, R.animator.nav_enter, R.animator.nav_exit, R.animator.nav_pop_enter, R.animator.nav_pop_exit) : new NavOptions(true, false, -1, false, false, R.animator.nav_enter, R.animator.nav_exit, R.animator.nav_pop_enter, R.animator.nav_pop_exit));
                if (obfuscate) {
                    // Runs the main host's pending fragment transactions now, so the new screen is
                    // committed before the indicator is hidden below.
                    getMainNavHostFragment().getChildFragmentManager().executePendingTransactions();
                }
                ActivityPreferencesBinding configBundle = this.layoutBinding;
                if (configBundle == null) {
                    return true;
                }
                ((LoadingIndicator) configBundle.progress).hide();
                return true;
            }
        }
        // Reached without navigating: true when the controller already shows some destination,
        // false when it has none.
        return nav.getCurrentDestination() != null;
    }
    
    public final void showDetailTitle(String title) {
        // Titles are only pushed on narrow screens (smallest width under 600dp) outside TV, and
        // only while the main controller has a current destination; a 411dp phone updates the
        // title, an 800dp tablet does not.
        if (getResources().getConfiguration().smallestScreenWidthDp < 600) {
            Object systemService = getSystemService("uimode");
            if (((UiModeManager) systemService).getCurrentModeType() != 4) {
                NavDestination value = getMainNavController().getCurrentDestination();
                if (value != null) {
                    TopBarState topBarState = buildTopBarState(value);
                    boolean value1 = topBarState.showBackButton;
                    // Keeps the back-button choice from buildTopBarState and replaces only the
                    // title.
                    applyTopBar(new TopBarState(title, value1, false, false, null, null));
                    return;
                }
            }
        }
    }
    
    /**
     * Does nothing on TV (mode type 4).
     */
    public final void applySearchBarClearance(View settingsView) {
        Object systemService = getSystemService("uimode");
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            return;
        }
        int extraBottom = getResources().getDimensionPixelSize(R.dimen.blank_margin_normal);
        // Replaces the bottom padding rather than adding to it, so calling this twice on the same
        // view gives the same result.
        settingsView.setPadding(settingsView.getPaddingLeft(), settingsView.getPaddingTop(), settingsView.getPaddingRight(), extraBottom);
    }
    
    /**
     * Unlisted keys are always allowed here; listed keys depend on getPackageName() and, for the
     * cursor key, on the device being a TV. For a package in none of the sets, soundwave, device
     * care, file manager and next-app keys return false, while browser settings return true.
     */
    public final boolean isSettingEnabled(String settingKey) {
        switch (settingKey) {
            case "cursor_settings":
                // Cursor settings only exist on TV builds.
                Object systemService = getSystemService("uimode");
                return ((UiModeManager)systemService).getCurrentModeType() == 4 && SetFactory.setOf(new String[]{"com.torlelio.superapp", "com.aospstudio.tvsearch"}).contains(getPackageName());
            case "soundwave_settings":
                return this.soundWavePackages.contains(getPackageName());
            case "quicksearch_settings":
            case "search_settings":
            case "security_settings":
            case "ai_settings":
                return this.quickSearchPackages.contains(getPackageName());
            case "devicecare_settings":
                return this.deviceCarePackages.contains(getPackageName());
            case "filemanager_settings":
                return this.fileManagerPackages.contains(getPackageName());
            case "browser_settings":
                // The opposite of the quick search check: any package in quickSearchPackages is
                // denied browser settings.
                return !this.quickSearchPackages.contains(getPackageName());
            case "nextapp_settings":
                // Allowed only for an exact match on the host package name.
                return Intrinsics.areEqual(getPackageName(), "com.torlelio.superapp");
            default:
                return true;
        }
    }

    /**
     * Opens the screen that holds a search result, with the result's key in the arguments so the
     * screen can bring the preference into view, and closes the search.
     */
    public final void openSettingsSearchResult(SettingsSearchItem item) {
        Bundle args = new Bundle();
        args.putString("settings_search_preference_key", item.key);
        boolean singlePane = findViewById(R.id.nav_host_detail) == null && findViewById(R.id.pane_detail) == null && findViewById(R.id.pane_storage) == null;
        // The search view is hidden below whether or not navigateToSetting accepts the key.
        navigateToSetting(item.feature, args, singlePane);
        SearchBinding binding = this.searchBinding;
        if (binding != null) {
            ((SearchView) binding.searchView).hide();
        }
    }
}
