// Stand-in for ads_mobile_sdk.ii, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// state of the SDK's native view hierarchy reporting. Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

public class ii {
    /** The last hierarchy sent. */
    public Object a;
}
