// Stand-in for ads_mobile_sdk.u73, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// signal spec and its kind, recorded on a trace. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public class u73 {
    public final Object a;
    public final int b;

    public u73(Object spec, int kind) {
        this.a = spec;
        this.b = kind;
    }
}
