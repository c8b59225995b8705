package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * StorageClickListener's settings-screen launcher: it tries the all-files-access screens one
 * after another and shows its hint only when none of them opens.
 */
public final class ConfigCodec {
    private ConfigCodec() {
    }

    /** Starts the intent from the fragment; false when no activity handles it. */
    public static boolean tryStartActivity(Fragment fragment, Intent intent) {
        try {
            fragment.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
