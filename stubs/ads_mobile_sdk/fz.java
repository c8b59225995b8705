// Stand-in for ads_mobile_sdk.fz, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's app-open ad loader. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class fz {
    public Object i = new Object();
    public Object C;
}
