// Stand-in for ads_mobile_sdk.p01, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's real-time-bidding callback. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class p01 {
}
