package unnamed
/*
 * AdFlowCoroutine kind 1, which nothing in the tree builds (no AdFlowCoroutine of kind 1 anywhere), moved here with its
 * lines: a thumbnail render under a permit limit (ThumbnailRenderer.renderPermits, ThumbnailSource.render,
 * ThumbnailRequest, TraceSettings: written nowhere). AdFlowCoroutine throws for kind 1.
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */
import ads_mobile_sdk.hv
import ads_mobile_sdk.i03
import ads_mobile_sdk.jx2
import ads_mobile_sdk.qw2
import ads_mobile_sdk.y2
import ads_mobile_sdk.z1
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.torlelio.nextui.elements.CardView
import com.torlelio.superapp.features.dpad.remote.proto.RemoteMessage
import java.util.ArrayDeque
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLSocket
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import unnamed.FileInfo as ApkEntry
import unnamed.FileListAdapter as AppIconLoader
import unnamed.FileViewHolder as AppItemViewHolder
import np.NPFog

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
