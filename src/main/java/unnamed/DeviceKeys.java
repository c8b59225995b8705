package unnamed;

/**
 * The keys the D-pad screen tags its TV rows with: a row list is rebuilt only when the set of keys
 * changes, so a key holds everything its row shows.
 */
public final class DeviceKeys {
    private DeviceKeys() {
    }

    public static String formatDeviceKey(Device device) {
        return "found|" + device.getId() + "|" + device.getName() + "|" + device.getHost() + "|" + device.port;
    }

    public static String formatSavedDeviceKey(PairedTvDevice device) {
        return "saved|" + device.getId() + "|" + device.getName() + "|" + device.getHost() + "|" + device.getApiPort();
    }
}
