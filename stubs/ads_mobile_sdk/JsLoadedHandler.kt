// Stand-in for ads_mobile_sdk.JsLoadedHandler, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the bridge handler told when the SDK core's JavaScript has loaded. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk

class JsLoadedHandler(val signal: Any?)
