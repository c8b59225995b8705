// Stand-in for ads_mobile_sdk.kz2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's starter of root traces. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class kz2 {
    public static th3 a(Object signaler, Object name, Object args, Object providers) {
        th3 trace = new th3();
        ji3.b().a = trace;
        return trace;
    }
}
