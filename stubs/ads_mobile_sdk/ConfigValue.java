// Stand-in for ads_mobile_sdk.ConfigValue, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// one value of the SDK's configuration maps. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ConfigValue extends cu0 {
}
