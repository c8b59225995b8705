// Stand-in for ads_mobile_sdk.uw2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// state of a full-screen ad's rendering. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public class uw2 {
}
