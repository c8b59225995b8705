/*
 * Reports whether the Huawei location classes can be loaded at runtime.
 */
package unnamed;

import com.huawei.hms.location.LocationCallback;
import com.onesignal.common.AndroidUtils;

public final class HuaweiLocationChecker {
    public static final HuaweiLocationChecker INSTANCE = new HuaweiLocationChecker();

    private HuaweiLocationChecker() {
    }

    public static boolean isHuaweiLocationAvailable() {
        try {
            return AndroidUtils.INSTANCE.opaqueHasClass(LocationCallback.class);
        } catch (NoClassDefFoundError unused) {
            return false;
        }
    }
}
