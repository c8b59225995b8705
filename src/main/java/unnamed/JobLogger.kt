package unnamed

import android.util.Log
import java.util.ArrayDeque

/**
 * The runtime's log: each line goes to logcat under "TorlelioOs" and the last 200 are kept for the
 * runtime status screen.
 */
class JobLogger {
    private val recent = ArrayDeque<String>()

    fun log(component: String, message: String) {
        val line = "[$component] $message"
        Log.i("TorlelioOs", line)
        synchronized(recent) {
            recent.addLast(line)
            while (recent.size > 200) recent.removeFirst()
        }
    }

    fun info(component: String, message: String) = log(component, message)

    fun record(message: String) = log("job", message)

    fun recentLines(): List<String> = synchronized(recent) { recent.toList() }

    /** The resource governor's state (AppJob's telemetry upload reads its config); nothing in the tree publishes one. */
    val governor = ResourceGovernor()
}
