// Stand-in for ads_mobile_sdk.nl0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's parser registry of its remote configuration. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public class nl0 {
    public static nl0 a() {
        return new nl0();
    }
}
