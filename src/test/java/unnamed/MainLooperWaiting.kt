package unnamed

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [probe] holds; fails after 10 s. */
fun waitFor(probe: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (probe()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
