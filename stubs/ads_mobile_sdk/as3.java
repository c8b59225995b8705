// Stand-in for ads_mobile_sdk.as3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// action of the SDK's click handlers. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public interface as3 {
    void invoke();
}
