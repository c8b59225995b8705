// Stand-in for ads_mobile_sdk.eg2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's real-time-bidding client. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class eg2 {
}
