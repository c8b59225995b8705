// Stand-in for ads_mobile_sdk.yu0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// failed outcome caused by an error. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class yu0 extends pu0 {
    public final Throwable a;
    public final int b;

    public yu0(Throwable error, int code) {
        this.a = error;
        this.b = code;
    }

    @Override
    public String message() {
        return String.valueOf(a.getMessage());
    }
}
