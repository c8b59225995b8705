// Stand-in for ads_mobile_sdk.ResultSource, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// hands results to its handler. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ResultSource {
    public Object handler;
}
