/*
 * Runs the barcode scanner screen. onCreate inflates the layout, attaches the scanner navigation
 * graph to nav_host_main, and builds the menu controller. It then applies insets, binds the
 * toolbar and checks the camera permission. When the permission is held, refreshHomeFragment finds
 * the BarcodeScannerHomeFragment inside the nav host and calls startScanning; otherwise
 * permissionLauncher requests it, and the result goes to the CallbackDispatcher registered with
 * it. onResume re-applies edge-to-edge and repeats the same permission branch once createdOnce is
 * set. The binding, toolbarManager and toolbarController fields are filled in onCreate, and the
 * methods that read them throw UninitializedPropertyAccessException while one is still null.
 */
package com.torlelio.superapp.features.barcodescanner;
import unnamed.ActivityResumeHelper;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import unnamed.CameraPermission;
import unnamed.ScannerActivityBinding;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;

import android.app.UiModeManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseNavigationActivity;
import com.torlelio.superapp.features.barcodescanner.fragment.BarcodeScannerHomeFragment;

import java.util.List;

import np.NPFog;

import unnamed.AnalyticsHelper;
import unnamed.AnalyticsScreen;
import unnamed.AndroidApiHelper2;
import unnamed.AppInitUtils;
import unnamed.CallbackDispatcher;
import unnamed.DefaultToolbarConfig;
import unnamed.FontCompat;
import unnamed.MainMenuController;
import kotlin.Pair;
import unnamed.ToolbarHelper;
import unnamed.ToolbarRenderSpec;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ScannerActivity extends BaseNavigationActivity {

    /**
     * Holds this activity; it is handed to MainMenuController and used for the getSystemService
     * lookup.
     */
    public final ScannerActivity self = this;
    public MainMenuController toolbarManager;
    public ScannerActivityBinding binding;
    public ToolbarHelper toolbarController;

/**
 * Set true as the last step of onCreate. onResume runs its permission branch only when it is true,
 * and that includes the first resume after onCreate.
 */
public boolean createdOnce;
public final boolean toolbarEnabled = true;

public final boolean navigationEnabled = true;

/**
 * Returns the toolbarEnabled field, which is initialised to true and never reassigned, so the
 * result is always true.
 */
@Override
    public final boolean usesFragmentHost() {
        return ScannerActivity.this.toolbarEnabled;
    }
@Override
    public final boolean isLiquidEnabled() {
        return ScannerActivity.this.navigationEnabled;
    }

/**
 * EdgeToEdge.enable with SystemBarStyle.auto(0, 0) lays content behind the system bars with fully
 * transparent scrims and picks bar icon colours from the light or dark theme. On API 29 and later
 * the window is also passed to AndroidApiHelper2.disableNavigationBarContrast. This runs from
 * onCreate and again on every onResume.
 */
public final void applyEdgeToEdge() {
        EdgeToEdge.enable(ScannerActivity.this, SystemBarStyle.auto(0, 0));

        if (Build.VERSION.SDK_INT >= 29) {
            AndroidApiHelper2.disableNavigationBarContrast(ScannerActivity.this.getWindow());

        }
    }

@Override
    public final boolean shouldRequestAds() {
        return false;
    }

/**
 * Registering in a field initializer happens while the activity is constructed, before it is
 * started, which registerForActivityResult requires. The RequestMultiplePermissions result is
 * delivered to the CallbackDispatcher built with this activity and (byte) 1.
 */
public final ActivityResultLauncher permissionLauncher = ScannerActivity.this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CallbackDispatcher(ScannerActivity.this, (byte)1));
    public static final int initialResultCode = 0;

/**
 * Does nothing when the nav host fragment, its child manager, its fragment list or a
 * BarcodeScannerHomeFragment child is missing; only a found home fragment gets startScanning.
 */
public final void refreshHomeFragment() {
        Fragment navHostFragment = ScannerActivity.this.getSupportFragmentManager().findFragmentById(R.id.nav_host_main);
        Fragment currentFragment = null;

        if (navHostFragment != null) {
            FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();

            if (childFragmentManager != null) {
                List fragments = childFragmentManager.getFragments();

                if (fragments != null) {
                    // First home fragment among the nav host's children
                    for (Object candidate : fragments) {
                        Fragment fragment = (Fragment) candidate;
                        if (fragment instanceof BarcodeScannerHomeFragment) {
                            currentFragment = fragment;
                            break;
                        }
                    }
                }

            }

        }

        // currentFragment is non-null only when the loop matched a BarcodeScannerHomeFragment, so
        // this test also covers the not-found case.
        if (currentFragment instanceof BarcodeScannerHomeFragment) {
            ((BarcodeScannerHomeFragment)currentFragment).startScanning();

        }
    }

