// Stand-in for ads_mobile_sdk.SdkFailure, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the base of the failures the SDK raises. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class SdkFailure extends RuntimeException {
    public SdkFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
