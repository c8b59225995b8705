// Stand-in for ads_mobile_sdk.tx0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's ad web view, with its JavaScript bridge and stopper. Only the members this app's code uses; the ads stand-in
// loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;

public class tx0 extends SdkCoreWebView {
    public final AtomicBoolean n = new AtomicBoolean();
    public final et0 o = new et0();

    public tx0(Context context) {
        super(context);
    }

    /** Calls a JavaScript function of the ad; the stand-in shows no ad and gets no answer. */
    public Object a(Object argument, String function, Continuation<?> continuation) {
        return null;
    }

    /** Lays the view out at a size. */
    public void a(fs3 size) {
    }
}
