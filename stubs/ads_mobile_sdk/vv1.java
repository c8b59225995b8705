// Stand-in for ads_mobile_sdk.vv1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// signals of a native ad's views. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class vv1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public vv1(Object assets, Object frame, Object visible, Object views, Object extras) {
        this.a = assets;
        this.b = frame;
        this.c = visible;
        this.d = views;
        this.e = extras;
    }
}
