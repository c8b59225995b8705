package unnamed

import androidx.tracing.Trace

/** The app's trace sections (androidx.tracing). */
object TraceSection {
    @JvmStatic
    fun isEnabled(): Boolean = Trace.isEnabled()

    /** Ends the section [label] that the current thread opened last. */
    @JvmStatic
    fun endSection(label: String) {
        Trace.endSection()
    }
}
