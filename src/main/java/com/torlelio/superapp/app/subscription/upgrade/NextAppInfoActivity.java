/*
 * Shows an information page for the app. onCreate closes it when the promo flag is off. Otherwise
 * it inflates the layout, pads views for system bars unless the device is in TV mode, and binds a
 * toolbar that is dark on TV. It then labels the main button from the install state and build
 * type. The second button is shown only when privacy mode is on. Both buttons share
 * NextAppClickListener, told apart by tags 0 and 1.
 */
package com.torlelio.superapp.app.subscription.upgrade;
import unnamed.FeatureFlags;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.nextui.elements.Button;
import com.torlelio.superapp.app.base.BaseActivity;

import np.NPFog;

import unnamed.AppSettings;
import unnamed.DarkToolbarConfig;
import unnamed.DefaultToolbarConfig;
import unnamed.NativeAdManager;
import unnamed.NextAppClickListener;
import unnamed.PackageUtils;
import unnamed.PromoConfigKeys;
import unnamed.QuickSearchBars;
import unnamed.ServiceLocator;
import unnamed.SupportFlags;
import unnamed.ToolbarHelper;
import unnamed.ToolbarRenderSpec;
import unnamed.ToolbarNavigationMode;
import unnamed.ViewBindings;
import unnamed.WindowInsetSide;
import unnamed.WindowInsetsHelper;
import kotlin.Pair;

public final class NextAppInfoActivity extends BaseActivity {
    /** Read (and unused) by NextAppClickListener, as NextAppOfferActivity.DEFAULT_INDEX. */
    public static final int DEFAULT_INDEX = 0;
    
    /**
     * Despite its type name, this holds the inflated layout's views. It is null until onCreate
     * fills it, and never set if the flag check finishes the activity.
     */
    public NativeAdManager binding;
    /**
     * A plain alias of this activity, passed to the TV-mode checks.
     */
    public final NextAppInfoActivity activityRef = this;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning right after finish() skips inflation, so binding stays null.
        if (!(Boolean) FeatureFlags.get(PromoConfigKeys.SUPERAPP_ENABLED)) {
            finish();
            return;
        }

        binding = NativeAdManager.inflateNextappInfo(getLayoutInflater());
        // The root comes from getRootLayout(), the same view the pre-API-30 branch pads on every
        // side.
        setContentView(binding.getRootLayout());
        // 读取帮助中心开关
        Boolean isHelpCenterEnabled = (Boolean) FeatureFlags.get(SupportFlags.helpCenterEnabled);
        
        // 应用WindowInsets以支持Android 11导航栏模式（电视模式除外）
        if (!ViewBindings.isTvMode(
                activityRef)) {
            // Tablet detection here asks ViewBindings.isTablet instead of looking up tablet-only
            // views. On a tablet, the top container takes the top inset and both columns the
            // tablet bottom inset; on a phone, mode takes the bottom inset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11及以上使用新的WindowInsets API
                boolean isTablet = ViewBindings.isTablet(this);

                // Only the bottom-inset targets differ between the two branches; the top inset
                // always goes to the same container.
                if (isTablet) {
                    // 平板布局
                    WindowInsetsHelper.applyInsets(
                        new kotlin.Pair((CoordinatorLayout) binding.requestUptimeMs,
                            WindowInsetSide.TOP_ONLY),
                        new kotlin.Pair((LinearLayout) binding.items,
                            WindowInsetSide.TABLET_BOTTOM_ONLY),
                        new kotlin.Pair((LinearLayout) binding.config,
                            WindowInsetSide.TABLET_BOTTOM_ONLY))
                    ;
                } else {
                    // 手机布局
                    WindowInsetsHelper.applyInsets(
                        new kotlin.Pair((CoordinatorLayout) binding.requestUptimeMs,
                            WindowInsetSide.TOP_ONLY),
                        new kotlin.Pair((LinearLayout) binding.mode,
                            WindowInsetSide.BOTTOM_ONLY))
                    ;
                }
            } else {
                // Android 10及以下版本
                WindowInsetsHelper.applyInsets(
                    new kotlin.Pair(binding.getRootLayout(),
                        WindowInsetSide.FULL));
            }
        }
        
        // Set up themed toolbar
        ToolbarHelper toolbarHelper = ToolbarHelper.setup(this, com.torlelio.superapp.R.id.appbar, com.torlelio.superapp.R.id.toolbar);
        
        // 电视模式使用深色工具栏配置
        ToolbarNavigationMode toolbarConfig = ViewBindings.isTvMode(activityRef) ? 
                DarkToolbarConfig.INSTANCE : DefaultToolbarConfig.INSTANCE;
        
        // 最后一个参数为默认参数掩码
        toolbarHelper.bind(new ToolbarRenderSpec(
                getString(NPFog.d(2091190883)),
                null,
                null,
                toolbarConfig,
                null,
                118));
        
        // 根据安装状态设置按钮文本
        PackageManager packageManager = getPackageManager();
        // The label has three outcomes: installed, then an APK build, then every other case, each
        // with its own string resource.
        if (PackageUtils.isPackageInstalled(packageManager, "com.torlelio.superapp")) {
            ((Button) binding.sessionType).setText(getString(NPFog.d(2091190885)));
        } else {
            // The returned settings object is not kept; the check reads the static
            // AppSettings.isApkBuild() instead.
            ServiceLocator.getAppSettings();
            // Only reached when the package is not installed.
            if (AppSettings.isApkBuild()) {
                ((Button) binding.sessionType).setText(getString(NPFog.d(2091190882)));
            } else {
                ((Button) binding.sessionType).setText(getString(NPFog.d(2091190884)));
            }
        }
        
        ((Button) binding.sessionType).setOnClickListener(new NextAppClickListener(this, (byte) 0));
        
        // 隐蔽模式按钮仅在功能启用时显示
        ServiceLocator.getAppSettings();
        // Visibility is set in both branches, so it never depends on the layout's default. The
        // click listener below is attached even while the button is hidden.
        if (AppSettings.isPrivacyModeEnabled()) {
            ((Button) binding.label).setVisibility(android.view.View.VISIBLE);
        } else {
            ((Button) binding.label).setVisibility(android.view.View.GONE);
        }

        ((Button) binding.label).setOnClickListener(new NextAppClickListener(this, (byte) 1));
    }
}
