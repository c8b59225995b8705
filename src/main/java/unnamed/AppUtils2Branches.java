package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

/**
 * AppUtils2's hardware-bitmap check (Glide's API-34 HARDWARE decode guard over MemoizedValue/IndexedSupplier kind 6,
 * written nowhere; Glide 4.16 as served has no such check), moved here whole out of AppUtils2: nothing in the tree
 * calls canDecodeHardware. Not in compile-list.txt: it stays out of the build.
 */
public abstract class AppUtils2Branches {

    public static final MemoizedValue hardwareCache;

    static {
        hardwareCache = new MemoizedValue(new IndexedSupplier((byte) 6));
    }

    // Only API 34 with a HARDWARE config consults the cached check.
    public static boolean canDecodeHardware(BitmapFactory.Options opts) {
        if (Build.VERSION.SDK_INT != 34 || opts.inPreferredConfig != Bitmap.Config.HARDWARE) {
            return false;
        }
        return (Boolean) hardwareCache.get();
    }
}
