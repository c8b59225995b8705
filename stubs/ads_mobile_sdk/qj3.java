// Stand-in for ads_mobile_sdk.qj3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// start-up job of the SDK, run on an executor. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import android.content.Context;

public class qj3 implements Runnable {
    public final Context a;
    public final byte b;

    public qj3(Context context, byte kind) {
        this.a = context;
        this.b = kind;
    }

    @Override
    public void run() {
    }
}
