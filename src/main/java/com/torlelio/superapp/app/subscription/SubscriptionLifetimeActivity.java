/*
 * Shows the lifetime subscription screen. onCreate logs a purchase-flow analytics screen, then
 * closes the page at once when the subscription flag is off. Otherwise it inflates the layout,
 * pads its views for the system bars, binds a themed toolbar and starts a lifecycle-scoped
 * LifetimeLoadCoroutine, which is given this activity to do the loading. The public fields hold
 * state that this class sets up and that other code reads or fills. Options-menu handling goes
 * through the SettingsMenuHelper created in onCreate.
 */
package com.torlelio.superapp.app.subscription;
import unnamed.CoroutineLauncher;
import androidx.lifecycle.LifecycleKt;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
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

import unnamed.AnalyticsHelper;
import unnamed.AnalyticsScreen;
import unnamed.DarkToolbarConfig;
import unnamed.DefaultToolbarConfig;
import unnamed.EqualizerBinding;
import unnamed.FeatureFlags;
import unnamed.SubscriptionFlags;
import unnamed.FontCompat;
import unnamed.LifetimeLoadCoroutine;
import unnamed.PackageUtils;
import unnamed.SettingsMenuHelper;
import unnamed.ToolbarHelper;
import unnamed.ToolbarRenderSpec;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class SubscriptionLifetimeActivity extends BaseActivity {

    /**
     * Resolved once at construction from the application context, so it never changes for this
     * activity instance.
     */
    public final String processName = FontCompat.packageNameOf(com.torlelio.superapp.app.BaseApplication.Companion.appContext());
    /**
     * True only on an exact match of the resolved package name with this one fixed string.
     */
    public final boolean isBurnfix = processName.equals("com.aospstudio.burnfix");
    /**
     * A plain alias of this activity, used below to reach the UI mode system service.
     */
    public final SubscriptionLifetimeActivity activityRef = this;
    /**
     * Null until onCreate inflates it, and still null if the flag check finishes the activity
     * first.
     */
    public EqualizerBinding binding;
    /** Read by LicenceSelectionListener on first use (a class-init touch, as SubscriptionOfferActivity's); nothing else. */
    public static final int DEFAULT_INDEX = 0;

    public String deviceId;

    /** The terms address the terms link opens (set when the primary/backup check answers, as on the offer pages). */
    public String pendingValue;

    /**
     * Stays null when onCreate returns early, which is why both menu callbacks check it before
     * use.
     */
    public SettingsMenuHelper menuHelper;
    
    /**
     * Asks PackageUtils whether packageName is installed and returns one of two string resources:
     * the first when it is installed, the second when it is not.
     */
    public final String getInstallStatusText(String packageName) {
        PackageManager packageManager = getPackageManager();
        return PackageUtils.isPackageInstalled(packageManager, packageName) 
                ? getString(NPFog.d(2091190679))
                : getString(NPFog.d(2091190678));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Logged before the flag check, so the visit is recorded even when the page closes at
        // once.
        AnalyticsHelper.logScreen(this, AnalyticsScreen.PURCHASE_FLOW);
        
        // The flag value is cast to Boolean and unboxed. Returning right after finish() skips all
        // view setup, so binding and menuHelper stay null.
        if (!(Boolean) FeatureFlags.get(SubscriptionFlags.subscription)) {
            finish();
            return;
        }

        binding = EqualizerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created only after setContentView, so the helper starts out with the inflated layout in
        // place.
        menuHelper = new SettingsMenuHelper(this);

        // 电视模式下不处理WindowInsets
        UiModeManager uiModeManager = (UiModeManager) activityRef.getSystemService(Context.UI_MODE_SERVICE);
        // On a television no insets are applied at all. Elsewhere, API 30 and above pick a phone
        // or tablet split, and older releases pad the whole root on every side.
        if (uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
            // 应用WindowInsets以支持Android 11导航栏模式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11及以上使用新的WindowInsets API
                View tabletTopBar = findViewById(NPFog.d(2092633889));
                View tabletLeftView = findViewById(NPFog.d(2092634040));
                View tabletRightView = findViewById(NPFog.d(2092634041));

                // The layout counts as phone only when all three tablet-only views are absent.
                // Then the list container takes the top inset and the bottom sheet card the bottom
                // one. If any one of them exists, both tablet columns take the tablet bottom inset
                // instead.
                if (tabletTopBar == null && tabletLeftView == null && tabletRightView == null) {
                    // 手机布局
                    WindowInsetsHelper.applyInsets(
                        new kotlin.Pair((CoordinatorLayout) binding.linearLayoutWithList,
                            WindowInsetSide.TOP_ONLY),
                        new kotlin.Pair((LinearLayout) binding.bottomSheetCard,
                            WindowInsetSide.BOTTOM_ONLY))
                    ;
                } else {
                    // 平板布局
                    WindowInsetsHelper.applyInsets(
                        new kotlin.Pair((CoordinatorLayout) binding.linearLayoutWithList,
                            WindowInsetSide.TOP_ONLY),
                        new kotlin.Pair((LinearLayout) binding.linearTabletLeft,
                            WindowInsetSide.TABLET_BOTTOM_ONLY),
                        new kotlin.Pair((LinearLayout) binding.linearTabletRight,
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
                getString(NPFog.d(2091191539)),
                null,
                null,
                ((UiModeManager) activityRef.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType()
                        == Configuration.UI_MODE_TYPE_TELEVISION ? DarkToolbarConfig.INSTANCE : DefaultToolbarConfig.INSTANCE,
                null, 118));

        // lifecycleScope cancels this coroutine when the activity is destroyed. Under Kotlin's
        // default-argument mask convention, the trailing 3 (binary 11) marks both null arguments,
        // context and start, as defaults.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(getLifecycle()), null, null, new LifetimeLoadCoroutine(this, null), 3);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns false when there is no helper, so no options menu is shown.
        return menuHelper != null ? SettingsMenuHelper.inflateSettingsMenu(menuHelper, menu) : false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The helper gets the first chance at the item. Anything it does not handle, or every item
        // when the helper is null, falls through to the base class.
        return (menuHelper != null && menuHelper.onMenuItemSelected(item)) || super.onOptionsItemSelected(item);
    }
}
