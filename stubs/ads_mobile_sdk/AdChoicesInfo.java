// Stand-in for ads_mobile_sdk.AdChoicesInfo, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// what an ad says about its AdChoices icon (the corner it sits in). Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class AdChoicesInfo {
    public Corner corner = Corner.TOP_RIGHT;
}
