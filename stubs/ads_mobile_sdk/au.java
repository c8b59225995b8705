// Stand-in for ads_mobile_sdk.au, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's small holder of one value, with a kind (R8 merged several holders into one class). Only the members this app's
// code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class au {
    public final Object a;
    public final byte b;

    public au(Object value, byte kind) {
        this.a = value;
        this.b = kind;
    }
}
