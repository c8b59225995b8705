// Stand-in for ads_mobile_sdk.gp2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's app open ad loader; the stand-in has no ad to load. Only the members this app's code uses; the ads stand-in
// loads and serves no ad.
package ads_mobile_sdk;

public class gp2 {
}
