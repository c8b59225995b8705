// Stand-in for ads_mobile_sdk.jy0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's holder of an ad's JavaScript bridge. Only the members this app's code uses; the ads stand-in loads and serves
// no ad.
package ads_mobile_sdk;

public class jy0 {
    public Object a;
}
