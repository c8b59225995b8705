// Stand-in for ads_mobile_sdk.xr0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: why a
// view is shown over an ad (Open Measurement's friendly obstruction purposes). Only the members this app's code uses;
// the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public enum xr0 {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
