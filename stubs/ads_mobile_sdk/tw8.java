// Stand-in for ads_mobile_sdk.tw8, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// request host built from the context, the ad request and the experiments. Only the constructor this app's code uses;
// the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;

public class tw8 {
    public tw8(Context context, bs3 request, jr0 experiments) {
    }
}
