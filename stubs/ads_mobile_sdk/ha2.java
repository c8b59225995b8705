// Stand-in for ads_mobile_sdk.ha2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: who
// measures an ad's impression for Open Measurement. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public enum ha2 {
    NONE,
    JAVASCRIPT,
    NATIVE
}
