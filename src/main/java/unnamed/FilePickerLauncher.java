package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** The file picker launcher of the browser tab on screen; null while no tab has registered one. */
public final class FilePickerLauncher {
    public static ActivityResultLauncher launcher;

    private FilePickerLauncher() {
    }
}
