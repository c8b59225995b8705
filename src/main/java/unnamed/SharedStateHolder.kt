package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The WebGPU capability of one BrowserWebView: `latest` is what the client last set, `current` what
 * observers see (published on the given dispatcher). tearDown marks it RELEASED.
 */
class SharedStateHolder(private val scope: CoroutineScope) {
    @JvmField var policy: WebGpuStatus? = null
    @JvmField var latest: WebGpuCapability = WebGpuDefaults.config
    private val state = MutableStateFlow(WebGpuDefaults.config)
    val current: StateFlow<WebGpuCapability> get() = state

    /** Sets the status at once, on the given capability. */
    fun update(status: WebGpuStatus, base: WebGpuCapability) {
        latest = base.withStatus(status)
        state.value = latest
    }

    fun updateSettings(capability: WebGpuCapability, dispatcher: CoroutineContext) {
        scope.launch(dispatcher) { state.value = capability }
    }
}
