/*
 * Applies one fixed group of preferences chosen by mode. Modes 0 and 1 enable generative AI and
 * store generative_ai_popup as false. Mode 2 stores isEulaAgree as false and sets telemetry to
 * limited. Any other mode sets force_https and third_cookies to true.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartupPrefsInitializer(
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    /** The form its launchers build (AiModeDismissListener kind 1, DialogClickListener3 kind 10's kind 2): a suspend lambda. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, mode: Byte) : this(mode)

    /**
     * The function-type override ignores scope, so launchers can pass this object directly as a
     * coroutine block.
     */
    override suspend fun invoke(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() = when (mode.toInt()) {
        0 -> setPrefs(true)
        1 -> setPrefs(true)
        2 -> setTelemetry()
        else -> setSecurityPrefs()
    }

    private suspend fun setPrefs(value: Boolean) {
        ServiceLocator.getBrowserSettings().setGenerativeAiEnabled(value)
        ServiceLocator.getBrowserSettings()
        DataStorePreferenceManager.putBoolean(
            "generative_ai_popup", false
        )
    }

    private suspend fun setTelemetry() {
        ServiceLocator.securitySettings()
        DataStoreManager.initSaveBoolean(
            "isEulaAgree", false
        )
        ServiceLocator.securitySettings()
        DataStorePreferenceManager.putString(
            "telemetry", "limited"
        )
        // The stored telemetry value is also passed to the app component's setTelemetryMode.
        AppUtils.appComponent().setTelemetryMode("limited")
    }

    private suspend fun setSecurityPrefs() {
        ServiceLocator.getBrowserSettings()
        DataStorePreferenceManager.putBoolean("force_https", true)
        ServiceLocator.getBrowserSettings()
        DataStorePreferenceManager.putBoolean("third_cookies", true)
    }
}
