// Stand-in for ads_mobile_sdk.m31, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's clock of a prepared ad request. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public class m31 {
    public long now() {
        return System.currentTimeMillis();
    }
}
