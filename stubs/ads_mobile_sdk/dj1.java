// Stand-in for ads_mobile_sdk.dj1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// SDK JavaScript session service. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class dj1 {
}