@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.logScreen(ScannerActivity.this, AnalyticsScreen.BARCODE_SCANNING);
        // The layout becomes the content view before setupNavHost is given nav_host_main and the
        // scanner graph, so the container is already in the view hierarchy.
        ScannerActivityBinding encoderOptions = ScannerActivityBinding.inflate(ScannerActivity.this.getLayoutInflater());
        binding = encoderOptions;
        ScannerActivity.this.setContentView(encoderOptions.getRoot());
        ScannerActivity.this.setupNavHost(R.id.nav_host_main, R.xml.scanner_nav_graph);
        // Created here, before the first onCreateOptionsMenu or onOptionsItemSelected, both of
        // which throw if it is still null.
        ScannerActivity.this.toolbarManager = new MainMenuController(self);
        ScannerActivity.this.applyEdgeToEdge();
        Object systemService = self.getSystemService("uimode");
        // Mode type 4 is a television
        if (((UiModeManager) systemService).getCurrentModeType() != 4) {

            // On API 30 and later the coordinator takes only the top inset and the nav host takes
            // no padding. Below API 30 the whole root takes the full insets.
            if (Build.VERSION.SDK_INT >= 30) {
                ScannerActivityBinding currentBinding = binding;
                if (currentBinding == null) {

                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; the same guard repeats for each field below.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                WindowInsetsHelper.applyInsets(new kotlin.Pair[]{new kotlin.Pair((CoordinatorLayout)currentBinding.coordinator, WindowInsetSide.TOP_ONLY), new kotlin.Pair((FragmentContainerView)currentBinding.navHost, WindowInsetSide.NO_PADDING)});
            } else {

                encoderOptions = binding;
                if (encoderOptions == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                WindowInsetsHelper.applyInsets(new kotlin.Pair[]{new kotlin.Pair(encoderOptions.getRoot(), WindowInsetSide.FULL)});
            }

        }

        // The controller from ToolbarHelper.setup with the appbar and toolbar ids is stored in the
        // field so it can be null-checked and bound just below.
        ScannerActivity.this.toolbarController = ToolbarHelper.setup(ScannerActivity.this, R.id.appbar, R.id.toolbar);
        ToolbarRenderSpec toolbarRenderSpec = new ToolbarRenderSpec(ScannerActivity.this.getString(NPFog.d(2091190376)), null, null, FontCompat.packageNameOf(ScannerActivity.this).equals("com.torlelio.superapp") ? DefaultToolbarConfig.INSTANCE : DefaultToolbarConfig.INSTANCE, null, 118);
        ToolbarHelper controller = ScannerActivity.this.toolbarController;
        if (controller == null) {

            Intrinsics.throwUninitializedPropertyAccessException("toolbarController");
            throw null;
        }

        controller.bind(toolbarRenderSpec);
        // The permission decides the first scan: when it is granted, scanning starts at once
        // through refreshHomeFragment; otherwise a request is launched and no scan starts here.
        if (CameraPermission.isGranted(ScannerActivity.this)) {
            ScannerActivity.this.refreshHomeFragment();
        } else {

            CameraPermission.request(ScannerActivity.this.permissionLauncher);
        }

        AppInitUtils.startOrStopRuntime();
        ScannerActivity.this.createdOnce = true;
    }

@Override
    public final boolean isStartTaskEnabled() {
        // Returns false only when FontCompat.packageNameOf(this) is exactly
        // "com.torlelio.superapp"; any other package name gives true.
        return !FontCompat.packageNameOf(ScannerActivity.this).equals("com.torlelio.superapp");
    }

@Override
public final boolean onOptionsItemSelected(MenuItem item) {
        // The menu controller sees the item first, and super.onOptionsItemSelected handles only
        // items it did not consume.
        MainMenuController toolbarManager = ScannerActivity.this.toolbarManager;

        if (toolbarManager != null) {
            if (toolbarManager.handleMenuSelection(item)) {
                return true;
            }

            return super.onOptionsItemSelected(item);
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
            throw null;
        }
    }

@Override
public final void onBackNavigation() {
        // Back navigation closes the whole activity with finish().
        ScannerActivity.this.finish();
    }

@Override
public final boolean onCreateOptionsMenu(Menu menu) {
        MainMenuController manager = toolbarManager;
        if (manager != null) {
            // The value from populateMenu is returned as-is; Android shows the options menu only
            // when it is true.
            return MainMenuController.populateMenu(manager, menu);
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
            throw null;
        }
    }

@Override
public final void onResume() {
        super.onResume();
        ScannerActivity.this.applyEdgeToEdge();
        ActivityResumeHelper.onResumed(ScannerActivity.this, false);
        // Each resume re-checks the permission, so a permission granted while the activity was
        // paused, for example from system settings, starts scanning here.
        if (ScannerActivity.this.createdOnce) {
            if (CameraPermission.isGranted(ScannerActivity.this)) {
                ScannerActivity.this.refreshHomeFragment();
            } else {

                CameraPermission.request(ScannerActivity.this.permissionLauncher);
            }

        }
    }
}
