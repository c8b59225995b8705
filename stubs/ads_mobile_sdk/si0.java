// Stand-in for ads_mobile_sdk.si0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's watcher of the display, run on a handler. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import android.content.Context;
import android.os.Handler;

public class si0 {
    public final Handler a;
    public final Context b;
    public final Object c;
    public final p72 d;

    public si0(Handler handler, Context context, Object callbacks, p72 helper) {
        this.a = handler;
        this.b = context;
        this.c = callbacks;
        this.d = helper;
    }
}
