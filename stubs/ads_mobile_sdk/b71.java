// Stand-in for ads_mobile_sdk.b71, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// service of the SDK's offer screens. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class b71 {
}
