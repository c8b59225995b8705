// Stand-in for ads_mobile_sdk.g83, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// SDK request to store a value. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class g83 {
}
