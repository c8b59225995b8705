/*
 * Hosts the gallery navigation graph in a BaseNavigationActivity and wires up the toolbar, window
 * insets and options menu in onCreate. onCreate must run before the menu callbacks, because it
 * assigns toolbarManager and both callbacks throw if that field is still null. The remaining
 * overrides fix per-screen flags: no ads, true for usesFragmentHost and isLiquidEnabled, and a
 * start-task flag that depends on the package name.
 */
package com.torlelio.superapp.features.gallery;

import android.app.UiModeManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseNavigationActivity;

import np.NPFog;

import unnamed.AppInitUtils;
import unnamed.DefaultToolbarConfig;
import unnamed.FontCompat;
import unnamed.GalleryActivityBinding;
import unnamed.MainMenuController;
import unnamed.DarkToolbarConfig;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityResumeHelper;
import unnamed.ToolbarHelper;
import unnamed.ToolbarRenderSpec;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;

public final class GalleryActivity extends BaseNavigationActivity {
    /**
     * Null until onCreate inflates the layout.
     */
    public GalleryActivityBinding binding;
    /**
     * Assigned in onCreate; the menu callbacks throw UninitializedPropertyAccessException if it is
     * read first.
     */
    public MainMenuController toolbarManager;
    public final GalleryActivity activity = this;
    /**
     * Returned by usesFragmentHost and isLiquidEnabled, so both overrides always report true.
     */
    public final boolean navigationIconEnabled = true;
    public final boolean upEnabled = true;

    public GalleryActivity() {
        super();
    }

    @Override
    public final boolean shouldRequestAds() {
        // Always false for this screen, whatever the package or device.
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = GalleryActivityBinding.inflate(this.getLayoutInflater());
        // The inflated layout becomes the content view before setupNavHost and
        // ToolbarHelper.setup, which take view ids from this layout.
        this.setContentView(this.binding.getRoot());
        this.setupNavHost(R.id.nav_host_main, R.xml.gallery_nav_graph);
        this.toolbarManager = new MainMenuController(this.activity);
        Object uiModeService = this.activity.getSystemService("uimode");
        // Mode type 4 is UI_MODE_TYPE_TELEVISION
        if(((UiModeManager)uiModeService).getCurrentModeType() != 4) {
            // Only the top inset is applied, to coordinatorLayout; on a television no insets are
            // applied at all.
            WindowInsetsHelper.applyInsets(new kotlin.Pair[]{new kotlin.Pair(this.binding.coordinatorLayout, WindowInsetSide.TOP_ONLY)});
        }

        ToolbarHelper toolbar = ToolbarHelper.setup(this, R.id.appbar, R.id.toolbar);
        String title = this.getString(NPFog.d(2091191848));
        // DefaultToolbarConfig is used when the package name equals "com.torlelio.superapp",
        // otherwise DarkToolbarConfig; the two nulls and 118 are passed through unchanged.
        toolbar.bind(new ToolbarRenderSpec(title, null, null, FontCompat.packageNameOf(this).equals("com.torlelio.superapp") ? DefaultToolbarConfig.INSTANCE : DarkToolbarConfig.INSTANCE, null, 118));
        // Runs last, after the content view, nav host and toolbar are in place.
        AppInitUtils.startOrStopRuntime();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MainMenuController toolbarManager = this.toolbarManager;
        if(toolbarManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
            throw null;
        }
        // The result of the static onCreateMenu is returned as is.
        return MainMenuController.onCreateMenu(toolbarManager, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        MainMenuController toolbarManager = this.toolbarManager;
        if(toolbarManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
            throw null;
        }
        // If the controller reports the item as handled, the superclass never sees it.
        return toolbarManager.handleMenuSelection(item) ? true : super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Called after super.onResume, with false.
        ActivityResumeHelper.onResumed(this, false);
    }

    @Override
    public final boolean usesFragmentHost() {
        return this.navigationIconEnabled;
    }

    @Override
    public final boolean isLiquidEnabled() {
        return this.upEnabled;
    }

    @Override
    public final boolean isStartTaskEnabled() {
        // Example: with package "com.torlelio.superapp" this returns false; with any other package
        // name it returns true.
        return !FontCompat.packageNameOf(this).equals("com.torlelio.superapp");
    }
}
