// Stand-in for ads_mobile_sdk.im0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// states of an SDK ad response's waterfall. Only the members this app's code uses; the ads stand-in loads and serves
// no ad.
package ads_mobile_sdk;

public enum im0 {
    INVALID,
    HAS_WATERFALL,
    NO_WATERFALL
}
