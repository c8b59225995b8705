/*
 * A single shared camera status value that marks a change in camera priorities and prints as a
 * fixed label.
 */
package unnamed;

import androidx.camera.camera2.pipe.internal.CameraStatusMonitor;

public final class CameraPrioritiesChangedEvent extends CameraStatusMonitor.CameraStatus {
    public static final CameraPrioritiesChangedEvent INSTANCE = new CameraPrioritiesChangedEvent();

    public String toString() {
        return "CameraPrioritiesChanged";
    }
}
