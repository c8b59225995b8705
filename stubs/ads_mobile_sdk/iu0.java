// Stand-in for ads_mobile_sdk.iu0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK failure wrapping an error in a signal. Only the members this app's code uses; the ads stand-in loads and serves
// no ad.
package ads_mobile_sdk;

public class iu0 extends SdkFailure {
    public iu0(Throwable cause) {
        super("Signal failed", cause);
    }
}
