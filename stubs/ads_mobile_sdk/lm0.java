// Stand-in for ads_mobile_sdk.lm0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's attestation of an app. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;

public class lm0 {
    public final Context context;

    public lm0(Context context) {
        this.context = context;
    }

    /** Attests the app; the stand-in has no attestation service and reports nothing. */
    public void a(Object callback) {
    }
}
