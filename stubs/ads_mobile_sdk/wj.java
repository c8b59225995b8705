// Stand-in for ads_mobile_sdk.wj, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's loader of its cached app settings. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

import javax.inject.Provider;

public class wj {
    public final kotlin.coroutines.CoroutineContext a = kotlinx.coroutines.Dispatchers.getIO();
    public final Holder b = new Holder();
    public final jr0 d = new jr0();
    private qi settings = new qi();

    /** Whether the cached settings are still fresh. */
    public boolean a(qi cached) {
        return false;
    }

    /** Applies cached settings. */
    public void a(qi cached, Object config) {
        settings = cached;
    }

    public static Object a$1(wj loader) {
        return loader.settings;
    }

    public static final class Holder {
        public Provider<Object> a = () -> null;
    }
}
