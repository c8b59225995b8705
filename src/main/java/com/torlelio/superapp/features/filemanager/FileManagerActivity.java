/*
 * Runs a file manager screen whose view model holds the shared state: which paths are open in the
 * left and right panes, whether search is active, whether the FAB should show, and whether the
 * layout is dual-pane. onCreate must run first. It inflates the binding, wires the navigation
 * host, toolbar, insets, voice search, click listeners and LiveData observers, and may open a path
 * passed in the intent. Search mode hides the main content, bottom bar and FAB and sets the window
 * secure flag. Leaving search mode restores them and then takes FAB and voice-layout visibility
 * from view-model state. Any view access before the binding is set throws through Intrinsics.
 */
package com.torlelio.superapp.features.filemanager;
import kotlin.jvm.internal.Reflection;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;

import android.app.UiModeManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.ExtendedFloatingActionButton;
import com.torlelio.nextui.elements.FloatingActionButton;
import com.torlelio.nextui.elements.SearchBar;
import com.torlelio.nextui.elements.SearchView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseNavigationActivity;

import java.util.Arrays;

import javax.crypto.Cipher;

import np.NPFog;

import unnamed.ActivityCallbacks;
import unnamed.ActivityHelper;
import unnamed.ActivityWindowHelper;
import unnamed.AppInitUtils;
import unnamed.ActionDispatcher;
import unnamed.BiometricPrompts;
import unnamed.BannerRefreshTask;
import unnamed.CipherResult;
import unnamed.CipherSuccess;
import unnamed.SearchBarSupport;
import androidx.lifecycle.ViewModelLazy;
import unnamed.CoroutineLauncher;
import unnamed.CryptoManager;
import unnamed.BiometricUnlock;
import unnamed.DarkToolbarConfig;
import unnamed.DefaultToolbarConfig;
import unnamed.ExternalFileOpener;
import unnamed.FileManagerSuspendTask;
import unnamed.FileManagerViewModel;
import unnamed.FileRepository;
import unnamed.FontCompat;
import unnamed.KeyBackHandler;
import unnamed.LiveDataObserver;
import unnamed.MainMenuController;
import unnamed.MainScreenBinding;
import androidx.biometric.BiometricPrompt;
import androidx.navigation.NavController;
import unnamed.ObservableState;
import unnamed.PaneType;
import kotlin.Pair;
import unnamed.QuickSearchBars;
import unnamed.ToolbarNavigationMode;
import unnamed.SearchBarMenuListener;
import androidx.navigation.NavOptions;
import unnamed.SetFactory;
import unnamed.StorageUtils;
import unnamed.ThreadChecker;
import unnamed.ToolbarHelper;
import unnamed.ToolbarRenderSpec;
import unnamed.VoiceSearchController;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;
import unnamed.ViewModelSupplier;
import unnamed.ActivityProvider;

/**
 * The activity owns the layout binding and helper controllers. Listener and callback objects built
 * with a byte selector call back into it.
 */
public final class FileManagerActivity extends BaseNavigationActivity {
    public static final int DEFAULT_MODE = 0;
    public MainScreenBinding binding;
    /**
     * Plain self-reference, passed to MainMenuController and used for the system-service lookup in
     * onCreate.
     */
    public final FileManagerActivity activity = this;
    /**
     * Set in onCreate. onCreateOptionsMenu and onOptionsItemSelected throw if the menu is built
     * before then.
     */
    public MainMenuController toolbarManager = null;
    public FileRepository fileOpenHelper = null;
    /**
     * Set near the end of onCreate and released and nulled in onDestroy, so every use checks for
     * null first.
     */
    public VoiceSearchController voiceSearchManager = null;

