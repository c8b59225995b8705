// Stand-in for ads_mobile_sdk.q31, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// event that counts an impression for Open Measurement. Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

public enum q31 {
    DEFINED_BY_JAVASCRIPT,
    ONE_PIXEL,
    BEGIN_TO_RENDER
}
