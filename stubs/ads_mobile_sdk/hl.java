// Stand-in for ads_mobile_sdk.hl, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's host of an ad format. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class hl {
    public Object f;
}
