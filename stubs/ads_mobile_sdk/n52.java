// Stand-in for ads_mobile_sdk.n52, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// bridge callback that finishes a JavaScript session service. Only the members this app's code uses; the ads stand-in
// loads and serves no ad.
package ads_mobile_sdk;

public class n52 {
    public final Object a;
    public final Object b;
    public final byte c;

    public n52(Object session, Object holder, byte kind) {
        this.a = session;
        this.b = holder;
        this.c = kind;
    }
}
