// Stand-in for ads_mobile_sdk.ValueMapMessage, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// a message holding a map of named configuration values. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ValueMapMessage extends ap {
}
