package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Whether this process has launched its bootstrap (AppJob "app.init.bootstrap" launches it once). */
object ActivityTracker {
    @JvmField
    val started = AtomicBoolean(false)
}
