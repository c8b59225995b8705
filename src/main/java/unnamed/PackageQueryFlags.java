package unnamed;

import android.content.pm.PackageManager;

/** The package-manager query flags of API 33 and later: the default (no flags). */
public final class PackageQueryFlags {
    private PackageQueryFlags() {
    }

    public static PackageManager.ResolveInfoFlags defaultFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
