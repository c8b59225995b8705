// Stand-in for ads_mobile_sdk.yi1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// error of a message the SDK can't parse. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public class yi1 extends java.io.IOException {
    public yi1(String message) {
        super(message);
    }
}