    @Override
    public final boolean shouldRequestAds() {
        // Fixed override that turns the base class's ad request off for this screen.
        return false;
    }
    /**
     * androidx ViewModelLazy takes the class, then the store producer, factory producer and extras
     * producer, so the selector-1 provider supplies the store, 0 the factory and 2 the creation
     * extras. The instance is created on the first getValue call.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FileManagerViewModel.class), new ActivityProvider(this, (byte) 1), new ActivityProvider(this, (byte) 0), new ActivityProvider(this, (byte) 2));
    /**
     * Returned unchanged by usesFragmentHost.
     */
    public final boolean searchEnabled = true;
    /**
     * Returned unchanged by isLiquidEnabled.
     */
    public final boolean fabEnabled = true;

    public final FileManagerViewModel getViewModel() {
        return (FileManagerViewModel) this.viewModel.getValue();
    }

    /**
     * A TV or dual-pane layout shows the path inside this screen in the right pane. A single-pane
     * non-TV device hands it to ExternalFileOpener and leaves the panes untouched.
     */
    public final void openStoragePath(String path) {
        Object systemService = getSystemService("uimode");
        // Mode type 4 is a television
        if (((UiModeManager) systemService).getCurrentModeType() == 4 || isDualPaneLayout()) {
            getViewModel().openPath(path, PaneType.RIGHT);
            // Opening into the right pane resets the view model's folder-open flag to false.
            getViewModel().setFolderOpen(false);
        } else {
            ExternalFileOpener.openExternal(this, path);
        }
    }

    /**
     * Shows or hides two views together: an optional view looked up by id, and the FAB at
     * binding.host. 0 is View.VISIBLE and 8 is View.GONE, so a hidden FAB also gives up its layout
     * space.
     */
    public final void setFabVisible(boolean show) {
        MainScreenBinding mainScreenBinding;
        MainScreenBinding mainScreenBinding1 = this.binding;
        if (mainScreenBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding1 = null;
        }
        View findViewById = mainScreenBinding1.getRoot().findViewById(NPFog.d(2092633770));
        // The lookup returns null in layout variants without this view, and then only the main FAB
        // is toggled.
        if (findViewById != null) {
            findViewById.setVisibility(show ? 0 : 8);
        }
        MainScreenBinding mainScreenBinding2 = this.binding;
        if (mainScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding = null;
        } else {
            mainScreenBinding = mainScreenBinding2;
        }
        FloatingActionButton floatingActionButton = (FloatingActionButton) mainScreenBinding.host;
        int i = 0;
        if (!show) {
            i = 8;
        }
        floatingActionButton.setVisibility(i);
    }

