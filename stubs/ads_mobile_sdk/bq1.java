// Stand-in for ads_mobile_sdk.bq1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's handler of the MRAID commands of an ad. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import kotlin.coroutines.Continuation;

public class bq1 {
    /** Runs an MRAID command; the stand-in shows no ad, so it does nothing. */
    public static Object a(Object target, Object payload, String command, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
