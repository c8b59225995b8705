// Stand-in for ads_mobile_sdk.Corner, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the corner of an ad's AdChoices icon. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT
}
