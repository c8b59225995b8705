package unnamed

import androidx.camera.camera2.pipe.CameraId
import androidx.camera.camera2.pipe.CameraMetadata

/**
 * camera2-pipe's physical-camera metadata lookup for Java callers: CameraId is a value class, so
 * the library's method carries a mangled name Java cannot call. cameraId is a boxed CameraId.
 */
object CameraPipeMetadata {
    @JvmStatic
    fun awaitPhysical(metadata: CameraMetadata, cameraId: Any): CameraMetadata =
        metadata.awaitPhysicalMetadata(cameraId as CameraId)
}
