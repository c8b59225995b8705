// Stand-in for ads_mobile_sdk.cs1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's handler of downloads an ad asks for. Only the members this app's code uses; the ads stand-in loads and serves
// no ad.
package ads_mobile_sdk;

public class cs1 {
    /** Cancels a download request with a reason. */
    public void a(String reason, Object request, boolean notify) {
    }
}
