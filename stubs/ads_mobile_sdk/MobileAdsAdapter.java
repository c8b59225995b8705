// Stand-in for ads_mobile_sdk.MobileAdsAdapter, an internal class of the Google Mobile Ads next-gen SDK, which is not
// served: the base of the mediation adapters written for the next-gen SDK. Only the members this app's code uses; the
// ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public interface MobileAdsAdapter {
}
