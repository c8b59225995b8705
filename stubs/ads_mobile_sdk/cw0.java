// Stand-in for ads_mobile_sdk.cw0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// spec of a signal the SDK collects. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class cw0 {
    public final String name;

    public cw0(String name) {
        this.name = name;
    }
}
