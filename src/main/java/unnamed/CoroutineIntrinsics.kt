package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The process-wide audio session registry that AudioSessionReceiver fills: the current session
 * and a stream of every change (the same values, also repeated ones).
 */
object CoroutineIntrinsics {
    @JvmField
    val sessionState = MutableStateFlow(AudioSessionInfo(-1, null))

    @JvmField
    val sessionEvents = MutableSharedFlow<AudioSessionInfo>(replay = 0, extraBufferCapacity = 16)

    /** Forgets the current session, so observers start again from none. */
    @JvmStatic
    fun clearSessions() {
        sessionState.value = AudioSessionInfo(-1, null)
    }

    /** Tells the session listeners that the shown session changed: the current one is sent again. */
    @JvmStatic
    fun notifyChanged() {
        sessionEvents.tryEmit(sessionState.value)
    }
}
