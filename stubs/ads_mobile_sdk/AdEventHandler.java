// Stand-in for ads_mobile_sdk.AdEventHandler, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// receives the events of a shown ad. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public interface AdEventHandler {
}
