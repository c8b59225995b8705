// Stand-in for ads_mobile_sdk.m52, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// bridge callback that starts or finishes an Open Measurement session. Only the members this app's code uses; the ads
// stand-in loads and serves no ad.
package ads_mobile_sdk;

public class m52 {
    public final Object a;
    public final int b;

    public m52(Object session, int kind) {
        this.a = session;
        this.b = kind;
    }
}
