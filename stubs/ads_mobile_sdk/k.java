// Stand-in for ads_mobile_sdk.k, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// continuation of the SDK's JSON converters. Only the members this app's code uses; the ads stand-in loads and serves
// no ad.
package ads_mobile_sdk;

public abstract class k {
}
