// Stand-in for ads_mobile_sdk.pm0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's holder of an event reporter. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class pm0 {
    public Object b;
}
