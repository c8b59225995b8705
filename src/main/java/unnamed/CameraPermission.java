package unnamed;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

/** The camera permission the scanner needs: whether it is granted, and asking for it. */
public final class CameraPermission {
    public static final String CAMERA = "android.permission.CAMERA";

    private CameraPermission() {
    }

    public static boolean isGranted(Context context) {
        return Permissions.isGranted(context, CAMERA);
    }

    /** Launches a multiple-permissions request for the camera (its result is a map of grants). */
    public static void request(ActivityResultLauncher launcher) {
        launcher.launch(new String[]{CAMERA});
    }
}
