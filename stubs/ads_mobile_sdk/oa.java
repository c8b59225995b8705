// Stand-in for ads_mobile_sdk.oa, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// ad's configuration as the SDK prepares and stores it. Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

public class oa {
}
