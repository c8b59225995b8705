// Stand-in for ads_mobile_sdk.fh1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// signal source of the SDK. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class fh1 {
}
