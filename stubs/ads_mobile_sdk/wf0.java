// Stand-in for ads_mobile_sdk.wf0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's web view factory. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class wf0 {
}
