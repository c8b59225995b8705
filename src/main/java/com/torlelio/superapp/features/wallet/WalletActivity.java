/*
 * Hosts the wallet's navigation graph in one activity. onCreate inflates the layout, attaches the
 * wallet nav graph, builds a MainMenuController, applies window insets except on TV, styles the
 * toolbar and then calls AppInitUtils.startOrStopRuntime. The menu create and select callbacks go
 * through that controller, so they must not run before onCreate. The base-class hooks turn ad
 * requests off, turn the fragment host and liquid flags on, and enable the start task on every
 * package except com.torlelio.superapp.
 */
package com.torlelio.superapp.features.wallet;
import unnamed.ToolbarHelper;
import kotlin.jvm.internal.Intrinsics;

import android.app.UiModeManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseNavigationActivity;

import java.util.WeakHashMap;

import np.NPFog;

import unnamed.ActivityResumeHelper;
import unnamed.AppInitUtils;
import unnamed.FontCompat;
import unnamed.DarkToolbarConfig;
import unnamed.DefaultToolbarConfig;
import unnamed.FontCompat;
import unnamed.MainMenuController;
import unnamed.NavHostActivityBinding;
import kotlin.Pair;
import unnamed.ToolbarRenderSpec;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;

public final class WalletActivity extends BaseNavigationActivity {

    public NavHostActivityBinding binding;
    /**
     * Both flags are fixed true by the constructor; usesFragmentHost returns backEnabled and
     * isLiquidEnabled returns drawerEnabled.
     */
    public final boolean backEnabled;
    public final boolean drawerEnabled;
    /**
     * Set in onCreate; a menu callback reaching it while still null throws
     * UninitializedPropertyAccessException.
     */
    public MainMenuController toolbarManager;
    public final WalletActivity self = this;

    public WalletActivity() {

        this.backEnabled = true;
        this.drawerEnabled = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is saved as part of inflation, ahead of setContentView, because the inset
        // step below reads binding.coordinator and the root.
        this.setContentView((this.binding = NavHostActivityBinding.inflateWallet(this.getLayoutInflater())).getRoot());
        this.setupNavHost(R.id.nav_host_main, R.xml.wallet_nav_graph);
        this.toolbarManager = new MainMenuController(this.self);

        // A null result from getSystemService makes getClass throw NullPointerException before the
        // UiModeManager cast.
        Object systemService = this.getSystemService("uimode");
        systemService.getClass();
        int currentModeType = ((UiModeManager) systemService).getCurrentModeType();
        // Insets are not applied on TV (UI_MODE_TYPE_TELEVISION)
        if (currentModeType != 4) {
            // From API 30 the coordinator gets top insets only; on older releases the root view is
            // padded with FULL insets.
            if (Build.VERSION.SDK_INT >= 30) {
                WeakHashMap views = WindowInsetsHelper.viewCache;
                NavHostActivityBinding binding;

                binding = this.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                WindowInsetsHelper.applyInsets(
                        new kotlin.Pair[]{
                                new kotlin.Pair(binding.coordinator, WindowInsetSide.TOP_ONLY)
                        }
                );
            } else {
                WeakHashMap views = WindowInsetsHelper.viewCache;
                NavHostActivityBinding binding;

                binding = this.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                WindowInsetsHelper.applyInsets(
                        new kotlin.Pair[]{
                                new kotlin.Pair(binding.getRoot(), WindowInsetSide.FULL)
                        }
                );
            }
        }

        // The default toolbar config is used only when the package name is exactly
        // "com.torlelio.superapp"; any other package gets the dark config.
        ToolbarHelper.setup(this, R.id.appbar, R.id.toolbar).bind(new ToolbarRenderSpec(this.getString(NPFog.d(2091190833)), null, null, FontCompat.packageNameOf(this).equals("com.torlelio.superapp") ? DefaultToolbarConfig.INSTANCE : DarkToolbarConfig.INSTANCE, null, 118));

        // Called once creation is otherwise done, after layout, nav graph and toolbar setup.
        AppInitUtils.startOrStopRuntime();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // getClass rejects a null menu with NullPointerException.
        menu.getClass();
        MainMenuController toolbarManager = this.toolbarManager;

        if (toolbarManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
            throw null;
        }

        // The controller fills the menu; under Android rules the returned boolean decides whether
        // the menu appears.
        return MainMenuController.onCreateMenu(toolbarManager, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        MainMenuController toolbarManager = this.toolbarManager;

        if (toolbarManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
            throw null;
        }

        // When the controller does not handle the item, the superclass gets a chance to.
        return toolbarManager.handleMenuSelection(item) ? true : super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityResumeHelper.onResumed(this, false);
    }

    @Override
    public final boolean shouldRequestAds() {
        return false;
    }

    @Override
    public final boolean usesFragmentHost() {
        return this.backEnabled;
    }

    @Override
    public final boolean isLiquidEnabled() {
        return this.drawerEnabled;
    }

    @Override
    public final boolean isStartTaskEnabled() {
        // The inverse of the toolbar test in onCreate: true for every package except
        // "com.torlelio.superapp".
        return !FontCompat.packageNameOf(this).equals("com.torlelio.superapp");
    }
}
