/*
 * Camera events that separate app-side closes and disconnects from Camera2 closes, disconnects,
 * errors and exceptions.
 */
package unnamed;

public enum CameraEvent {

    APP_CLOSED,
    APP_DISCONNECTED,
    CAMERA2_CLOSED,
    CAMERA2_DISCONNECTED,
    CAMERA2_ERROR,
    CAMERA2_EXCEPTION

}
