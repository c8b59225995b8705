// Stand-in for ads_mobile_sdk.tu0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// failed outcome with a message and an error code. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public class tu0 extends pu0 {
    public final String a;
    public final int b;

    public tu0(String message, int code) {
        this.a = message;
        this.b = code;
    }

    @Override
    public String message() {
        return a;
    }
}
