package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * Device Care health score: 18 points when none of the listed security apps is installed (HealthScoreManager.computeScore, provider "security").
 * The check and its points are DeviceHealthProbe kind 0; the probe never suspends, so it runs
 * on the caller's thread, as DeviceCareModule runs DeviceCareTask.
 */
public final class SecurityHealthProvider {
    private SecurityHealthProvider() {
    }

    public static int securityDeduction(Context context) {
        return (Integer) new DeviceHealthProbe(context, null, (byte) 0).invokeSuspend(Unit.INSTANCE);
    }
}
