// Stand-in for ads_mobile_sdk.ts2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// value the SDK's converters take. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ts2 {
}
