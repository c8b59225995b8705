package unnamed

import androidx.tracing.Trace

/**
 * The trace of the bootstrap sequence (bootstrapApp): each step is a trace section named
 * "bootstrap:<step>" and is recorded as the bootstrap stage; end closes the open section.
 */
object BootstrapTrace {
    private var open = false

    @JvmStatic
    @Synchronized
    fun step(name: String) {
        if (open) Trace.endSection()
        Trace.beginSection("bootstrap:$name")
        open = true
        BootStatusTracker.setBootstrapStage(name)
    }

    @JvmStatic
    @Synchronized
    fun end() {
        if (open) Trace.endSection()
        open = false
    }
}
