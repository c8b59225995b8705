// Stand-in for ads_mobile_sdk.n49, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// outcome of an SDK operation (a success or a failure). Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

public abstract class n49 {
}
