// Stand-in for ads_mobile_sdk.dv0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// SDK failure that passes through the signal wrappers unchanged. Only the members this app's code uses; the ads stand-
// in loads and serves no ad.
package ads_mobile_sdk;

public class dv0 extends SdkFailure {
    public dv0(String message, Throwable cause) {
        super(message, cause);
    }
}
