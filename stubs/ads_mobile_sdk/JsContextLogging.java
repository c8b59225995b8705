// Stand-in for ads_mobile_sdk.JsContextLogging, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the log channel of the SDK's JavaScript context. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class JsContextLogging {
    public static final String logger = "JsContext";
}
