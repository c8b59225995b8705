// Stand-in for ads_mobile_sdk.f01, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// callback of a full-screen ad load. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public interface f01 {
}
