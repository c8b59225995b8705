// Stand-in for ads_mobile_sdk.AdComponentConfig, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the configuration an ad component is built from. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class AdComponentConfig {
}
