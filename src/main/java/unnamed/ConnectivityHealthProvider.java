package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * Device Care health score: the radios left on (wifi 1, mobile data 1, bluetooth 4, location 5, nfc 4) (HealthScoreManager.computeScore, provider "connectivity").
 * The check and its points are DeviceHealthProbe kind 4; the probe never suspends, so it runs
 * on the caller's thread, as DeviceCareModule runs DeviceCareTask.
 */
public final class ConnectivityHealthProvider {
    private ConnectivityHealthProvider() {
    }

    public static int connectivityDeduction(Context context) {
        return (Integer) new DeviceHealthProbe(context, null, (byte) 4).invokeSuspend(Unit.INSTANCE);
    }
}
