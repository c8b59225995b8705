package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * Device Care health score: 6 points when the brightness is manual (HealthScoreManager.computeScore, provider "display").
 * The check and its points are DeviceHealthProbe kind 3; the probe never suspends, so it runs
 * on the caller's thread, as DeviceCareModule runs DeviceCareTask.
 */
public final class DisplayHealthProvider {
    private DisplayHealthProvider() {
    }

    public static int displayDeduction(Context context) {
        return (Integer) new DeviceHealthProbe(context, null, (byte) 3).invokeSuspend(Unit.INSTANCE);
    }
}
