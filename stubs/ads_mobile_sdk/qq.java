// Stand-in for ads_mobile_sdk.qq, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// listener of the SDK's action bridge. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public interface qq {
}
