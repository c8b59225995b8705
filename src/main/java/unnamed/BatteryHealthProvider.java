package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * Device Care health score: 6 points when the battery reports dead (HealthScoreManager.computeScore, provider "battery").
 * The check and its points are DeviceHealthProbe kind 2; the probe never suspends, so it runs
 * on the caller's thread, as DeviceCareModule runs DeviceCareTask.
 */
public final class BatteryHealthProvider {
    private BatteryHealthProvider() {
    }

    public static int batteryDeduction(Context context) {
        return (Integer) new DeviceHealthProbe(context, null, (byte) 2).invokeSuspend(Unit.INSTANCE);
    }
}
