// Stand-in for ads_mobile_sdk.qu0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// error the SDK records, with a code. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class qu0 {
    public final Throwable a;
    public final int b;
    public final String c;
    public final int d;

    public qu0(Throwable error, int code, String message, int kind) {
        this.a = error;
        this.b = code;
        this.c = message;
        this.d = kind;
    }
}
