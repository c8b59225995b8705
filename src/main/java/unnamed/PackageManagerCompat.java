package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/**
 * The API 33 form of activity resolution (flags as PackageManager.ResolveInfoFlags).
 */
public final class PackageManagerCompat {

    public static PackageManager.ResolveInfoFlags defaultFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static ResolveInfo resolveActivityCompat(PackageManager packageManager, Intent intent,
            PackageManager.ResolveInfoFlags flags) {
        return packageManager.resolveActivity(intent, flags);
    }
}
