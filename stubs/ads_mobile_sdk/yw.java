// Stand-in for ads_mobile_sdk.yw, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// an enum of the SDK's protos (Internal.EnumLite). Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public interface yw {
    int getNumber();
}
