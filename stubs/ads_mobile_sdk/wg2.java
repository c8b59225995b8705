// Stand-in for ads_mobile_sdk.wg2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// user populations of the SDK's settings. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

public enum wg2 {
    USER_POPULATION_UNSPECIFIED;

    public static wg2 a(int value) {
        return value == 0 ? USER_POPULATION_UNSPECIFIED : null;
    }
}
