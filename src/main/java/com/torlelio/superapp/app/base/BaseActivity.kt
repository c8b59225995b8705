/*
 * Base activity that sets up each screen's splash, edge-to-edge, design mode, theme, orientation,
 * back handling, startup coroutines and in-app update controller, in a fixed order inside
 * onCreate. designMode is settled before super.onCreate, and the setContentView overloads later
 * read it to wrap content in a GlassBackdropLayout and attach a renderer, whose Closeable is kept
 * in liquidRenderer until it is replaced or the activity is destroyed. Update work goes through
 * hostController, which exists from the end of onCreate until onDestroy. onStart opens a frame
 * tracer that onStop closes, and the companion's atomics are shared by every instance in the
 * process.
 */
package com.torlelio.superapp.app.base
import androidx.activity.result.contract.ActivityResultContracts

import android.Manifest
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.LauncherActivity
import com.torlelio.superapp.app.customtabs.CustomTabsActivity
import com.torlelio.superapp.app.setup.OnboardActivity
import hooks.ActivityHooks
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActivityFlags
import unnamed.ActivityStartupCheck
import unnamed.FontCompat
import unnamed.AppUpdateController
import unnamed.AppUpdateFailureListener
import unnamed.AppearanceRuntime
import unnamed.CallbackAdapter
import unnamed.DataFlow
import unnamed.DebugKeys
import unnamed.DecorViewCompat
import unnamed.DesignFlags
import unnamed.SurfaceStyle
import unnamed.DesignModeHost
import unnamed.DownloadState
import unnamed.EmptyCloseable
import unnamed.FeatureFlags
import unnamed.ForegroundState
import unnamed.ForegroundUtils
import unnamed.FragmentAppearanceCallbacks
import unnamed.FrameJankTracker
import unnamed.GlassBackdropLayout
import unnamed.LiquidDesign
import unnamed.OfferDisplayCoroutine
import unnamed.ScreenRecordingDetector
import unnamed.SplashHoldCondition
import unnamed.NavigationStateHolder
import unnamed.TorlelioEventDispatcher
import unnamed.refreshSplashAfterDelay
import unnamed.UpdateCheckResult
import unnamed.UpdateCheckState
import unnamed.UpdateStateHandler

/**
 * BaseActivity
 */
abstract class BaseActivity : AppCompatActivity(), DesignModeHost {
    /**
     * Built on first use without synchronization, so it must only be touched from the main thread;
     * dispatchKeyEvent reads it before any other key handling.
     */
    val stateHolder: NavigationStateHolder by lazy(LazyThreadSafetyMode.NONE) { NavigationStateHolder(this) }

    /** Runs onBackNavigation for a back press that no screen callback took. */
    val backNavigationCallback = object : OnBackPressedCallback(true) {
        // Registered in onCreate with this activity as lifecycle owner, so it is removed when the
        // activity is destroyed.
        override fun handleOnBackPressed() = onBackNavigation()
    }

    /**
     * Computed once at construction from the application context; isTvDevice compares it against
     * its fixed package set.
     */
    val countryCode: String = FontCompat.packageNameOf(BaseApplication.appContext())

    /**
     * Must be final before any setContentView call, because all three overloads choose between
     * plain and wrapped content from it; onCreate assigns it before super.onCreate.
     */
    final override var designMode =
        SurfaceStyle.V1_NEUTRAL
        set(value) {
            field = value
        }

    /**
     * Recorded with the same resolved value as designMode in onCreate.
     */
    var lastDesignMode: SurfaceStyle =
        SurfaceStyle.V1_NEUTRAL

    /**
     * Non-null only for LauncherActivity, the only subclass that installs the splash screen.
     */
    var splashScreenCompat: SplashScreen? = null
    /**
     * Null before the end of onCreate and after onDestroy; every update path returns early on
     * null.
     */
    var hostController: AppUpdateController? = null

    /**
     * Lets onStart launch the start-task coroutine at most once per activity instance.
     */
    var extraFlowStarted = false
    /**
     * While false, each onStart with the update-check flag on launches refreshSplashAfterDelay
     * again.
     */
    var initFlowDone = false
    var hasLaunched = false
    /**
     * Opened in onStart and closed in onStop, so it spans one visible period.
     */
    var startTracer: Closeable? = null
    /**
     * Held so the renderer can be closed before a replacement is attached, and again in onDestroy.
     */
    var liquidRenderer: Closeable? = null

    /**
     * Set on the first qualifying onResume, so the notification permission request is made at most
     * once per instance.
     */
    var adsRequested = false

