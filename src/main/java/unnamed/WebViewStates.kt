package unnamed

import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.webkit.WebView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The browser screens' saved web view states ("WebViewStateStore" in the logs): R8 merged these
 * functions into WebViewStateHelper beside Play services and Firebase internals; they are split
 * out here (same bodies) so the screens that save and restore their page do not reach those.
 * A state is captured into a Bundle (none past 384 KiB of parcelled state), kept in files named
 * webview_state_*.parcel that expire after two days, and restored on the main thread after being
 * read on the IO dispatcher (MultiTaskContinuation kind 17's body), then its file is deleted.
 */
object WebViewStates {
    /**
     * 384 * 1024 = 393,216 bytes of parcelled state.
     */
    private const val MAX_STATE_BYTES = 384 * 1024

    /**
     * Two days: 2 * 24 * 60 * 60 * 1000 = 172,800,000 ms.
     */
    private const val TTL_MS = 2 * 24 * 60 * 60 * 1000L

    @JvmStatic
    fun captureState(webView: WebView): Bundle? {
        return try {
            val outBundle = Bundle()
            webView.saveState(outBundle)

            // Size is measured by writing to a parcel, which is recycled even if the write
            // throws.
            val p = Parcel.obtain()
            val size: Int
            try {
                outBundle.writeToParcel(p, 0)
                size = p.dataSize()
            } finally {
                p.recycle()
            }
            if (size > MAX_STATE_BYTES) {
                Log.w("WebViewStateStore", "captureState: skipped oversized state size=$size")
                return null
            }

            outBundle
        } catch (e: Exception) {
            Log.e("WebViewStateStore", "captureState: failed", e)
            null
        }
    }

    @JvmStatic
    fun pruneOldStates(dir: File) {
        val now = System.currentTimeMillis()
        // Null when dir can't be listed as a directory, and then nothing is pruned.
        val files = dir.listFiles() ?: return

        files
            .filter {
                it.isFile &&
                        it.name.startsWith("webview_state_") &&
                        it.name.endsWith(".parcel")
            }
            .forEach { f ->
                val expired = now - f.lastModified() >= TTL_MS
                if (expired || !f.exists()) {
                    f.delete()
                }
            }
    }

    /** Restores [webView] from the state file [target]: false when there is no saved state. */
    suspend fun restore(target: String, webView: WebView): Any? {
        // State is loaded on the background dispatcher and applied on the main one. No saved state
        // yields false.
        val bundle = withContext(Dispatchers.IO) { StateFileTask(target, 4).invoke(this, null) } as Bundle?
            ?: return false
        return withContext(Dispatchers.Main) { applyState(bundle, webView, target) }
    }

    /** MultiTaskContinuation kind 17's body: restore, then delete the file it came from. */
    private fun applyState(state: Bundle, webView: WebView, key: String?): Boolean {
        var restored = true
        try {
            // Restore comes first. The follow-up task is launched only for a non-null key.
            webView.restoreState(state)
            if (key != null) {
                // Because this throw is inside the try, a missing application scope is logged and
                // reported as a failed restore, even though the WebView state was already restored.
                val appScope = FontCompat.mainScope
                    ?: throw IllegalStateException("Application runtime is not initialized yet.")
                CoroutineLauncher.launch(appScope, Dispatchers.IO, null, StateFileTask(key, 5), 2)
            }
        } catch (e: Exception) {
            Log.e("WebViewStateStore", "restore: failed", e)
            restored = false
        }
        // true on success and false when restoring or launching the task threw.
        return restored
    }
}
