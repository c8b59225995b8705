package unnamed;

/** Root of the camera status values (UnknownCameraStatus is one); they add no members. */
public abstract class CameraStatus {
}
