// Stand-in for ads_mobile_sdk.ko1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's wrapper of a mediation adapter of the current API. Only the members this app's code uses; the ads stand-in
// loads and serves no ad.
package ads_mobile_sdk;

public class ko1 extends AdapterWrapper {
    public ko1(Object adapter) {
        super(adapter);
    }
}
