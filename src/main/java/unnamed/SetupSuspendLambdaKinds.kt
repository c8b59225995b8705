package unnamed
import kotlinx.coroutines.Dispatchers
import ads_mobile_sdk.ao
import ads_mobile_sdk.ba1
import ads_mobile_sdk.bs3
import ads_mobile_sdk.ew
import ads_mobile_sdk.qi
import ads_mobile_sdk.rg2
import ads_mobile_sdk.t12
import ads_mobile_sdk.vw
import ads_mobile_sdk.w81
import ads_mobile_sdk.wj
import android.app.UiModeManager
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.coroutineScope
import com.torlelio.nextui.elements.Button
import com.torlelio.nextui.elements.TextInputEditText
import com.torlelio.superapp.R
import com.torlelio.superapp.app.BaseApplication
import com.torlelio.superapp.app.settings.SettingsActivity
import com.torlelio.superapp.app.settings.fragment.AboutSettingsFragment
import com.torlelio.superapp.app.setup.OnboardActivity
import com.torlelio.superapp.features.devicecare.DeviceCareActivity
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity
import com.torlelio.superapp.features.quicksearch.activity.ParentalControlActivity
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog

/*
 * OUT OF THE BUILD (not in compile-list.txt). SetupSuspendLambda's stateIds 0, 1, 3, 5, 6, 7, 10, 11 and its `else` (15
 * and any other id), moved here unchanged: nothing in the tree (compiled or not) builds SetupSuspendLambda, and these
 * bodies name what stands nowhere (SettingsDecorator, AboutSettingsFragment.refreshPreferences,
 * StatusViewModel, ReportTracker, StatusDetected, StatusIdle, PollingWorker, RemoteSession, DiscoveryTask, AdapterPair,
 * DataStorePreferenceManager.stringFlow, SdkTask) or what is itself out of the build (OnboardingCompletion), or call
 * DataStorePreferenceManager.getBoolean in a form it lacks. SetupSuspendLambda throws "moved to
 * SetupSuspendLambdaKinds" for them and keeps stateIds 2, 4, 8, 9, 12, 13 and 14.
 */
