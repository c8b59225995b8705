/*
 * Hosts the sound wave screens. onCreate inflates the binding, attaches a navigation graph, builds
 * the menu controller, applies window insets by device class, binds the toolbar and starts a
 * lifecycle-scoped coroutine. binding, toolbarManager and toolbarController are assigned in
 * onCreate, and methods that read them throw an uninitialized-property exception if they run
 * before it. Two view models are resolved lazily. Volume keys are taken over to step the music
 * stream directly. On TV (UI mode type 4), insets are skipped and a back-key handler is
 * registered.
 */
package com.torlelio.superapp.features.soundwave;
import kotlin.jvm.internal.Reflection;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleKt;

import android.app.UiModeManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.nextui.elements.ExtendedFloatingActionButton;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseNavigationActivity;

import java.util.WeakHashMap;

import np.NPFog;

import unnamed.ActivityResumeHelper;
import unnamed.ToolbarHelper;
import unnamed.AdPresenter;
import unnamed.ViewModelHolder;
import unnamed.AudioEffects;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MainMenuController;
import unnamed.SoundWaveActivityBinding;
import unnamed.LazyServiceProvider;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;
import unnamed.CoroutineLauncher;
import kotlin.Unit;
import unnamed.KeyBackHandler;
import unnamed.FontCompat;
import unnamed.AudioEffectsViewModel;
import unnamed.DarkToolbarConfig;
import unnamed.DefaultToolbarConfig;
import androidx.navigation.NavDestination;
import unnamed.IgnoredResultCallback;
import unnamed.MenuCallback;
import unnamed.Dialog2;
import unnamed.SoundWaveCoroutine;
import unnamed.AppUtils2;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ActivityViewModelSupplier;
import unnamed.QuickSearchBars;
import unnamed.ToolbarNavigationMode;
import unnamed.CoroutineIntrinsics;
import kotlin.Result;
import unnamed.ResultUtils;
import kotlin.Pair;
import unnamed.ToolbarRenderSpec;
import androidx.navigation.NavController;
import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentManager;

public final class SoundWaveActivity extends BaseNavigationActivity {
    /** Read only so that the class gets initialized (LazyServiceProvider, ClickHandler, ContinuationDispatcher). */
    public static final int DEFAULT_ID = 0;
    public AdPresenter adPresenter;
    /** The equalizer's preset file importer while its view exists (EqualizerFragment), for the overflow menu's actions. */
    public AdPresenter backPressHandler;
    public final ViewModelLazy viewModel;

