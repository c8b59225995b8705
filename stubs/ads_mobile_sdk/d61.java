// Stand-in for ads_mobile_sdk.d61, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// pair of linked cancellation nodes. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class d61 {
    public final Object a;
    public final boolean b;

    public d61(Object node, boolean flag) {
        this.a = node;
        this.b = flag;
    }
}
