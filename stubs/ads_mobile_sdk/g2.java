// Stand-in for ads_mobile_sdk.g2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an ad
// size the SDK reads from an ad's configuration. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public class g2 {
    public final int a;
    public final boolean b;
    public final int c;

    public g2(int width, boolean adaptive, int height) {
        this.a = width;
        this.b = adaptive;
        this.c = height;
    }
}