    // 统一权限弹窗：由各 Activity 决定何时触发。
    val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }

    companion object {
        @JvmField
        val splashInitialized = AtomicBoolean(false)

        /**
         * elapsedRealtime of the last periodic check in this process; 0 means none has run yet.
         */
        @JvmField
        val lastPromoShownTime = AtomicLong(0L)

        /**
         * 递归下发外观偏好到全部 Fragment，保证嵌套场景一致。
         */
        @JvmStatic
        fun applyToFragments(
            fragmentManager: FragmentManager,
            preferences: DataFlow
        ) {
            // A destroyed manager is not walked, which also ends the recursion for torn-down child
            // managers.
            if (fragmentManager.isDestroyed) {
                return
            }

            // Iterates a copy, so fragments added or removed while appearance is applied don't
            // disturb the loop.
            for (fragment in fragmentManager.fragments.toList()) {
                if (!fragment.isAdded) {
                    continue
                }

                // Fragments without a view get no view styling, but their children are still
                // visited below.
                if (fragment.view != null) {
                    AppearanceRuntime.INSTANCE.applyToView(fragment, preferences)
                }

                // 子 FragmentManager 不可用时跳过该分支
                val childManager = runCatching {
                    fragment.childFragmentManager
                }.getOrNull()
                if (childManager != null) {
                    // Recurses into nested fragments to any depth, so each level gets the same
                    // preferences.
                    applyToFragments(childManager, preferences)
                }
            }
        }
    }

    /**
     * 为当前页面样式包装液态玻璃容器。
     */
    fun wrapWithLiquidContainer(view: View): GlassBackdropLayout {
        val layout = GlassBackdropLayout(this)
        layout.setDesignMode(designMode)
        // Only V2_LIQUID turns on the content backdrop; other non-neutral modes get the container
        // without it.
        layout.setContentBackdropEnabled(designMode == SurfaceStyle.V2_LIQUID)
        LiquidDesign.prepareContent(view, designMode)
        // -1 for both dimensions is MATCH_PARENT, so the wrapped view fills the container.
        layout.addView(view, ViewGroup.LayoutParams(-1, -1))
        return layout
    }

    /**
     * 查询更新信息；功能关闭、无控制器或查询无结果时返回默认状态。
     */
    suspend fun checkForUpdate(): UpdateCheckResult {
        // With the feature off or no controller, callers get the same default as a failed lookup:
        // NONE and not available.
        if (!FeatureFlags.isEnabled(ActivityFlags.updateCheck)) {
            return UpdateCheckResult(DownloadState.NONE, false)
        }
        val controller = hostController ?: return UpdateCheckResult(DownloadState.NONE, false)
        // Bridges the task's success and failure listeners into one suspend result; null marks
        // failure.
        val result = suspendCancellableCoroutine<UpdateCheckResult?> { continuation ->
            val task = controller.appUpdateManager.getAppUpdateInfo()
            task.addOnSuccessListener { info ->
                controller.updateInfo = info
                // As the first commit's handler (UpdateStateCallback kind 0): downloaded -> COMPLETE, none -> NONE,
                // available -> DOWNLOAD off television when a flexible update is allowed, else CHECK (the store page).
                val available = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                // Television mode rules out the in-app DOWNLOAD state below.
                val isTv = (getSystemService(UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
                // Example: an available update on a phone with flexible updates allowed gives
                // DOWNLOAD; the same update on a TV gives CHECK. A downloaded install gives
                // COMPLETE whatever the availability.
                val state = when {
                    info.installStatus() == InstallStatus.DOWNLOADED -> DownloadState.COMPLETE
                    !available -> DownloadState.NONE
                    !isTv && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> DownloadState.DOWNLOAD
                    else -> DownloadState.CHECK
                }
                // The empty lambda is the cancellation handler, so a cancelled caller just drops
                // the result.
                continuation.resume(UpdateCheckResult(state, true)) { }
            }
            task.addOnFailureListener { continuation.resume(null) { } }
        }
        // A failed lookup resolves to null here and becomes the default result.
        return result ?: UpdateCheckResult(DownloadState.NONE, false)
    }

    /** checkForUpdate's result in the form the menus read (ResumableTask, SuspendBlock). */
    suspend fun loadUpdateStatus(): UpdateCheckState =
        checkForUpdate().let { UpdateCheckState(it.state, it.updateAvailable) }

    /** The same update state, under the name MenuActionsLoader, LanguageDetector and MultiTaskCoroutine call. */
    suspend fun checkEntitlement(): UpdateCheckState = loadUpdateStatus()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The hook runs before any other setup, including the splash screen.
        ActivityHooks.onPreCreate(this)
        Trace.beginSection("BaseActivity#initSplashScreen")
        try {
            if (this is LauncherActivity) {
                // Called before super.onCreate and setContentView, as the splash screen library
                // expects.
                val screen = installSplashScreen()
                splashScreenCompat = screen
                if (Build.VERSION.SDK_INT >= 31) {
                    // On API 31 and up the splash view is removed at once, with no exit animation.
                    screen.setOnExitAnimationListener { it.remove() }
                }
            }
        } finally {
            Trace.endSection()
        }
        Trace.beginSection("BaseActivity#initEdgeToEdge")
        try {
            // 电视端不启用边到边
            if ((getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
                != Configuration.UI_MODE_TYPE_TELEVISION
            ) {
                enableEdgeToEdge()
            }
        } finally {
            Trace.endSection()
        }
        Trace.beginSection("BaseActivity#installLiquidTheme")
        try {
            val liquidEnabled = FeatureFlags.isEnabled(DesignFlags.liquidEnabled())
            val liquidPreview = FeatureFlags.isEnabled(DesignFlags.liquidPreview())
            // The mode follows from the TV check and the stored liquid preference.
            val mode = LiquidDesign.resolveDesignMode(false, false, isTvDevice(), LiquidDesign.prefersLiquid(this))
            designMode = mode
            lastDesignMode = mode
        } finally {
            Trace.endSection()
        }
        Trace.beginSection("BaseActivity#applyTheme")
        try {
            // Applied before super.onCreate so the window and views created during it pick up the
            // theme.
            AppearanceRuntime.applyActivityTheme(this, AppearanceRuntime.preferences)
        } finally {
            Trace.endSection()
        }
        Trace.beginSection("BaseActivity#superOnCreate")
        try {
            super.onCreate(savedInstanceState)
        } finally {
            Trace.endSection()
        }
        Trace.beginSection("BaseActivity#initOrientation")
        try {
            // Runs after super.onCreate, since it reads resources and may call
            // setRequestedOrientation.
            applyOrientation()
        } finally {
            Trace.endSection()
        }
        val decorView = getWindow().getDecorView()
        decorView.importantForAutofill = 8
        if (Build.VERSION.SDK_INT >= 30) {
            DecorViewCompat.applyApi30(decorView)
        }

        // The callback sits on the dispatcher, so screen callbacks added later by subclasses or
        // fragments run before it.
        onBackPressedDispatcher.addCallback(this, backNavigationCallback)
        TorlelioEventDispatcher.startBootstrap()
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentAppearanceCallbacks(), true)

        // Coroutines launched in lifecycleScope are cancelled when the activity is destroyed.
        lifecycleScope.launch { ActivityStartupCheck(1, this@BaseActivity)() }
        lifecycleScope.launch(block = OfferDisplayCoroutine(this, null, 3))

        if (ScreenRecordingDetector.isActive()) {
            lifecycleScope.launch(block = OfferDisplayCoroutine(this, null, 1))
        }

        // 启动页至少保留到该时间点
        if (this is LauncherActivity) {
            // Example: with uptime 5000 ms the deadline is 6200 ms, which SplashHoldCondition
            // receives as its hold limit.
            val dropDeadline = SystemClock.uptimeMillis() + 1200L
            splashScreenCompat?.setKeepOnScreenCondition(SplashHoldCondition(dropDeadline))
        }

        // Created last, so update calls made earlier in onCreate find no controller and return
        // defaults.
        hostController = AppUpdateController(this)
    }

    open fun isLiquidEnabled(): Boolean = false

    /** The back press of this screen; by default the press goes on to the system's handling. */
    open fun onBackNavigation() {
        // Disabling this callback first keeps the dispatcher's onBackPressed from calling back
        // into this method, which would loop forever.
        backNavigationCallback.isEnabled = false
        onBackPressedDispatcher.onBackPressed()
        // Re-enabled so the next back press reaches this screen again.
        backNavigationCallback.isEnabled = true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The state holder gets first refusal; a consumed key never reaches the normal dispatch.
        if (stateHolder.dispatchKey(event)) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDestroy() {
        liquidRenderer?.close()
        liquidRenderer = null
        val controller = hostController
        if (controller != null) {
            // The install listener is detached before the dialogs and update info are cleared.
            controller.unregisterInstallListener()
            // 弹窗可能已脱离窗口，忽略关闭失败
            try {
                controller.updateDialog?.dismiss()
            } catch (e: Throwable) {
            }
            try {
                controller.readyDialog?.dismiss()
            } catch (e: Throwable) {
            }
            // Cleared after dismissal so the controller holds no dialogs or info tied to this
            // activity.
            controller.updateDialog = null
            controller.readyDialog = null
            controller.updateInfo = null
        }
        // Later calls to update methods then return early.
        hostController = null
        super.onDestroy()
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Posting to the decor view runs the check on a later main-loop turn, after creation and
        // the pending layout work.
        getWindow().getDecorView().post { lifecycleScope.launch { ActivityStartupCheck(2, this@BaseActivity)() } }
    }

    override fun onResume() {
        super.onResume()
        ForegroundState.markResumed()
        // Applied on every resume, so preference changes made while the screen was in the
        // background take effect.
        AppearanceRuntime.INSTANCE.applyToActivity(this, AppearanceRuntime.preferences)
        if (usesFragmentHost()) {
            val controller = hostController
            // A fetch starts only when tryBeginCheck accepts, and only in subclasses that host
            // fragments.
            if (controller != null && controller.tryBeginCheck(false)) {
                val task = controller.appUpdateManager.getAppUpdateInfo()
                task.addOnSuccessListener { UpdateStateHandler(controller, 2).invoke(it) }
                task.addOnFailureListener(AppUpdateFailureListener(controller, 0))
            }
        }

        if (!shouldRequestAds() || adsRequested) {
            return
        }

        // Set before the API check, so devices below 33 also skip all later requests.
        adsRequested = true
        if (Build.VERSION.SDK_INT >= 33) {
            // The notification permission is requested only on API 33 and up; the launcher's
            // result callback is empty.
            requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    final override fun onStart() {
        super.onStart()
        // An EmptyCloseable when tracing is off, so onStop can close the tracer without a flag
        // check.
        val tracer: Closeable = if (!FeatureFlags.isEnabled(DebugKeys.frameTracing)) {
            EmptyCloseable()
        } else {
            val jankTracker = FrameJankTracker(javaClass.simpleName)
            jankTracker.start()
            jankTracker
        }
        startTracer = tracer
        if (!initFlowDone && FeatureFlags.isEnabled(ActivityFlags.updateCheck)) {
            lifecycleScope.launch { refreshSplashAfterDelay(this@BaseActivity) }
        }
        // Requires the subclass opt-in, the feature flag and no earlier launch on this instance.
        if (isStartTaskEnabled() && !extraFlowStarted && FeatureFlags.isEnabled(ActivityFlags.startTask)) {
            extraFlowStarted = true
            lifecycleScope.launch(block = OfferDisplayCoroutine(this, null, 4))
        }
        // Launcher, onboarding and custom tabs screens never run the periodic check.
        if (this !is LauncherActivity && this !is OnboardActivity && this !is CustomTabsActivity) {
            if (FeatureFlags.isEnabled(ActivityFlags.periodicCheck)) {
                // 进程内最多每 30 分钟触发一次
                val now = SystemClock.elapsedRealtime()
                val lastShown = lastPromoShownTime.get()
                // Example: last check at 1,000,000 ms and now 2,700,000 ms differ by 1,700,000,
                // under 1,800,000, so nothing runs; at 2,800,000 ms it runs.
                if (lastShown == 0L || now - lastShown >= 1800000L) {
                    // If another activity updated the time between the read and here, the swap
                    // fails and this one skips the check, so one interval triggers one check.
                    if (lastPromoShownTime.compareAndSet(lastShown, now)) {
                        getWindow().getDecorView().post { lifecycleScope.launch { ActivityStartupCheck(2, this@BaseActivity)() } }
                    }
                }
            }
        }
    }

    override fun onStop() {
        // Closed before super.onStop, so the tracked period ends with the activity's visibility.
        startTracer?.close()
        startTracer = null
        super.onStop()
    }

    open fun usesFragmentHost(): Boolean {
        return false
    }

    final override fun setContentView(layoutResID: Int) {
        if (designMode == SurfaceStyle.V1_NEUTRAL) {
            super.setContentView(layoutResID)
        } else {
            val inflater = getLayoutInflater()
            // Inflated without a parent so the view can then be wrapped in a GlassBackdropLayout
            // by the View overload.
            val child = inflater.inflate(layoutResID, null as ViewGroup?, false)
            setContentView(child)
        }
    }

    override fun setContentView(child: View?) {
        // A child that is already a GlassBackdropLayout is passed through, so content is never
        // wrapped twice.
        if (child != null && designMode != SurfaceStyle.V1_NEUTRAL && child !is GlassBackdropLayout) {
            val layout = wrapWithLiquidContainer(child)
            super.setContentView(layout)
            // The renderer is attached after the layout is in the window's hierarchy.
            attachLiquidRenderer(layout)
            return
        }
        super.setContentView(child)
    }

    final override fun setContentView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child != null && designMode != SurfaceStyle.V1_NEUTRAL && child !is GlassBackdropLayout) {
            val layout = wrapWithLiquidContainer(child)
            super.setContentView(layout, params)
            attachLiquidRenderer(layout)
            return
        }
        super.setContentView(child, params)
    }

    open fun isStartTaskEnabled(): Boolean {
        return false
    }

    /**
     * 自适应方向：优先读 UiModeManager，移动端按 sw600 判断宽屏。
     */
    fun applyOrientation() {
        // Checks run in priority order: lock or custom tabs, then TV, then car, then screen width.
        if (isOrientationLocked() || this is CustomTabsActivity) {
            applyRequestedOrientation(ForegroundUtils.getOrientationForDevice(this, 2))
        } else if ((getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
            == Configuration.UI_MODE_TYPE_TELEVISION
        ) {
            applyRequestedOrientation(ForegroundUtils.getOrientationForDevice(this, 0))
        } else if ((getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
            == Configuration.UI_MODE_TYPE_CAR
        ) {
            applyRequestedOrientation(ForegroundUtils.getOrientationForDevice(this, 0))
        } else if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            applyRequestedOrientation(ForegroundUtils.getOrientationForDevice(this, 2))
        } else {
            applyRequestedOrientation(ForegroundUtils.getOrientationForDevice(this, 1))
        }
    }

    private fun applyRequestedOrientation(orientation: Int) {
        // Returning on an unchanged value avoids a redundant platform request.
        if (orientation == getRequestedOrientation()) {
            return
        }
        try {
            // The platform can refuse the request by throwing; the refusal is logged and the
            // current orientation stays.
            setRequestedOrientation(orientation)
        } catch (e: Throwable) {
            Log.w("DisplayOrientationUtils", "setOrientation: request rejected by platform", e)
        }
    }

    open fun shouldRequestAds(): Boolean {
        return false
    }

    fun attachLiquidRenderer(layout: GlassBackdropLayout) {
        val previousRenderer = liquidRenderer
        // Only one renderer is live at a time; the old one is closed before a new one is made.
        if (previousRenderer != null) {
            previousRenderer.close()
        }
        // A failure is logged and leaves liquidRenderer null, so the content stays wrapped but
        // without a renderer.
        val result = LiquidDesign.attachRenderer(layout, designMode, CallbackAdapter(this, 6))
        val e = result.exceptionOrNull()
        if (e != null) {
            Log.w("BaseActivity", "Liquid renderer unavailable", e)
        }
        liquidRenderer = result.getOrNull()
    }

    open fun isOrientationLocked(): Boolean {
        return false
    }

    fun isTvDevice(): Boolean {
        val tvPackages = setOf(
            "com.aospstudio.tvsearch",
            "com.soundwave.tv",
            "com.aospstudio.downloader"
        )
        // True for TV UI mode, or when countryCode or this app's package is in the set.
        return (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION ||
            tvPackages.contains(countryCode) ||
            tvPackages.contains(getPackageName()) ||
            "NextApp".contains("TV", ignoreCase = true)
    }

    fun handleEntitlementState(state: DownloadState) {
        if (!FeatureFlags.isEnabled(ActivityFlags.updateCheck)) {
            return
        }
        val controller = hostController ?: return
        val client = controller.appUpdateManager
        // Switches on ordinal position, not the constant, so reordering DownloadState's constants
        // changes which branch runs.
        when (state.ordinal) {
            0 -> return
            1 -> controller.startUpdate()
            2 -> {
                // Fetches fresh update info and hands it to the handler variant 1; failures go to
                // failure listener variant 2.
                val task = client.getAppUpdateInfo()
                task.addOnSuccessListener { UpdateStateHandler(controller, 1).invoke(it) }
                task.addOnFailureListener(AppUpdateFailureListener(controller, 2))
            }
            // Asks the update manager to install an update that has already been downloaded.
            3 -> client.completeUpdate()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun reportDrawnSafely() {
        // Any exception from reportFullyDrawn is logged and ignored, so callers need no guard.
        runCatching {
            reportFullyDrawn()
        }.onFailure { failure ->
            Log.w("BaseActivity", "reportFullyDrawnSafely: skipped", failure)
        }
    }
}
