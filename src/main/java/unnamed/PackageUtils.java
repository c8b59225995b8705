package unnamed;

import android.content.pm.PackageManager;

/**
 * Package checks of the security and subscription screens.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** True when the package manager knows the package (it is installed for this user). */
    public static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Same check as isPackageInstalled. */
    public static boolean isInstalled(PackageManager packageManager, String packageName) {
        return isPackageInstalled(packageManager, packageName);
    }
}
