// Stand-in for ads_mobile_sdk.mi3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's signal providers. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class mi3 {
    public final Object[] sources;

    public mi3(Object a, Object b, Object c, Object d) {
        this.sources = new Object[] {a, b, c, d};
    }
}
