// Stand-in for ads_mobile_sdk.v6, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's reporter of load times and errors. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public class v6 {
    public final Sink a = new Sink();

    public void a(int code, long elapsedMillis, Throwable error) {
        a.a(code, elapsedMillis, error, null);
    }

    public static final class Sink {
        public void a(int code, long elapsedMillis, Object error, Object extra) {
        }
    }
}
