package unnamed

import android.graphics.Rect
import android.view.Surface
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.FutureCallback
import com.google.common.util.concurrent.ListenableFuture

/*
 * Stand-ins for CameraX processing internals that R8 merged into ProcessorHolder.linkOutputs (the
 * dual-camera node linking an output edge to its consumer). The library keeps the edge's state
 * (linked flag, settable surface, closed check) private, so it cannot be reached through its API;
 * nothing in the app calls linkOutputs.
 */

/** The output edge: its stream spec, whether it takes the camera input, its linked state and surface. */
class VideoOutputConfig(
    @JvmField val spec: StreamSpec,
    @JvmField val needsInput: Boolean,
    @JvmField val surfaceSettable: SettableSurface,
) {
    @JvmField var linked: Boolean = false
    @JvmField var closed: Boolean = false

    fun checkNotClosed() {
        check(!closed) { "Edge is already closed." }
    }

    /** The edge's surface, once its provider has set it. */
    class SettableSurface(private val future: ListenableFuture<Surface>) {
        fun surfaceFuture(): ListenableFuture<Surface> = future
    }
}

/** The pair of output configs (primary and secondary camera) one output edge is made for. */
class PairKey(@JvmField val primary: OutConfig, @JvmField val secondary: OutConfig) {
    class OutConfig(
        @JvmField val cropRect: Rect,
        @JvmField val rotationDegrees: Int,
        @JvmField val mirroring: Boolean,
        @JvmField val format: Int,
    )
}

/** Turns the edge's surface into the consumer's SurfaceOutput; the library's output class is internal. */
class LinkTask(
    private val edge: VideoOutputConfig,
    private val settable: VideoOutputConfig.SettableSurface,
    private val format: Int,
    private val primary: SurfaceOutput.CameraInputInfo,
    private val secondary: SurfaceOutput.CameraInputInfo,
) : AsyncFunction<Surface, SurfaceOutput> {
    override fun apply(input: Surface?): ListenableFuture<SurfaceOutput> =
        throw UnsupportedOperationException("CameraX surface outputs are built inside the library")
}

/** Hands the linked output to the consumer; a failure unlinks the edge again. */
class LinkCallback(
    private val holder: Any?,
    private val edge: VideoOutputConfig,
    private val unused: Boolean,
) : FutureCallback<SurfaceOutput> {
    override fun onSuccess(result: SurfaceOutput?) {
    }

    override fun onFailure(t: Throwable) {
        edge.linked = false
    }
}
