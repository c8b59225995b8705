// Stand-in for ads_mobile_sdk.p32, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's configuration of a preloaded ad. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public class p32 {
    /** The preloaded ad unit. */
    public AdUnit d;
    /** The preload options (passed through as they are). */
    public Object e;
    /** The SDK's preload manager. */
    public Manager j;

    public static class AdUnit {
        public String getId() {
            return "";
        }
    }

    /** Preloading per ad unit id: nothing is ever preloaded, so every unit reads INVALID (no response). */
    public static class Manager {
        public void a(Object target, String adUnitId, Object options) {
        }

        public im0 a(String adUnitId, Object options) {
            return im0.INVALID;
        }

        public void c(String adUnitId, Object options) {
        }

        public void d(String adUnitId, Object options) {
        }
    }

    public static Object b(Object flags, kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }
}
