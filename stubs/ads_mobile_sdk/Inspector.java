// Stand-in for ads_mobile_sdk.Inspector, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the SDK's ad inspector flags. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class Inspector {
    public static final ao STRING_FLAG_TYPE = new ao("string");
}
