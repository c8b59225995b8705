// Stand-in for ads_mobile_sdk.bn0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// Firebase ids the SDK adds to its requests. Only the members this app's code uses; the ads stand-in loads and serves
// no ad.
package ads_mobile_sdk;

public class bn0 {
    /** The Google app id. */
    public String a;
    /** The app instance id. */
    public String b;
    /** The analytics event id. */
    public String c;
}