class SetupSuspendLambdaKinds(
    private val stateId: Byte,
    private val receiver: Any?
) : suspend (Any?) -> Unit {

    private suspend fun loadAboutSettings(fragment: AboutSettingsFragment) {
        (fragment.activity as? SettingsActivity)?.showDetailTitle(fragment.getString(NPFog.d(2091190281)))
        // The title is set before this guard, so a detached fragment still updates the title but
        // stops before requireContext, which would throw.
        if (!fragment.isAdded || fragment.context == null) return
        val context = fragment.requireContext()
        // Preferences are initialised on the io dispatcher and awaited before any findPreference
        // lookup runs.
        withContext(Dispatchers.IO) { fragment.initPreferencesAsync() }
        // Initialize preferences
        fragment.versionPreference = fragment.findPreference("app_version")
        fragment.privacyPreference = fragment.findPreference("torlelio_os_version")
        fragment.termsPreference = fragment.findPreference("follow_us")
        fragment.licensePreference = fragment.findPreference("other_apps")
        fragment.sourcePreference = fragment.findPreference("share_app")
        fragment.feedbackPreference = fragment.findPreference("privacy_policy")
        fragment.rateAppPreference = fragment.findPreference("terms_of_use")
        fragment.shareAppPreference = fragment.findPreference("disclaimer")
        fragment.creditsPreference = fragment.findPreference("copyright")

        // The refresh runs only after every preference field has been assigned, so it sees all of
        // them, including null for keys the screen lacks.
        fragment.refreshPreferences()
        SettingsDecorator.decorate(fragment)
    }

    private suspend fun runStateSync(viewModel: StatusViewModel) {
        val repository = viewModel.repository
        val uiState = viewModel.uiState

        // When the setting is off, the stored state is cleared and nothing else is consulted.
        if (!viewModel.settings.enabled.value) {
            uiState.value = StatusDisabled
            viewModel.clearState()
            return
        }

        if (!viewModel.isServiceBound()) {
            if (repository.isRunning()) {
                uiState.value = StatusRunning
                // A running repository resets the saved count to 0, so a later idle pass cannot
                // show a stale detection.
                viewModel.saveCount(0)
            } else {
                val report = ReportTracker.store.latest.value
                // With no fresh report, the last saved count and package name stand in. For
                // example, savedCount 3 shows a detection of 3 for "last_known_package_name".
                if (report.count <= 0) {
                    if (viewModel.savedCount > 0) {
                        val packageName = DataStorePreferenceManager.getString("last_known_package_name", "Unknown App")
                        viewModel.saveCount(viewModel.savedCount)
                        uiState.value = StatusDetected(viewModel.savedCount, viewModel.resolveAppName(packageName))
                    } else {
                        viewModel.clearState()
                        uiState.value = StatusIdle
                        ReportTracker.clear()
                    }
                } else {
                    // A report with count above 0 is handled and then cleared, so the next pass
                    // does not handle it twice.
                    viewModel.handleReport(report)
                    ReportTracker.clear()
                }
            }
            return
        }

        viewModel.bindService()

        if (repository.isRunning()) {
            uiState.value = StatusRunning
            return
        }

        val report = ReportTracker.store.latest.value
        val count = report.count
        // A fresh report outranks the saved count. The saved-count branch below leaves the tracker
        // uncleared.
        if (count > 0) {
            uiState.value = StatusDetected(count, viewModel.resolveAppName(report.packageName))
            ReportTracker.clear()
            return
        }
        if (viewModel.savedCount > 0) {
            val packageName = DataStorePreferenceManager.getString("last_known_package_name", "Unknown App")
            uiState.value = StatusDetected(viewModel.savedCount, viewModel.resolveAppName(packageName))
            return
        }
        uiState.value = StatusIdle
        ReportTracker.clear()
    }

    private suspend fun waitAndSleep(worker: PollingWorker) {
        // The fixed poll delay starts only after the startup signal completes, so every poll is at
        // least POLL_DELAY after startup.
        worker.startupSignal.awaitStartup()
        delay(PollingWorker.POLL_DELAY)
    }

    private suspend fun pollRemote(holder: RemoteSession) {
        val remote = holder.remote
        // This throws ClassCastException if discovery is any other implementation.
        val tvDiscoveryManager = remote.discovery as TvDiscoveryManager
        // This suspends until the discovery task finishes on its own dispatcher, so connect never
        // runs alongside it.
        withContext(tvDiscoveryManager.dispatcher, DiscoveryTask(tvDiscoveryManager, null, 2))
        remote.connect()
    }

    private suspend fun closeAdapters(pair: AdapterPair) {
        // Either adapter may be null. Each is released independently.
        pair.primary?.release()
        pair.secondary?.release()
    }

    private suspend fun completeOnboarding(activity: OnboardActivity) {
        OnboardingCompletion(activity).invoke(null) // moved to OnboardingCompletion
    }

    private suspend fun collectUserAgent(
        emitter: FlowCollector<String>
    ) {
        // When the flag is on, this emits the stored value and every later change until that flow
        // ends. When it is off, it emits "android_chrome" once.
        if (FeatureFlags.isEnabled(BrowserFeatureFlags.userAgentSelector) as Boolean) {
            emitter.emitAll(
                DataStorePreferenceManager.stringFlow("webview_user_agent", "android_chrome")
            )
        } else {
            emitter.emit("android_chrome")
        }
    }

    private suspend fun syncBrowserSettings() {
        val appSettings = ServiceLocator.getBrowserSettings()
        val blockAds = DataStorePreferenceManager.getBoolean("block_ads")
        // Each of the three flags is written only when currently false, so repeated runs never
        // write a value that is already true.
        if (!blockAds) {
            DataStorePreferenceManager.putBoolean("block_ads", true)
        }
        val blockTracking = DataStorePreferenceManager.getBoolean("block_tracking")
        if (!blockTracking) {
            DataStorePreferenceManager.putBoolean("block_tracking", true)
        }
        val thirdCookies = DataStorePreferenceManager.getBoolean("third_cookies")
        if (!thirdCookies) {
            DataStorePreferenceManager.putBoolean("third_cookies", true)
        }
    }

    private suspend fun dispatchInspector(inspector: vw) {
        val scope = inspector.d
        val analyzer = inspector.i
        // The nonce is read only after this task has finished on analyzer.a.
        withContext(analyzer.a, SdkTask(analyzer, null, 6))
        val nonce = (wj.`a$1`(analyzer) as qi).u()
        if (nonce.isNotEmpty()) {
            // A non-empty nonce starts two tasks and an empty one starts one. These launches do
            // not order their execution.
            scope.launch(SdkCoroutineContext, block = t12(SdkTask(inspector, null, 7), null))
            scope.launch(SdkCoroutineContext, block = t12(ew(inspector, null, 2), null))
        } else {
            scope.launch(SdkCoroutineContext, block = t12(ew(inspector, null, 3), null))
        }
    }

    override suspend fun invoke(argument: Any?) {
        // Ids 0 to 14 map one to one. Any other id, not just 15, falls through to
        // dispatchInspector, so an unknown id still casts the receiver to vw.
        when (stateId.toInt()) {
            0 -> loadAboutSettings(receiver as AboutSettingsFragment)
            1 -> runStateSync(receiver as StatusViewModel)
            3 -> waitAndSleep(receiver as PollingWorker)
            5 -> pollRemote(receiver as RemoteSession)
            6 -> closeAdapters(receiver as AdapterPair)
            7 -> completeOnboarding(receiver as OnboardActivity)
            // This is the only branch that reads the invoke argument. Branch 11 reads neither the
            // argument nor the receiver.
            10 -> collectUserAgent(argument as FlowCollector<String>)
            11 -> syncBrowserSettings()
            else -> dispatchInspector(receiver as vw)
        }
    }
}
