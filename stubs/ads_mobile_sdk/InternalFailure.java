// Stand-in for ads_mobile_sdk.InternalFailure, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the SDK failure wrapping an unexpected error. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class InternalFailure extends SdkFailure {
    public InternalFailure(Throwable cause) {
        super("Internal error", cause);
    }
}
