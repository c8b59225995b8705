package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Device Care's runtime-permission checks: the Bluetooth, location (Wi-Fi security) and legacy
 * storage permissions its cards ask for, whether one is granted, and the storage permissions to
 * request below all-files access (API 30).
 */
public final class PermissionChecker {
    public static final Set<String> permissions = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE")));

    private PermissionChecker() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return Permissions.isGranted(context, permission);
    }

    /** Either location grant is enough; no context means no access. */
    public static boolean hasLocationAccess(Context context) {
        return context != null && (hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")
                || hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION"));
    }

    public static String[] requiredPermissions() {
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }
}
