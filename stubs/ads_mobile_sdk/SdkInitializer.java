// Stand-in for ads_mobile_sdk.SdkInitializer, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// starts the SDK core and holds its JavaScript bridge. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class SdkInitializer {
    public final Bridge bridge = new Bridge();

    /** The SDK core's JavaScript bridge; the stand-in has no SDK core, so a call does nothing. */
    public static final class Bridge {
        @SuppressWarnings("unchecked")
        public <T> T call(String method, Object argument) {
            return (T) kotlin.Unit.INSTANCE;
        }

        public Object b(String method, Object argument) {
            return call(method, argument);
        }
    }
}
