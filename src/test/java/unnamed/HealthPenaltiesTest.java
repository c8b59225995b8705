package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Device Care score penalties: no security app costs 18, a dead battery 6, manual brightness 6. */
@RunWith(RobolectricTestRunner.class)
public class HealthPenaltiesTest {
    @Test
    public void penaltiesFollowTheDeviceState() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(18, SecurityHealthProvider.securityDeduction(context));
        PackageInfo antivirus = new PackageInfo();
        antivirus.packageName = "org.malwarebytes.antimalware";
        Shadows.shadowOf(context.getPackageManager()).installPackage(antivirus);
        assertEquals(0, SecurityHealthProvider.securityDeduction(context));

        assertEquals(0, BatteryHealthProvider.batteryDeduction(context));
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_DEAD));
        assertEquals(6, BatteryHealthProvider.batteryDeduction(context));

        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        assertEquals(0, DisplayHealthProvider.displayDeduction(context));
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        assertEquals(6, DisplayHealthProvider.displayDeduction(context));
    }
}
