package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * Device Care health score: 9 points when at least 80% of the memory is in use (HealthScoreManager.computeScore, provider "memory").
 * The check and its points are DeviceHealthProbe kind 1; the probe never suspends, so it runs
 * on the caller's thread, as DeviceCareModule runs DeviceCareTask.
 */
public final class MemoryHealthProvider {
    private MemoryHealthProvider() {
    }

    public static int memoryDeduction(Context context) {
        return (Integer) new DeviceHealthProbe(context, null, (byte) 1).invokeSuspend(Unit.INSTANCE);
    }
}
