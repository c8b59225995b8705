// Stand-in for ads_mobile_sdk.zs3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's source of an event: its reporter and extras. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import android.os.Bundle;

public class zs3 {
    public Object a;
    public final Extras e = new Extras();

    public static final class Extras {
        public Bundle q = new Bundle();
    }
}
