// Stand-in for ads_mobile_sdk.jx2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's pinger of an ad's URLs. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.net.Uri;
import java.util.Collections;
import java.util.Map;
import kotlin.coroutines.Continuation;

public class jx2 {
    public Object e;
    public final Headers g = new Headers();

    /** Pings the URL; the stand-in reaches no host. */
    public Object a(Object... args) {
        return kotlin.Unit.INSTANCE;
    }

    public static final class Headers {
        public Map<String, String> a(Uri uri) {
            return Collections.emptyMap();
        }
    }
}
