// Stand-in for ads_mobile_sdk.um0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's reporter of events with a bundle of extras. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import android.os.Bundle;

public class um0 {
    /** Reports an event; the stand-in sends nothing anywhere. */
    public static void a(Object reporter, int kind, Bundle extras, String name) {
    }
}
