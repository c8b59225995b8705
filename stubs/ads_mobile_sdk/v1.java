// Stand-in for ads_mobile_sdk.v1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// impression kinds of an SDK ad response. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public enum v1 {
    ONE_PIXEL,
    BEGIN_TO_RENDER
}
