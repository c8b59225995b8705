// Stand-in for ads_mobile_sdk.s9, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's holder of a continuation and a JavaScript message handler. Only the members this app's code uses; the ads
// stand-in loads and serves no ad.
package ads_mobile_sdk;

public class s9 {
    public final Object a;
    public final Object b;

    public s9(Object value, Object handler) {
        this.a = value;
        this.b = handler;
    }
}
