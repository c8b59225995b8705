// Stand-in for ads_mobile_sdk.g6, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's event-record message: a timestamp and a list of items. Only the members this app's code uses; the ads stand-in
// loads and serves no ad.
package ads_mobile_sdk;

import java.util.List;

public class g6 extends cu0 {
    private static final g6 DEFAULT = new g6();

    private long timestamp;
    private List<Object> items = in2.e;

    public static g6 Q() {
        return DEFAULT;
    }

    public static int b(g6 m) {
        return m.bits;
    }

    public static void d(g6 m, int bits) {
        m.bits = bits;
    }

    public static void m(g6 m, long timestamp) {
        m.timestamp = timestamp;
    }

    public static List<Object> c(g6 m) {
        return m.items;
    }

    public static void o(g6 m, List<Object> items) {
        m.items = items;
    }
}
