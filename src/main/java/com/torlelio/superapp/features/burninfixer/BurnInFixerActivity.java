/*
 * Runs the burn-in fixer screen. onCreate inflates the layout, attaches the burn-in fixer
 * navigation graph to nav_host_main, and builds the menu controller. Outside television mode it
 * applies insets, then binds the toolbar and launches a ResumableTask on the lifecycle's coroutine
 * scope. usesFragmentHost, isLiquidEnabled and isOrientationLocked each return a field that is
 * always true, and shouldRequestAds returns false. The menu callbacks go through toolbarManager,
 * which must be set by onCreate first.
 */
package com.torlelio.superapp.features.burninfixer;
import unnamed.ActivityResumeHelper;
import androidx.lifecycle.LifecycleKt;

import android.app.UiModeManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseNavigationActivity;

import np.NPFog;

import unnamed.BurnInFixerBinding;
import unnamed.DarkToolbarConfig;
import unnamed.FontCompat;
import unnamed.CoroutineLauncher;
import unnamed.DefaultToolbarConfig;
import unnamed.MainMenuController;
import kotlin.Pair;
import unnamed.ResumableTask;
import unnamed.ToolbarHelper;
import unnamed.ToolbarRenderSpec;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BurnInFixerActivity extends BaseNavigationActivity {

  public final BurnInFixerActivity self = this;
  public BurnInFixerBinding binding;
  public MainMenuController toolbarManager;

  public final boolean toolbarEnabled = true;

  public final boolean navigationEnabled = true;

  public final boolean fullscreenEnabled = true;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BurnInFixerBinding binding = BurnInFixerBinding.inflate(getLayoutInflater());
    this.binding = binding;
    this.setContentView(binding.getRoot());
    this.setupNavHost(R.id.nav_host_main, R.xml.burn_in_fixer_nav_graph);

    toolbarManager = new MainMenuController(self);

    Object systemService = self.getSystemService("uimode");

    // Mode type 4 is a television
    if (((UiModeManager) systemService).getCurrentModeType() != 4) {
      BurnInFixerBinding currentBinding;
      // On API 30 and later the coordinator takes only the top inset and the nav host only the
      // bottom one. Older APIs give the full insets to the root view.
      if (Build.VERSION.SDK_INT >= 30) {
        currentBinding = this.binding;

        if (currentBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        WindowInsetsHelper.applyInsets(new kotlin.Pair[]{new kotlin.Pair(currentBinding.coordinator, WindowInsetSide.TOP_ONLY),
                new kotlin.Pair(currentBinding.navHost, WindowInsetSide.BOTTOM_ONLY)});
      } else {
        currentBinding = this.binding;

        if (currentBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        WindowInsetsHelper.applyInsets(new kotlin.Pair[]{new kotlin.Pair(currentBinding.getRoot(), WindowInsetSide.FULL)});
      }
    }

    // The controller stays local: it is bound once here and not kept on the activity.
    ToolbarHelper toolbarController =
        ToolbarHelper.setup(this, R.id.appbar, R.id.toolbar);
    // The toolbar config depends on the package name: DefaultToolbarConfig when it is exactly
    // "com.torlelio.superapp", and DarkToolbarConfig for any other name.
    ToolbarRenderSpec renderSpec =
        new ToolbarRenderSpec(
        this.getString(NPFog.d(2091191429)), null, null,
                FontCompat.packageNameOf(this).equals("com.torlelio.superapp")
                        ? DefaultToolbarConfig.INSTANCE : DarkToolbarConfig.INSTANCE, null,
                118);
    toolbarController.bind(renderSpec);
    
    // The task runs in the lifecycle's coroutine scope, which is cancelled when the activity's
    // lifecycle reaches DESTROYED.
    CoroutineLauncher.v(LifecycleKt.getCoroutineScope(this.getLifecycle()), null, null,
            new ResumableTask(this, null, (byte) 8), 3);
  }

  @Override
  public final boolean shouldRequestAds() {
    return false;
  }

  @Override
  public final boolean usesFragmentHost() {
    return this.toolbarEnabled;
  }

  @Override
  public final boolean isLiquidEnabled() {
    return this.navigationEnabled;
  }

  @Override
  public final boolean isOrientationLocked() {
    return this.fullscreenEnabled;
  }

  @Override
  public final boolean isStartTaskEnabled() {
    // True for every package name except exactly "com.torlelio.superapp".
    return !FontCompat.packageNameOf(this).equals("com.torlelio.superapp");
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
      // toolbarManager is built in onCreate; if the menu were created before that, this guard
      // throws instead of passing null on.
      if (toolbarManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
          throw null;
      }

    return MainMenuController.populateMenu(toolbarManager, menu);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (toolbarManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
      throw null;
    }

    // The || short-circuits, so super sees the item only when handleMenuSelection returned false.
    return toolbarManager.handleMenuSelection(item) || super.onOptionsItemSelected(item);
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Resume only notifies ActivityResumeHelper; insets, edge-to-edge and the toolbar are not
    // redone here.
    ActivityResumeHelper.onResumed(this, false);
  }

  public static final int initialResultCode = 0;
}
