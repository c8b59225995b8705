/*
 * Builds id|host|port keys for the two device types and forwards error text, prefixed with "4: ",
 * to a logger.
 */
package unnamed;

public abstract class LogHelper {
    public static void logError(String str) {
        ads_mobile_sdk.mu0 logger = ads_mobile_sdk.mu0.a;
        ads_mobile_sdk.mu0.b("4: ".concat(str), null);
    }

    public static String formatKey(Device device) {
        // Throws NullPointerException on a null device before any field is read.
        device.getClass();
        // Example: id "a", host "h" and port 80 give "a|h|80".
        return new StringBuilder(device.id).append("|").append(device.host).append("|").append(device.port).toString();
    }

    public static String formatKey(PairedTvDevice pairedTvDevice) {
        pairedTvDevice.getClass();
        return pairedTvDevice.getId() + "|" + pairedTvDevice.getHost() + "|" + pairedTvDevice.getApiPort();
    }
}
