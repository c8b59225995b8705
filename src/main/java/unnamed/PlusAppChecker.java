package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks the companion plus app. Whether it is installed is read from the package manager; its
 * licence tokens would be checked by the companion's licence service, which can't be had here, so
 * verify refuses every token.
 */
public final class PlusAppChecker {
    private PlusAppChecker() {
    }

    /** Whether the plus app of this package name (the stored enable_plus value) is installed. */
    public static boolean hasMatchingVersion(Context context, String plusPackage) {
        try {
            context.getPackageManager().getPackageInfo(plusPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether a plus app that unlocks this app's entitlement is installed. */
    public static boolean isPlusInstalled(Context context) {
        Entitlement entitlement = EntitlementRegistry.findEntitlement(context.getPackageName());
        if (entitlement == null) {
            return false;
        }
        for (String plusPackage : entitlement.unlockingPackages) {
            if (hasMatchingVersion(context, plusPackage)) {
                return true;
            }
        }
        return false;
    }

    /** The verified entitlement of a licence token, or null when it is refused: always null here. */
    public static Object verify(String packageName, String token, PackageManager packageManager) {
        return null;
    }
}
