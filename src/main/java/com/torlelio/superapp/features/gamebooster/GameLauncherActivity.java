/*
 * Hosts the game booster navigation graph in a BaseNavigationActivity. onCreate sets the layout,
 * nav host and menu controller, then window insets by API level, then a toolbar with a custom
 * title font and an action picked by package and UI mode. It then starts a ResumableTask in the
 * lifecycle coroutine scope, and on a television it registers a back-key handler. Menu callbacks
 * need toolbarManager from onCreate and throw if it is missing.
 */
package com.torlelio.superapp.features.gamebooster;
import unnamed.ActivityResumeHelper;

import android.app.UiModeManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseNavigationActivity;

import np.NPFog;

import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineLauncher;
import unnamed.DarkToolbarConfig;
import unnamed.IconToolbarConfig;
import unnamed.MainMenuController;
import unnamed.ToolbarNavigationMode;
import unnamed.FontCompat;
import unnamed.GameLauncherActivityBinding;
import unnamed.KeyBackHandler;
import kotlin.Pair;
import unnamed.ResumableTask;
import unnamed.TaskRunner2;
import unnamed.ToolbarHelper;
import unnamed.ToolbarRenderSpec;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;

public final class GameLauncherActivity extends BaseNavigationActivity {
    /**
     * Set to 0 in the static initializer.
     */
    public static final int DEFAULT_MODE;
    public GameLauncherActivityBinding binding;
    public MainMenuController toolbarManager;
    public final GameLauncherActivity activity = this;
    public final boolean navigationIconEnabled = true;
    public final boolean upEnabled = true;

    public GameLauncherActivity() {
        super();
    }

    @Override
    public final boolean shouldRequestAds() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = GameLauncherActivityBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.setupNavHost(R.id.nav_host_main, R.xml.game_booster_nav_graph);
        this.toolbarManager = new MainMenuController(this.activity);
        Object uiModeService = this.activity.getSystemService("uimode");
        ToolbarNavigationMode action;
        // Mode type 4 is UI_MODE_TYPE_TELEVISION
        if(((UiModeManager)uiModeService).getCurrentModeType() != 4) {
            // API 30 and up splits the insets: the top goes to coordinatorLayout and the bottom to
            // navHostContainer. Older versions apply FULL insets to the root view.
            if(Build.VERSION.SDK_INT >= 30) {
                WindowInsetsHelper.applyInsets(new kotlin.Pair[]{new kotlin.Pair(this.binding.coordinatorLayout, WindowInsetSide.TOP_ONLY), new kotlin.Pair(this.binding.navHostContainer, WindowInsetSide.BOTTOM_ONLY)});
            }
            else {
                WindowInsetsHelper.applyInsets(new kotlin.Pair[]{new kotlin.Pair(this.binding.getRoot(), WindowInsetSide.FULL)});
            }
        }

        ToolbarHelper toolbar = ToolbarHelper.setup(this, R.id.appbar, R.id.toolbar);
        String title = this.getString(NPFog.d(2091191824));
        // Passed as the toolbar title font.
        Integer titleFont = Integer.valueOf(R.font.orbitron_medium);
        // IconToolbarConfig is used only when the package matches and the device is not a
        // television. Example: a television with the matching package gets DarkToolbarConfig, as
        // does any other package on any device.
        if(FontCompat.packageNameOf(this).equals("com.torlelio.superapp")) {
            // The UI mode is queried again, and the earlier variable is reused to hold the
            // service.
            uiModeService = this.getSystemService("uimode");
            if(((UiModeManager)uiModeService).getCurrentModeType() != 4) {
                Drawable icon = this.activity.getDrawable(NPFog.d(2092502349));
                // Click handler for the toolbar icon, built with this activity and the byte 20.
                TaskRunner2 onClick = new TaskRunner2(this, ((byte)20));
                action = new IconToolbarConfig(icon, onClick);
            }
            else {
                action = DarkToolbarConfig.INSTANCE;
            }
        }
        else {
            action = DarkToolbarConfig.INSTANCE;
        }

        toolbar.bind(new ToolbarRenderSpec(title, titleFont, null, action, null, 116));
        // The task runs in the lifecycle's coroutine scope, which is cancelled when the activity
        // is destroyed; the nulls and 3 are passed unchanged.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), null, null, new ResumableTask(this, null, ((byte)26)), 3);
        uiModeService = this.getSystemService("uimode");
        if(((UiModeManager)uiModeService).getCurrentModeType() == 4) {
            // Registered only on a television, through the state holder from getStateHolder.
            this.getStateHolder().register(new KeyBackHandler(this, ((byte)2)));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MainMenuController toolbarManager = this.toolbarManager;
        if(toolbarManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
            throw null;
        }
        // Delegates to the static populateMenu and returns its result.
        return MainMenuController.populateMenu(toolbarManager, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        MainMenuController toolbarManager = this.toolbarManager;
        if(toolbarManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarManager");
            throw null;
        }
        // Unhandled items fall through to the superclass.
        return toolbarManager.handleMenuSelection(item) ? true : super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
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
        // True for every package name except "com.torlelio.superapp".
        return !FontCompat.packageNameOf(this).equals("com.torlelio.superapp");
    }

    static {
        DEFAULT_MODE = 0;
    }
}
