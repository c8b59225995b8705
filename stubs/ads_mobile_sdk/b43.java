// Stand-in for ads_mobile_sdk.b43, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's shake detector, which opens the ad inspector. Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

public class b43 {
    public w81 i;
    /** The shakes counted so far. */
    public int h;
}
