// Stand-in for ads_mobile_sdk.m72, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's owner of the JavaScript session initializer. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public class m72 {
    public x52 c = new x52();
}
