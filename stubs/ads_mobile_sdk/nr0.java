// Stand-in for ads_mobile_sdk.nr0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's flick detector, which opens the ad inspector. Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

public class nr0 {
    public w81 m;
    /** The flicks counted so far. */
    public int j;
}
