// Stand-in for ads_mobile_sdk.ConfigMessage, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the SDK's configuration message. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ConfigMessage extends cu0 {
    private static final ConfigMessage DEFAULT = new ConfigMessage();

    public static ConfigMessage defaultInstance() {
        return DEFAULT;
    }
}
