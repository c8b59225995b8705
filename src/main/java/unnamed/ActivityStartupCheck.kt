/*
 * Runs one of three per-activity startup jobs chosen by mode: 0 collects appearance preferences
 * into the activity, 1 repeats that collection while the activity is started, and any other value
 * decides whether to show a promotion. Mode 1 builds a mode-0 instance, so the lifecycle-bound
 * path reuses the collector path.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlelio.superapp.app.LauncherActivity
import com.torlelio.superapp.app.base.BaseActivity
import com.torlelio.superapp.app.setup.OnboardActivity

class ActivityStartupCheck(
    private val mode: Byte,
    private val activity: BaseActivity
) {

    suspend operator fun invoke() = when (mode.toInt()) {
        0 -> runCollector()
        1 -> runBoundToActivity()
        else -> runEntitlementCheck()
    }

    private suspend fun runCollector() {
        AppearanceRuntime.preferencesState.collect(ActivityAppearanceCollector(activity))
    }

    private suspend fun runBoundToActivity() {
        // repeatOnLifecycle cancels the inner collection when the activity drops below STARTED and
        // relaunches it on the next start.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { ActivityStartupCheck(0, activity)() }
    }

    private fun runEntitlementCheck() {
        val runAdPrecheck = BaseActivity.splashInitialized
        // No promotion for LauncherActivity, OnboardActivity or TV devices; otherwise only when
        // neither the country code nor the package name is in the set and premium access is not
        // granted.
        val showPromo = when {
            activity is LauncherActivity -> false
            activity is OnboardActivity -> false
            activity.isTvDevice() -> false
            else -> {
                val packages = setOf("com.examplestudio.center", "com.examplestudio.plus")
                if (activity.countryCode !in packages && activity.packageName !in packages
                    && !"NextApp".startsWith("DeviceCenter", ignoreCase = true)
                    && !"NextApp".startsWith("ExampleGold", ignoreCase = true)
                ) !ServiceLocator.getPremiumLicenseManager().computePremiumAccess() else false
            }
        }
        // Shown at most once per process
        if (showPromo && runAdPrecheck.compareAndSet(false, true)) {
            val callback = DefaultSupplier(10)
            AppUtils.appComponent().promotions().show(activity, ActivityCallback.LIVE, callback)
        }
    }
}
