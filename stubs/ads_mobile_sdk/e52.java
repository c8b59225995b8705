// Stand-in for ads_mobile_sdk.e52, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's wrapper of a legacy mediation adapter. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

public class e52 extends AdapterWrapper {
    public e52(Object adapter) {
        super(adapter);
    }
}