    public final ViewModelLazy audioViewModel;
    /**
     * These three constants are what the overrides at the end return: showBackButton from
     * usesFragmentHost, showNavBar from isLiquidEnabled and showToolbar from isOrientationLocked,
     * so all three report true.
     */
    public final boolean showNavBar = true;
    public final boolean showToolbar = true;
    public final boolean showBackButton = true;
    public final AdPresenter defaultAdPresenter;
    public NavController soundWaveNavController;
    public MainMenuController toolbarManager;
    public Boolean cachedIsTablet;
    public SoundWaveActivityBinding binding;
    public ToolbarRenderSpec toolbarState;
    /**
     * Read only in onResume; when true, each resume clears the audio sessions and restarts
     * observation on the AudioEffectsViewModel.
     */
    public boolean needsRefresh = false;
    public ToolbarHelper toolbarController;
    public final SoundWaveActivity self = this;
    /**
     * Registered in a field initializer so the launcher exists before the activity reaches
     * STARTED, as registerForActivityResult requires; it requests several permissions in one call.
     */
    public final ActivityResultLauncher resultLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new IgnoredResultCallback((byte) 22));

    public SoundWaveActivity() {
        // Both view models are resolved lazily against this activity.
        ActivityViewModelSupplier factoryProducer = new ActivityViewModelSupplier(this, (byte) 0);
        // ViewModelLazy takes the store, factory and extras producers in that order. Supplier 1
        // therefore gives the store, supplier 0 the factory and supplier 2 the creation extras,
        // and nothing is created until getValue is first called.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AudioEffectsViewModel.class), new ActivityViewModelSupplier(this, (byte) 1), factoryProducer, new ActivityViewModelSupplier(this, (byte) 2));
        LazyServiceProvider audioFactoryProducer = new LazyServiceProvider((byte) 5);
        // The second view model uses activity-backed store and extras suppliers (3 and 4) but
        // takes its factory from LazyServiceProvider.
        this.audioViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ViewModelHolder.class), new ActivityViewModelSupplier(this, (byte) 3), audioFactoryProducer, new ActivityViewModelSupplier(this, (byte) 4));
        this.defaultAdPresenter = new AdPresenter((byte) 6);
    }

    /**
     * Makes the floating action button clickable, focusable and fully opaque again. Each step
     * re-reads binding and throws if onCreate has not yet assigned it.
     */
    public final void enableFab() {
        SoundWaveActivityBinding crosshairBinding = this.binding;
        if (crosshairBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ExtendedFloatingActionButton) crosshairBinding.fab).setClickable(true);
        SoundWaveActivityBinding crosshairBinding2 = this.binding;
        if (crosshairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ExtendedFloatingActionButton) crosshairBinding2.fab).setFocusable(true);
        SoundWaveActivityBinding crosshairBinding3 = this.binding;
        if (crosshairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ExtendedFloatingActionButton) crosshairBinding3.fab).setAlpha(1.0f);
    }

    /**
     * The TV setup SoundWaveCoroutine runs in place of the ad: TV shows no ads, so the frame the ad
     * would fill (bottomFrame, SoundWaveCallback) stays hidden. GUESS: no other TV step shows anywhere.
     */
    public final void setUpTvControls() {
        SoundWaveActivityBinding binding = this.binding;
        // Unlike the other binding reads, this one does nothing when binding is still null instead
        // of throwing.
        if (binding != null && binding.bottomFrame != null) {
            binding.bottomFrame.setVisibility(android.view.View.GONE);
        }
    }

    public final AudioEffectsViewModel getViewModel() {
        return (AudioEffectsViewModel) this.viewModel.getValue();
    }

    /**
     * Navigation is attempted only while the activity is live, at least STARTED and before its
     * fragment state is saved, since fragment transactions after state saving throw. Otherwise the
     * call is dropped without any log.
     */
    public final void navigateIfSafe(int destinationId) {
        FragmentManager host = getSupportFragmentManager();
        if (!isFinishing() && !isDestroyed() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && !host.isStateSaved()) {
            NavController navController = this.soundWaveNavController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundWaveNavController");
                throw null;
            }
            NavDestination currentDestination = navController.getCurrentDestination();
            // Skips navigation when the target is already current, so repeated calls with the same
            // id do not stack duplicate back-stack entries.
            if (currentDestination == null || currentDestination.getId() != destinationId) {
                Object result;
                try {
                    NavController navController2 = this.soundWaveNavController;
                    if (navController2 != null) {
                        navController2.navigate(destinationId, null, AppUtils2.defaultNavOptions());
                        result = Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("soundWaveNavController");
                        throw null;
                    }
                } catch (Throwable th) {
                    // Any failure from navigate, such as an id missing from the graph, is captured
                    // rather than rethrown and only logged below as a warning.
                    result = new Result.Failure(th);
                }
                Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
                if (exceptionOrNull != null) {
                    Log.w("SoundWaveActivity", "navigateIfSafe: destination=" + destinationId + " skipped", exceptionOrNull);
                }
            }
        }
    }

    @Override
    public final boolean shouldRequestAds() {
        // This activity never asks the base class to load ads.
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ToolbarNavigationMode toolbarRenderSpec2;
        super.onCreate(savedInstanceState);
        SoundWaveActivityBinding inflate = SoundWaveActivityBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        setupNavHost(R.id.nav_host_main, R.xml.soundwave_nav_graph);
        this.toolbarManager = new MainMenuController(this.self, new MenuCallback(this, (byte) 0), new Dialog2(this, (byte) 0));
        Object uiModeService = this.self.getSystemService("uimode");
        // Mode type 4 is UI_MODE_TYPE_TELEVISION, so TV gets no inset handling at all. On API 30+,
        // screens under 600dp smallest width pad only the coordinator's top. Wider screens pad the
        // coordinator top and the bottom frame with the tablet variants. Below API 30 the whole
        // root takes full insets.
        if (((UiModeManager) uiModeService).getCurrentModeType() != 4) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (getResources().getConfiguration().smallestScreenWidthDp < 600) {
                    WeakHashMap weakHashMap = WindowInsetsHelper.insetsCache;
                    SoundWaveActivityBinding crosshairBinding2 = this.binding;
                    if (crosshairBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    WindowInsetsHelper.applyInsets(new kotlin.Pair((CoordinatorLayout) crosshairBinding2.coordinatorLayout, WindowInsetSide.TOP_ONLY));
                } else {
                    WeakHashMap weakHashMap2 = WindowInsetsHelper.insetsCache;
                    SoundWaveActivityBinding crosshairBinding3 = this.binding;
                    if (crosshairBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    WindowInsetsHelper.applyInsets(new kotlin.Pair((CoordinatorLayout) crosshairBinding3.coordinatorLayout, WindowInsetSide.TABLET_TOP_ONLY), new kotlin.Pair((FrameLayout) crosshairBinding3.bottomFrame, WindowInsetSide.TABLET_BOTTOM_ONLY));
                }
            } else {
                WeakHashMap weakHashMap3 = WindowInsetsHelper.insetsCache;
                SoundWaveActivityBinding crosshairBinding4 = this.binding;
                if (crosshairBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WindowInsetsHelper.applyInsets(new kotlin.Pair(crosshairBinding4.getRoot(), WindowInsetSide.FULL));
            }
        }
        this.toolbarController = ToolbarHelper.setup(this, R.id.appbar, R.id.toolbar);
        // The string resource id is produced by NPFog.d at run time, and the resulting text
        // becomes the first value of the ToolbarRenderSpec built below.
        String string = getString(NPFog.d(2091190780));
        // Under the main package name, TV gets DarkToolbarConfig and other devices get
        // DefaultToolbarConfig. Under any other package name the dark config is always used.
        if (FontCompat.packageNameOf(this).equals("com.torlelio.superapp")) {
            Object uiModeService2 = getSystemService("uimode");
            toolbarRenderSpec2 = ((UiModeManager) uiModeService2).getCurrentModeType() != 4 ? DefaultToolbarConfig.INSTANCE : DarkToolbarConfig.INSTANCE;
        } else {
            toolbarRenderSpec2 = DarkToolbarConfig.INSTANCE;
        }
        ToolbarRenderSpec toolbarRenderSpec3 = new ToolbarRenderSpec(string, null, null, toolbarRenderSpec2, null, 118);
        // The spec is kept in toolbarState and then bound. toolbarController must already be set
        // by ToolbarHelper.setup above, or this throws.
        this.toolbarState = toolbarRenderSpec3;
        ToolbarHelper toolbarHelper = this.toolbarController;
        if (toolbarHelper != null) {
            toolbarHelper.bind(toolbarRenderSpec3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarController");
            throw null;
        }
        // The coroutine runs in the lifecycle's coroutine scope, so it is cancelled when the
        // activity is destroyed.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(getLifecycle()), null, null, new SoundWaveCoroutine(this, null, (byte) 2), 3);
        Object systemService = this.self.getSystemService("uimode");
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            // Only on TV is a back-key handler registered with the state holder.
            getStateHolder().register(new KeyBackHandler(this, (byte) 4));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MainMenuController mainMenuController = this.toolbarManager;
        if (mainMenuController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
            throw null;
        }
        // Menu building is delegated entirely to the controller built in onCreate; calling this
        // earlier throws.
        return MainMenuController.populateMenu(mainMenuController, menu);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // 24 and 25 are KEYCODE_VOLUME_UP and KEYCODE_VOLUME_DOWN. Each steps STREAM_MUSIC (3) by
        // one, and flags 5 show the volume UI and play a sound. Both keys return true even when
        // AudioEffects.audioManager is null, so the system never handles them here; any other key
        // goes to the superclass.
        if (keyCode != 24) {
            if (keyCode != 25) {
                return super.onKeyDown(keyCode, keyEvent);
            }
            AudioManager audioManager = AudioEffects.audioManager;
            if (audioManager != null) {
                audioManager.adjustStreamVolume(3, -1, 5);
                return true;
            }
        } else {
            AudioManager audioManager2 = AudioEffects.audioManager;
            if (audioManager2 != null) {
                audioManager2.adjustStreamVolume(3, 1, 5);
            }
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        MainMenuController mainMenuController = this.toolbarManager;
        if (mainMenuController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
            throw null;
        }
        // The controller gets first refusal, and items it does not handle fall through to the
        // default handling.
        if (mainMenuController.handleMenuSelection(menuItem)) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityResumeHelper.onResumed(this, false);
        if (this.needsRefresh) {
            // Clearing comes before startObserving, so the restarted observation begins after the
            // clear.
            CoroutineIntrinsics.clearSessions();
            getViewModel().startObserving();
        }
    }

    @Override
    public final boolean usesFragmentHost() {
        return this.showBackButton;
    }

    @Override
    public final boolean isLiquidEnabled() {
        return this.showNavBar;
    }

    @Override
    public final boolean isStartTaskEnabled() {
        // True only when the running package name differs from the main app's package.
        return !FontCompat.packageNameOf(this).equals("com.torlelio.superapp");
    }

    @Override
    public final boolean isOrientationLocked() {
        return this.showToolbar;
    }
}
