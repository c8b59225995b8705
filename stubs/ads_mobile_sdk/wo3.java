// Stand-in for ads_mobile_sdk.wo3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// error of the SDK's loader, with a code. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public class wo3 extends Exception {
    public final int a;

    public wo3(int code, String message) {
        super(message);
        this.a = code;
    }
}
