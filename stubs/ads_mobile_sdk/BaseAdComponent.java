// Stand-in for ads_mobile_sdk.BaseAdComponent, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// the base of the SDK's ad components. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public abstract class BaseAdComponent {
    public final AdComponentConfig config;

    public BaseAdComponent(AdComponentConfig config) {
        this.config = config;
    }
}
