// Stand-in for ads_mobile_sdk.fs3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// size an SDK web view is laid out at. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class fs3 {
    public final int a;
    public final int b;
    public final int c;
    public final boolean d;

    public fs3(int kind, int width, int height, boolean managed) {
        this.a = kind;
        this.b = width;
        this.c = height;
        this.d = managed;
    }

    public fs3(int kind, int width, int height, int gravity) {
        this(kind, width, height, false);
    }
}
