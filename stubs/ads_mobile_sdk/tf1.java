// Stand-in for ads_mobile_sdk.tf1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// reason a user gives for muting an ad, with its ping URL. Only the members this app's code uses; the ads stand-in
// loads and serves no ad.
package ads_mobile_sdk;

public class tf1 {
    public final String a;
    public final String b;

    public tf1(String reason, String pingUrl) {
        this.a = reason;
        this.b = pingUrl;
    }
}