    /**
     * Maps the availability code from BiometricPrompts to an action. Code 0 starts a prompt, the
     * listed codes each show a snackbar string, and any other code does nothing. After codes -2,
     * 1, 12 and 11 the selection is cleared and search mode is left; after -1 and 15 the screen
     * state is kept.
     */
    public final void checkBiometricStatus() {
        int intValue = BiometricPrompts.canAuthenticate(getApplicationContext());
        switch (intValue) {
            case -2: {
                MainScreenBinding mainScreenBinding = this.binding;
                if (mainScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    mainScreenBinding = null;
                }
                StorageUtils.makeSnackbarResource(mainScreenBinding.getRoot(), R.string.prompt_error_unsupported).show();
                getViewModel().clearSelection();
                exitSearchMode();
                return;
            }
            case -1: {
                MainScreenBinding mainScreenBinding = this.binding;
                if (mainScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    mainScreenBinding = null;
                }
                StorageUtils.makeSnackbarResource(mainScreenBinding.getRoot(), R.string.prompt_error_unkown).show();
                return;
            }
            case 0: {
                // The cipher is created for a name read from a string resource. The prompt's
                // result is then tied to that cipher.
                String string = getString(NPFog.d(2091190334));
                CipherResult createCipherResult = CryptoManager.createCipherResult(string);
                // Any result other than CipherSuccess yields a null cipher, and the unknown-error
                // snackbar below is shown instead of a prompt.
                Cipher cipher = createCipherResult instanceof CipherSuccess ? ((CipherSuccess) createCipherResult).getCipher() : null;
                // Authentication callbacks go to an ActionDispatcher bound to this activity, which
                // receives the outcome.
                BiometricPrompt createAuthenticator = BiometricUnlock.createPrompt(this, new ActionDispatcher(this));
                BiometricPrompt.PromptInfo createAuthScope = BiometricUnlock.createPromptInfo(this);
                if (cipher == null) {
                    MainScreenBinding mainScreenBinding = this.binding;
                    if (mainScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        mainScreenBinding = null;
                    }
                    StorageUtils.makeSnackbarResource(mainScreenBinding.getRoot(), R.string.prompt_error_unkown).show();
                    return;
                }
                // Wrapping the cipher in a CryptoObject makes a successful authentication unlock
                // that cipher for the callback to use.
                BiometricPrompt.CryptoObject cipherAuthParams = new BiometricPrompt.CryptoObject(cipher);
                createAuthenticator.authenticate(createAuthScope, cipherAuthParams);
                return;
            }
            case 1:
            case 12: {
                MainScreenBinding mainScreenBinding = this.binding;
                if (mainScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    mainScreenBinding = null;
                }
                StorageUtils.makeSnackbarResource(mainScreenBinding.getRoot(), R.string.prompt_error_nohardware).show();
                getViewModel().clearSelection();
                exitSearchMode();
                return;
            }
            case 11: {
                MainScreenBinding mainScreenBinding = this.binding;
                if (mainScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    mainScreenBinding = null;
                }
                StorageUtils.makeSnackbarResource(mainScreenBinding.getRoot(), R.string.prompt_error_unkown).show();
                getViewModel().clearSelection();
                exitSearchMode();
                return;
            }
            case 15: {
                MainScreenBinding mainScreenBinding = this.binding;
                if (mainScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    mainScreenBinding = null;
                }
                StorageUtils.makeSnackbarResource(mainScreenBinding.getRoot(), R.string.prompt_error_securityupdate).show();
                return;
            }
            default:
                return;
        }
    }

