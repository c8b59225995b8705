/*
 * Declares three typed camera keys, each built once in the static initializer from a value class
 * and a fully qualified name string.
 */
package unnamed;

import java.util.HashMap;

public abstract class Camera2PipeKeys {
    public static final CameraKey EXTENSION_MODE;
    public static final CameraKey CAPTURE_REQUEST_TAG;
    public static final CameraKey IGNORE_3A_REQUIRED_PARAMETERS;

    static {
        // Reading CameraKey.cache forces CameraKey's static initialization to run before any key
        // is created.
        HashMap map = CameraKey.cache;
        EXTENSION_MODE = CameraKeyFactory.create(ClassRefs.classOf(Integer.class), "androidx.camera.camera2.pipe.extensionMode");
        CAPTURE_REQUEST_TAG = CameraKeyFactory.create(ClassRefs.classOf(Object.class), "androidx.camera.camera2.pipe.captureRequestTag");
        IGNORE_3A_REQUIRED_PARAMETERS = CameraKeyFactory.create(ClassRefs.classOf(Boolean.class), "androidx.camera.camera2.pipe.ignore3ARequiredParameters");
    }
}
