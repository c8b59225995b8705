/*
 * Shows the subscription management screen. onCreate closes the page when the manage flag is off.
 * Otherwise it inflates the layout, applies phone, tablet or full-root insets unless the device is
 * in TV mode, and binds a themed toolbar. It then starts two ManageLoadCoroutine jobs on the same
 * lifecycle scope: kind 4 on the scope's default dispatcher and kind 3 on the IO dispatcher.
 * Background work hands UI changes to postUpdate, which drops them once the activity is finishing.
 * billingClient is not built in this class, but its connection is ended in onDestroy.
 */
package com.torlelio.superapp.app.subscription;
import com.android.billingclient.api.BillingClient;
import unnamed.CoroutineLauncher;
import androidx.lifecycle.LifecycleKt;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.superapp.app.base.BaseActivity;

import np.NPFog;

import unnamed.Action;
import unnamed.DarkToolbarConfig;
import unnamed.DefaultToolbarConfig;
import unnamed.DispatchingRunnable;
import unnamed.FeatureFlags;
import unnamed.SubscriptionFlags;
import unnamed.FontCompat;
import unnamed.MainScreenBinding;
import unnamed.ManageLoadCoroutine;
import unnamed.SettingsMenuHelper;
import unnamed.ToolbarHelper;
import unnamed.ToolbarRenderSpec;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;

/**
 * 订阅管理页
 */
public final class SubscriptionManageActivity extends BaseActivity {

    /** Constants the billing callbacks read on first use (ManageBillingSetup, SubscriptionListCallback). */
    public static final int SCREEN_STATE = 0;
    public static final int requestCode = 0;
    
    /**
     * Resolved once at construction from the application context.
     */
    public final String processName = FontCompat.packageNameOf(com.torlelio.superapp.app.BaseApplication.Companion.appContext());

    /**
     * A plain alias of this activity, passed to the coroutines and used to reach system services.
     */
    public final SubscriptionManageActivity self = this;
    /**
     * Null until onCreate inflates it, and it stays null when the flag check finishes the activity
     * early.
     */
    public MainScreenBinding binding;

    public String deviceId;
    
    /**
     * Nothing in this class creates the client. onDestroy ends its connection only when some other
     * code has set it.
     */
    public BillingClient billingClient;
    /**
     * Null whenever onCreate returned early; both menu callbacks guard against that.
     */
    public SettingsMenuHelper menuHelper;
    
    /**
     * 检查Activity是否仍处于活动状态
     */
    public final boolean isActive() {
        // Both checks are needed. isFinishing turns true as soon as finish() is called, while
        // isDestroyed only turns true after onDestroy.
        return !isFinishing() && !isDestroyed();
    }
    
    /**
     * 在UI线程上执行操作
     */
    public final void postUpdate(Action uiOperation) {
        // Liveness is checked at posting time only, and an action dropped here is never retried.
        if (!isActive()) return;
        // runOnUiThread runs the wrapper at once when already on the main thread; otherwise it
        // posts it to the main looper.
        runOnUiThread(new DispatchingRunnable(this, uiOperation, (byte) 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Returning right after finish() skips inflation, so every later field stays at its
        // default.
        if (!(Boolean) FeatureFlags.get(SubscriptionFlags.subscriptionManage)) {
            finish();
            return;
        }

        binding = MainScreenBinding.inflateSubscriptionManage(getLayoutInflater());
        setContentView(binding.getRoot());
        // Built after setContentView so the menu helper exists before the system asks for the
        // options menu.
        menuHelper = new SettingsMenuHelper(this);

        // 电视模式下不处理WindowInsets
        UiModeManager uiModeManager = (UiModeManager) self.getSystemService(Context.UI_MODE_SERVICE);
        // TV mode skips inset handling entirely. Below API 30, the whole root is padded on every
        // side instead of split.
        if (uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
            // 应用WindowInsets以支持Android 11导航栏模式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11及以上使用新的WindowInsets API
                View tabletTopBar = findViewById(NPFog.d(2092633889));
                View tabletLeftView = findViewById(NPFog.d(2092634040));
                View tabletRightView = findViewById(NPFog.d(2092634041));

                // Phone layout means all three tablet-only views are missing: the context
                // container takes the top inset and layout the bottom one. If any one exists,
                // loadStates and pager each take the tablet bottom inset.
                if (tabletTopBar == null && tabletLeftView == null && tabletRightView == null) {
                    // 手机布局
                    WindowInsetsHelper.applyInsets(
                        new kotlin.Pair((CoordinatorLayout) binding.context,
                            WindowInsetSide.TOP_ONLY),
                        new kotlin.Pair((LinearLayout) binding.layout,
                            WindowInsetSide.BOTTOM_ONLY))
                    ;
                } else {
                    // 平板布局
                    WindowInsetsHelper.applyInsets(
                        new kotlin.Pair((CoordinatorLayout) binding.context,
                            WindowInsetSide.TOP_ONLY),
                        new kotlin.Pair((LinearLayout) binding.loadStates,
                            WindowInsetSide.TABLET_BOTTOM_ONLY),
                        new kotlin.Pair((LinearLayout) binding.pager,
                            WindowInsetSide.TABLET_BOTTOM_ONLY))
                    ;
                }
            } else {
                // Android 10及以下版本
                WindowInsetsHelper.applyInsets(
                    new kotlin.Pair(binding.getRoot(),
                        WindowInsetSide.FULL));
            }
        }

        // Set up themed toolbar
        ToolbarHelper toolbarHelper = ToolbarHelper.setup(this, com.torlelio.superapp.R.id.appbar, com.torlelio.superapp.R.id.toolbar);
        // 最后一个参数为默认参数掩码
        toolbarHelper.bind(new ToolbarRenderSpec(
                getString(NPFog.d(2091190592)),
                null,
                null,
                ((UiModeManager) self.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType()
                        == Configuration.UI_MODE_TYPE_TELEVISION ? DarkToolbarConfig.INSTANCE : DefaultToolbarConfig.INSTANCE,
                null, 118));

        // Fetched once so both launches below use the same lifecycle-bound scope, which is
        // cancelled when the activity is destroyed.
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        
        BuildersLaunch:
        {
            // Kind 4 uses mask 3 (binary 11), so both context and start take their defaults and it
            // runs on the scope's main dispatcher. The following kind 3 launch passes
            // Dispatchers.IO with mask 2 (binary 10), which defaults only the start mode.
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycle), null, null, new ManageLoadCoroutine(
                    self, null, (byte) 4), 3);

            // 在后台调度器上启动
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycle), Dispatchers.getIO(), null, new ManageLoadCoroutine(
                    self, null, (byte) 3), 2);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns false without a helper, so no menu appears after an early finish.
        return menuHelper != null ? SettingsMenuHelper.inflateSettingsMenu(menuHelper, menu) : false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Falls back to the base class whenever the helper is absent or does not handle the item.
        return (menuHelper != null && menuHelper.onMenuItemSelected(item)) || super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // The base class is torn down first, then the billing connection is closed.
        super.onDestroy();
        
        // The null check covers pages that finished early, or where no client was ever assigned.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
