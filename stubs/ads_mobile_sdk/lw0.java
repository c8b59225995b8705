// Stand-in for ads_mobile_sdk.lw0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK failure for a signal that timed out. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public class lw0 extends SdkFailure {
    public lw0(Throwable cause) {
        super("Signal timed out", cause);
    }
}
