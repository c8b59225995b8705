package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** A feature asks only for its own permissions that its API level knows, sorted and once each. */
public class PermissionRegistryTest {
    private static final java.util.List<String> ASKED = Arrays.asList(
            "android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA",
            "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION");

    @Test
    public void filtersByFeatureAndSdk() {
        assertEquals(Arrays.asList("android.permission.ACCESS_FINE_LOCATION"),
                PermissionRegistry.permissionsFor("DeviceCare", ASKED, 30));
        assertEquals(Arrays.asList("android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_CONNECT",
                        "android.permission.POST_NOTIFICATIONS"),
                PermissionRegistry.permissionsFor("DeviceCare", ASKED, 33));
        assertEquals(Arrays.asList("android.permission.CAMERA"),
                PermissionRegistry.permissionsFor("BarcodeScanner", ASKED, 35));
    }
}
