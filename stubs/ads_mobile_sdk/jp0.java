// Stand-in for ads_mobile_sdk.jp0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's tracker of a native ad's view. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public class jp0 {
    public final AtomicReference<Object> c = new AtomicReference<>();
    public final Recorder r = new Recorder();

    public static Object a(jp0 tracker, Object session, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static final class Recorder {
        public Object a(Object view, Continuation<?> continuation) {
            return kotlin.Unit.INSTANCE;
        }

        public Object a(Object view, xr0 purpose, Continuation<?> continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
