package unnamed

import com.torlelio.superapp.app.BaseApplication

/**
 * Members the app's Kotlin calls on classes that never had them (written from the callers).
 */

/**
 * Run after the licence state changed (the offer page after a purchase, OfferLoadCoroutine 1/2; the
 * licence-mode switch, LicenseModeCoroutine 0). Nothing in the tree names the cache.
 */
fun BaseApplication.runCacheOperation() {
    // its body stands in no file; nothing in its caller says more.
}

/**
 * Device Care's start of the runtime session when none runs (DeviceCareSetup), on the application
 * runtime scope. SoundWave and ResumableTask start the same session as SuspendBlock kind 8 with the
 * same AppSettings, which has no body in the tree either; nothing registers an ActiveSessions.current.
 */
suspend fun AppSettings.initializeTls() {
    // its body stands in no file; nothing in its caller says more.
}
