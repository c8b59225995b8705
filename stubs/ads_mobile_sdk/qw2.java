// Stand-in for ads_mobile_sdk.qw2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// ad formats of the SDK. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public enum qw2 {
    UNKNOWN,
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN
}
