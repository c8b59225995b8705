package unnamed

import kotlin.coroutines.Continuation

/** The home screen's sync of ServiceLocator.preferences() (TaskCoroutine kinds 18 and 20), called with the coroutine as continuation. */
object PreferenceSync {
    @JvmStatic
    fun sync(@Suppress("UNUSED_PARAMETER") preferences: PreferencesSwitch, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>): Any? {
        // its body stands in no file; nothing in its caller says more.
        return Unit
    }
}
