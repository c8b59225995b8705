// Stand-in for ads_mobile_sdk.pu0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// failed outcome of an SDK operation. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public abstract class pu0 extends n49 {
    public abstract String message();
}
