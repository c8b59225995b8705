// Stand-in for ads_mobile_sdk.pk3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's loader of an ad's content into its web view. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;

public class pk3 {
    public static final Object Y = new Object();

    public Object a(Object config, String first, String second, String third, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
