// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.AdTracker: a value the SDK's ad event dispatch (AdFlowCoroutine kind 6, which nothing in the app builds) hands on
// to ads_mobile_sdk.i03. Nothing of it is used; the ads stand-in serves no ad.
package unnamed;

public class AdTracker {
}
