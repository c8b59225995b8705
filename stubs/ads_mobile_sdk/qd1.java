// Stand-in for ads_mobile_sdk.qd1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's events of an offer page's web view client. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public class qd1 {
    public final s9 a;
    public final Object b;

    public qd1(s9 client, Object events) {
        this.a = client;
        this.b = events;
    }
}
