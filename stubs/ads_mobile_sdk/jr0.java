// Stand-in for ads_mobile_sdk.jr0, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the SDK's flags, read from its server configuration. The stand-in has no server configuration, so every flag
// reads as its default. Only the members this app's code uses.
package ads_mobile_sdk;

public class jr0 {
    public Object a(String key, Object defaultValue, ao type) {
        return defaultValue;
    }

    public Object read(String key, Object defaultValue, ao type) {
        return a(key, defaultValue, type);
    }

    public Object getFlag(String key, Object defaultValue, ao type) {
        return a(key, defaultValue, type);
    }

    public Object lookup(String key, Object defaultValue, ao type) {
        return a(key, defaultValue, type);
    }

    public Object get(String key, Object defaultValue, ao type) {
        return a(key, defaultValue, type);
    }

    /** The placeholder the SDK's URLs carry for the Firebase analytics event id. */
    public String R() {
        return "%5Bgw_fbsaeid%5D";
    }
}
