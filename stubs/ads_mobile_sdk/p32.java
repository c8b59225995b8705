// Stand-in for ads_mobile_sdk.p32, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's configuration of a preloaded ad. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public class p32 {
    public Object d;
    public Object e;
    public Object j;

    public static Object b(Object flags, kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }
}
