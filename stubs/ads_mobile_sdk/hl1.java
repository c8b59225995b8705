// Stand-in for ads_mobile_sdk.hl1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's message of listener settings. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class hl1 extends cu0 {
    private final java.util.List<Object> listeners = new java.util.ArrayList<>();

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void b(Object listener) {
        listeners.remove(listener);
    }

    public static int b(hl1 m) {
        return m.bits;
    }

    public static void c(hl1 m, int bits) {
        m.bits = bits;
    }

    public static void d(hl1 m) {
        m.listeners.clear();
    }
}
