// Stand-in for ads_mobile_sdk.ri, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's reporter of ad request events. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ri {
}
