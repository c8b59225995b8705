// Stand-in for ads_mobile_sdk.sp3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's provider of ad sessions. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class sp3 {
}
