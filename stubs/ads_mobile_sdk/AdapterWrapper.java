// Stand-in for ads_mobile_sdk.AdapterWrapper, an internal class of the Google Mobile Ads next-gen SDK, which is not
// served: the SDK's wrapper of a mediation adapter class it loaded by name. Only the members this app's code uses; the
// ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public abstract class AdapterWrapper {
    public final Object a;

    protected AdapterWrapper(Object adapter) {
        this.a = adapter;
    }
}
