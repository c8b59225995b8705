/*
 * Implementations hand back the CameraXConfig used when setting up CameraX.
 */
package unnamed;

public interface CameraXConfigProvider {
    androidx.camera.core.CameraXConfig getCameraXConfig();
}
