// Stand-in for ads_mobile_sdk.x52, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's JavaScript session initializer. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

import android.content.Context;
import kotlin.coroutines.Continuation;

public class x52 {
    public Context c;
    public Object g;
    public Object i;
    public final SdkInitializer.Bridge f = new SdkInitializer.Bridge();

    /** Registers an Open Measurement session with a bridge holder or a view. */
    public void a(Object session, Object target) {
        this.i = session;
    }

    public static Object a(x52 initializer, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Creates an Open Measurement session; the stand-in has none, so it gives null. */
    public static Object a(Object... args) {
        return null;
    }
}
