// Stand-in for ads_mobile_sdk.CuiName, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the names of the SDK's traced operations. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public enum CuiName {
    CUI_NAME_SDKINIT_SDKCORE_LOAD_URL,
    CUI_NAME_SDKINIT_SDKCORE_LOAD_HTML,
    CUI_NAME_SDKINIT_SDKCORE_JS_LOADED
}
