// Stand-in for ads_mobile_sdk.y13, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's stamped ad-configuration record. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public class y13 extends cu0 {
    private static final y13 DEFAULT = new y13();

    private Object value;
    private long stamp;

    public static y13 p() {
        return DEFAULT;
    }

    public void b(Object value) {
        this.value = value;
    }

    public static int b(y13 m) {
        return m.bits;
    }

    public static void c(y13 m, int bits) {
        m.bits = bits;
    }

    public static void d(y13 m, long stamp) {
        m.stamp = stamp;
    }
}
