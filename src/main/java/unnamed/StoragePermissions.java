package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The file manager's runtime storage permissions, asked below API 30 (from API 30 on the app asks
 * for all-files access through the settings screens instead).
 */
public final class StoragePermissions {
    public static final Set<String> REQUIRED = new LinkedHashSet<>();

    static {
        REQUIRED.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        REQUIRED.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private StoragePermissions() {
    }

    public static String[] getRequiredPermissions() {
        return REQUIRED.toArray(new String[0]);
    }

    public static String[] requiredPermissions() {
        return getRequiredPermissions();
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
