package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The runtime's start-up check as the OS runtime screen reads it (RuntimeSetupCoroutine, StatusBuilder's third input):
 * the bootstrap status the start-up job publishes in ConnectionStates (its stage, whether it finished, the error when
 * it failed) under StartupStatus's shape (the same three values).
 */
object RuntimeEvents {
    @JvmField
    val state: Flow<StartupStatus> = ConnectionStates.startingState.map { StartupStatus(it.stage, it.finished, it.error) }
}
