package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The runtime's helper services as the OS runtime screen reads them (RuntimeSetupCoroutine, StatusBuilder's fourth
 * input). Written from that caller.
 */
object RuntimeSignals {
    // its body stands in no file; nothing in its caller says more: every helper idle, no job pending or retried.
    @JvmField
    val state: Flow<HelperStatus> =
        MutableStateFlow(HelperStatus("idle", "idle", "idle", "idle", "idle", emptyMap<Any, Any>(), emptyMap<Any, Any>()))
}
