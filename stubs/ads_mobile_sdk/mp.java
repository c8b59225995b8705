// Stand-in for ads_mobile_sdk.mp, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// public error of an ad response. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class mp {
    public final String a;
    public final int b;

    public mp(String description, int code) {
        this.a = description;
        this.b = code;
    }
}