    /**
     * The steps run in a fixed order: secure the window, show the search view, then hide every
     * normal-mode view, including the FAB and the voice layout.
     */
    public final void enterSearchMode() {
        // FLAG_SECURE
        getWindow().setFlags(8192, 8192);
        MainScreenBinding mainScreenBinding = this.binding;
        MainScreenBinding mainScreenBinding2 = null;
        if (mainScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding = null;
        }
        ((SearchView) mainScreenBinding.presenter).show();
        MainScreenBinding mainScreenBinding3 = this.binding;
        if (mainScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding3 = null;
        }
        ((CoordinatorLayout) mainScreenBinding3.context).setVisibility(8);
        MainScreenBinding mainScreenBinding4 = this.binding;
        if (mainScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding4 = null;
        }
        // loadStates is absent from some layout variants, so the null check is required.
        FrameLayout frameLayout = (FrameLayout) mainScreenBinding4.loadStates;
        if (frameLayout != null) {
            frameLayout.setVisibility(8);
        }
        setFabVisible(false);
        MainScreenBinding mainScreenBinding5 = this.binding;
        if (mainScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding5 = null;
        }
        ((LinearLayout) mainScreenBinding5.speechRecognizer).setVisibility(8);
        MainScreenBinding mainScreenBinding6 = this.binding;
        if (mainScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding6 = null;
        }
        ((RelativeLayout) mainScreenBinding6.layout).setVisibility(0);
        ActivityHelper.getBottomBarView(this).setVisibility(8);
        Object systemService = getSystemService("uimode");
        // Only on a TV, focus moves to the action button so D-pad input starts inside the search
        // layout.
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            MainScreenBinding mainScreenBinding7 = this.binding;
            if (mainScreenBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                mainScreenBinding2 = mainScreenBinding7;
            }
            ((Button) mainScreenBinding2.actionButton).requestFocus();
        }
    }

    /**
     * Undoes enterSearchMode for the fixed views. The FAB and the voice layout are left to
     * updateViewVisibility because they depend on view-model state.
     */
    public final void exitSearchMode() {
        getWindow().clearFlags(8192);
        MainScreenBinding mainScreenBinding = this.binding;
        MainScreenBinding mainScreenBinding2 = null;
        if (mainScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding = null;
        }
        ((RelativeLayout) mainScreenBinding.layout).setVisibility(8);
        MainScreenBinding mainScreenBinding3 = this.binding;
        if (mainScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding3 = null;
        }
        ((CoordinatorLayout) mainScreenBinding3.context).setVisibility(0);
        MainScreenBinding mainScreenBinding4 = this.binding;
        if (mainScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            mainScreenBinding2 = mainScreenBinding4;
        }
        FrameLayout frameLayout = (FrameLayout) mainScreenBinding2.loadStates;
        if (frameLayout != null) {
            frameLayout.setVisibility(0);
        }
        ActivityHelper.getBottomBarView(this).setVisibility(0);
        // Without this call the FAB and voice layout would stay hidden after leaving search.
        updateViewVisibility();
    }

    /**
     * Reads two LiveData values. A missing value means search is inactive (false) and the FAB is
     * shown (true).
     */
    public final void updateViewVisibility() {
        MainScreenBinding mainScreenBinding;
        Boolean value = (Boolean) getViewModel().getSearchActiveState().getValue();
        if (value == null) {
            value = false;
        }
        boolean booleanValue = value.booleanValue();
        Boolean value2 = (Boolean) getViewModel().getFabVisibleState().getValue();
        if (value2 == null) {
            value2 = true;
        }
        boolean booleanValue2 = value2.booleanValue();
        // Active search wins: the FAB is hidden and the voice layout shown whatever the FAB state
        // is. Example: search true with FAB true gives FAB GONE and voice layout VISIBLE.
        if (booleanValue) {
            setFabVisible(false);
            MainScreenBinding mainScreenBinding2 = this.binding;
            if (mainScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mainScreenBinding = null;
            } else {
                mainScreenBinding = mainScreenBinding2;
            }
            ((LinearLayout) mainScreenBinding.speechRecognizer).setVisibility(0);
            return;
        }
        // Example: search false with a null FAB value gives FAB VISIBLE and voice layout GONE.
        setFabVisible(booleanValue2);
        MainScreenBinding mainScreenBinding3 = this.binding;
        if (mainScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding3 = null;
        }
        ((LinearLayout) mainScreenBinding3.speechRecognizer).setVisibility(8);
    }

    /**
     * True only when both id lookups find a view, so the inflated layout variant decides. The
     * result is only meaningful once the binding is set.
     */
    public final boolean isDualPaneLayout() {
        MainScreenBinding mainScreenBinding = this.binding;
        if (mainScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding = null;
        }
        return (mainScreenBinding.getRoot().findViewById(NPFog.d(2092634041)) == null || mainScreenBinding.getRoot().findViewById(NPFog.d(2092633773)) == null) ? false : true;
    }

    @Override
    public final void onBackNavigation() {
        // Launched with a storage path extra, back closes the whole activity with its exit
        // transition instead of using the base navigation.
        if (getIntent().hasExtra("file_manager_storage_path")) {
            finishAfterTransition();
        } else {
            super.onBackNavigation();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainScreenBinding inflateFileManager = MainScreenBinding.inflateFileManager(getLayoutInflater());
        this.binding = inflateFileManager;
        setContentView(inflateFileManager.getRoot());
        setupNavHost(R.id.nav_host_main, R.xml.file_manager_nav_graph);
        // Both helpers are built here, before the system asks for the options menu, which
        // dereferences toolbarManager.
        this.toolbarManager = new MainMenuController(this.activity);
        this.fileOpenHelper = new FileRepository(this);
        MainScreenBinding mainScreenBinding = this.binding;
        MainScreenBinding mainScreenBinding2 = null;
        if (mainScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding = null;
        }
        ((Button) mainScreenBinding.actionButton).setOnClickListener(new BannerRefreshTask(this, (byte) 0));
        FileManagerActivity fileManagerActivity = this.activity;
        Object systemService = fileManagerActivity.getSystemService("uimode");
        // Insets are handled here only on non-TV devices.
        if (((UiModeManager) systemService).getCurrentModeType() != 4) {
            // On API 30 and above each region gets its own insets: the main content and
            // load-states frame get top-only, and the FAB and voice layout get full. Below 30 the
            // whole root gets full insets.
            if (Build.VERSION.SDK_INT >= 30) {
                MainScreenBinding mainScreenBinding3 = this.binding;
                if (mainScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    mainScreenBinding3 = null;
                }
                kotlin.Pair pair2 = new kotlin.Pair((CoordinatorLayout) mainScreenBinding3.context, WindowInsetSide.TOP_ONLY);
                MainScreenBinding mainScreenBinding4 = this.binding;
                if (mainScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    mainScreenBinding4 = null;
                }
                FrameLayout frameLayout = (FrameLayout) mainScreenBinding4.loadStates;
                kotlin.Pair pair23 = frameLayout != null ? new kotlin.Pair(frameLayout, WindowInsetSide.TOP_ONLY) : null;
                MainScreenBinding mainScreenBinding5 = this.binding;
                if (mainScreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    mainScreenBinding5 = null;
                }
                View findViewById = mainScreenBinding5.getRoot().findViewById(NPFog.d(2092633770));
                // If the optional FAB-area view is missing, binding.host gets the full insets
                // instead.
                kotlin.Pair pair24 = new kotlin.Pair(findViewById == null ? (FloatingActionButton) this.binding.host : findViewById, WindowInsetSide.FULL);
                MainScreenBinding mainScreenBinding6 = this.binding;
                if (mainScreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    mainScreenBinding6 = null;
                }
                Object[] array = SetFactory.asList(pair2, pair23, pair24, new kotlin.Pair((LinearLayout) mainScreenBinding6.speechRecognizer, WindowInsetSide.FULL)).toArray(new kotlin.Pair[0]);
                kotlin.Pair[] pair2Arr = (kotlin.Pair[]) array;
                // The list is turned into an array and copied so applyInsets gets a varargs array
                // of pairs.
                WindowInsetsHelper.applyInsets((kotlin.Pair[]) Arrays.copyOf(pair2Arr, pair2Arr.length));
            } else {
                kotlin.Pair[] pair2Arr2 = new kotlin.Pair[1];
                MainScreenBinding mainScreenBinding7 = this.binding;
                if (mainScreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    mainScreenBinding7 = null;
                }
                pair2Arr2[0] = new kotlin.Pair(mainScreenBinding7.getRoot(), WindowInsetSide.FULL);
                WindowInsetsHelper.applyInsets(pair2Arr2);
            }
        }
        ToolbarHelper attachToolbar = ToolbarHelper.setup(this, R.id.appbar, R.id.toolbar);
        String string = getString(NPFog.d(2091191881));
        ToolbarNavigationMode quickSearchBars;
        // Toolbar config choice: a storage path extra gives Default. This app's own package gives
        // Default except on a TV, which gives Dark. Any other package gives Dark.
        if (getIntent().hasExtra("file_manager_storage_path")) {
            quickSearchBars = DefaultToolbarConfig.INSTANCE;
        } else if (FontCompat.packageNameOf(this).equals("com.torlelio.superapp")) {
            Object systemService1 = getSystemService("uimode");
            quickSearchBars = ((UiModeManager) systemService1).getCurrentModeType() != 4 ? DefaultToolbarConfig.INSTANCE : DarkToolbarConfig.INSTANCE;
        } else {
            quickSearchBars = DarkToolbarConfig.INSTANCE;
        }
        // The toolbar title comes from the string resource read above.
        ToolbarRenderSpec toolbarRenderSpec = new ToolbarRenderSpec(string, null, null, quickSearchBars, null, 118);
        attachToolbar.bind(toolbarRenderSpec);
        MainScreenBinding mainScreenBinding8 = this.binding;
        if (mainScreenBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding8 = null;
        }
        RecyclerView recyclerView = (RecyclerView) mainScreenBinding8.getRoot().findViewById(NPFog.d(2092632071));
        // The voice search controller works with the search view and search bar and runs its work
        // in the lifecycle-bound coroutine scope. Its callbacks reach the activity through
        // selector 0.
        VoiceSearchController voiceSearchController = new VoiceSearchController(this, this, (SearchView) this.binding.presenter, (SearchBar) this.binding.subtitleText, LifecycleScopes.coroutineScope(getLifecycle()), new ActivityCallbacks(this, (byte) 0));
        voiceSearchController.bindSearch(recyclerView);
        MainScreenBinding mainScreenBinding9 = this.binding;
        if (mainScreenBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding9 = null;
        }
        SearchBarSupport.bindLayout(this, mainScreenBinding9.getRoot(), (FrameLayout) this.binding.loadStates, (SearchBar) this.binding.subtitleText, (SearchView) this.binding.presenter);
        // Stored only after the controller is bound, so onDestroy releases a fully set-up
        // instance.
        this.voiceSearchManager = voiceSearchController;
        MainScreenBinding mainScreenBinding10 = this.binding;
        if (mainScreenBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding10 = null;
        }
        ((SearchBar) mainScreenBinding10.subtitleText).setOnMenuItemClickListener(new SearchBarMenuListener(this));
        // The dual-pane flag is pushed into the view model before the observers are registered.
        getViewModel().setDualPaneEnabled(isDualPaneLayout());
        ObservableState searchActiveState = getViewModel().getSearchActiveState();
        ActivityCallbacks activityCallbacks = new ActivityCallbacks(this, (byte) 1);
        // These observers follow the activity lifecycle. The ActivityCallbacks selectors 1, 2 and
        // 3 pick the reaction to the search-active, FAB-visible and dual-pane states.
        searchActiveState.observe(this, new LiveDataObserver(activityCallbacks, (byte) 1));
        ObservableState fabVisibleState = getViewModel().getFabVisibleState();
        ActivityCallbacks activityCallbacks2 = new ActivityCallbacks(this, (byte) 2);
        fabVisibleState.observe(this, new LiveDataObserver(activityCallbacks2, (byte) 1));
        ObservableState dualPaneState = getViewModel().getDualPaneState();
        ActivityCallbacks activityCallbacks3 = new ActivityCallbacks(this, (byte) 3);
        dualPaneState.observe(this, new LiveDataObserver(activityCallbacks3, (byte) 1));
        MainScreenBinding mainScreenBinding11 = this.binding;
        if (mainScreenBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding11 = null;
        }
        ((FloatingActionButton) mainScreenBinding11.host).setOnClickListener(new BannerRefreshTask(this, (byte) 1));
        MainScreenBinding mainScreenBinding12 = this.binding;
        if (mainScreenBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mainScreenBinding12 = null;
        }
        ((ExtendedFloatingActionButton) mainScreenBinding12.titleText).setOnClickListener(new BannerRefreshTask(this, (byte) 2));
        MainScreenBinding mainScreenBinding13 = this.binding;
        if (mainScreenBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            mainScreenBinding2 = mainScreenBinding13;
        }
        ((ExtendedFloatingActionButton) mainScreenBinding2.pager).setOnClickListener(new BannerRefreshTask(this, (byte) 3));
        // The intent path is opened only on a fresh start, so recreating the activity does not
        // reopen it over the current state.
        if (savedInstanceState == null) {
            String stringExtra = getIntent().getStringExtra("file_manager_storage_path");
            if (stringExtra != null) {
                Object systemService2 = getSystemService("uimode");
                // On a TV or dual-pane layout the path goes to the left pane and the right pane is
                // cleared with null. No navigation happens.
                if (((UiModeManager) systemService2).getCurrentModeType() == 4 || isDualPaneLayout()) {
                    getViewModel().openPath(stringExtra, PaneType.LEFT);
                    getViewModel().openPath(null, PaneType.RIGHT);
                    getViewModel().setFolderOpen(false);
                } else {
                    getViewModel().openPath(stringExtra, PaneType.LEFT);
                    getViewModel().setFolderOpen(false);
                    NavController navigationRouter = getMainNavController();
                    NavOptions.Builder routeOptionsBuilder = new NavOptions.Builder();
                    // Single pane: the graph pops back to homeFragment, which is kept, then shows
                    // storageFragment, so back from storage returns home.
                    routeOptionsBuilder.setPopUpTo(R.id.homeFragment, false);
                    navigationRouter.navigate(R.id.storageFragment, (Bundle) null, routeOptionsBuilder.build());
                    // Runs the navigation transaction at once, so the storage fragment exists
                    // before onCreate returns.
                    getMainNavHostFragment().getChildFragmentManager().executePendingTransactions();
                }
            }
        }
        AppInitUtils.startOrStopRuntime();
        Object systemService3 = getSystemService("uimode");
        // On a TV an extra back-key handler is registered with the state holder.
        if (((UiModeManager) systemService3).getCurrentModeType() == 4) {
            getStateHolder().register(new KeyBackHandler(this, (byte) 1));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MainMenuController mainMenuController = this.toolbarManager;
        if (mainMenuController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
            mainMenuController = null;
        }
        return MainMenuController.onCreateMenu(mainMenuController, menu);
    }

    @Override
    public final void onDestroy() {
        // The controller is released after super.onDestroy and then nulled, so a later menu click
        // finds null instead of a released controller.
        super.onDestroy();
        VoiceSearchController voiceSearchController = this.voiceSearchManager;
        if (voiceSearchController != null) {
            voiceSearchController.release();
        }
        this.voiceSearchManager = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_microphone) {
            MainMenuController mainMenuController = this.toolbarManager;
            if (mainMenuController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
                mainMenuController = null;
            }
            if (mainMenuController.handleMenuSelection(item)) {
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        VoiceSearchController voiceSearchController = this.voiceSearchManager;
        if (voiceSearchController != null) {
            voiceSearchController.showVoiceSheet();
            return true;
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the foreground launches suspend task variant 0 in the lifecycle coroutine scope.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getLifecycle()), null, null, new FileManagerSuspendTask(this, null, (byte) 0), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Secure mode is switched off on resume, then set again while the search layout is shown.
        ActivityWindowHelper.setSecureMode(this, false);
        if (this.binding != null && ((RelativeLayout) this.binding.layout).getVisibility() == View.VISIBLE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Returning to the foreground launches suspend task variant 1 in the same scope.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(getLifecycle()), null, null, new FileManagerSuspendTask(this, null, (byte) 1), 3);
    }

    @Override
    public final boolean usesFragmentHost() {
        // Always true, because searchEnabled is a fixed field.
        return this.searchEnabled;
    }

    @Override
    public final boolean isLiquidEnabled() {
        // Always true, because fabEnabled is a fixed field.
        return this.fabEnabled;
    }

    @Override
    public final boolean isStartTaskEnabled() {
        // True only when the running package name is not this app's own, so the start task is
        // turned off inside the app itself.
        return !FontCompat.packageNameOf(this).equals("com.torlelio.superapp");
    }
}
