package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The runtime's resource governor as AppJob's telemetry upload reads it (JobLogger.governor.state.value.config);
 * written from that caller. Nothing in the tree publishes a governor state, so it keeps the normal mode with
 * protection off.
 */
class ResourceGovernor {
    val state = MutableStateFlow(GovernorState(GovernorConfig(PowerMode.NORMAL, false)))
}

class GovernorState(val config: GovernorConfig)

class GovernorConfig(val powerMode: PowerMode, val protectionEnabled: Boolean)
