// Stand-in for ads_mobile_sdk.k80, an internal class of the Google Mobile Ads next-gen SDK, which is not served: holds
// the SDK's configuration loader. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class k80 {
    public i80 c = new i80();
}
