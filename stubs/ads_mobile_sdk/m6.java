// Stand-in for ads_mobile_sdk.m6, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// entry of the SDK's registry of native ad views. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public class m6 {
    public Object g;
    public o6 d;
}
