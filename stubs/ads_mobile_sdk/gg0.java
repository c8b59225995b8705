// Stand-in for ads_mobile_sdk.gg0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's request for a trustless token. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class gg0 {
    public final String a;

    public gg0(String packageName) {
        this.a = packageName;
    }
}
