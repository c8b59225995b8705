// Stand-in for ads_mobile_sdk.iu, an internal class of the Google Mobile Ads next-gen SDK, which is not served: holds
// the action of an SDK click handler. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class iu {
    public as3 a;
}
