// Stand-in for ads_mobile_sdk.wv0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// names of the SDK's traced operations. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public enum wv0 {
    CUI_NAME_SIGNAL,
    CUI_NAME_NATIVE_AD_SIGNAL,
    CUI_NAME_SDKINIT_INIT_OMID,
    CUI_NAME_ADREQUEST,
    CUI_NAME_STARTUP_WEBVIEW
}
