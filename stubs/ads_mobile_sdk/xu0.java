// Stand-in for ads_mobile_sdk.xu0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// successful outcome of an SDK operation, holding its value. Only the members this app's code uses; the ads stand-in
// loads and serves no ad.
package ads_mobile_sdk;

public class xu0 extends n49 {
    public final Object b;

    public xu0(Object value) {
        this.b = value;
    }
}
