package unnamed
/*
 * AdFlowCoroutine kind 1, which nothing in the tree builds (no AdFlowCoroutine of kind 1 anywhere), moved here with its
 * lines: a thumbnail render under a permit limit (ThumbnailRenderer.renderPermits, ThumbnailSource.render,
 * ThumbnailRequest, TraceSettings: written nowhere). AdFlowCoroutine throws for kind 1.
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withPermit

abstract class AdFlowCoroutineInternals(
    private val kind: Byte,
    private val activity: Any?,
    private var placementName: Any?,
    private var request: Any?,
    private var callbackParams: Any?,
    private var lock: Any?,
    private var onResult: Any?,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind.toInt()) {
            1 -> {
                val permits = (activity as ThumbnailRenderer).renderPermits
                val source = lock as ThumbnailSource
                val thumbnailRequest = onResult as ThumbnailRequest
                // The permits limit how many renders run at once.
                permits.withPermit {
                    if (!TraceSettings.get().isEnabled()) {
                        source.render(thumbnailRequest)
                    } else {
                        SystemClock.elapsedRealtimeNanos()
                        try {
                            source.render(thumbnailRequest)
                        } finally {
                            SystemClock.elapsedRealtimeNanos()
                        }
                    }
                }
            }
            else -> throw IllegalStateException("kind $kind is in AdFlowCoroutine.kt")
        }
    }
}
