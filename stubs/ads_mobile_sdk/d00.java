// Stand-in for ads_mobile_sdk.d00, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// kinds of content an ad's Open Measurement session measures. Only the members this app's code uses; the ads stand-in
// loads and serves no ad.
package ads_mobile_sdk;

public enum d00 {
    HTML_DISPLAY,
    VIDEO
}
