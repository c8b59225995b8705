package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;

/** All-files access (API 30+) and, before it, the storage permissions still missing. */
public final class StorageAccess {
    private StorageAccess() {
    }

    public static boolean hasAllFilesAccess() {
        return Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager();
    }

    public static String[] missingLegacyPermissions(Context context) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}) {
            if (!Permissions.isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }
}
