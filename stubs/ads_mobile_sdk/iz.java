// Stand-in for ads_mobile_sdk.iz, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// app exit information the SDK records with its flags. Only the members this app's code uses; the ads stand-in loads
// and serves no ad.
package ads_mobile_sdk;

public class iz {
}
