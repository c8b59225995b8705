// Stand-in for ads_mobile_sdk.b03, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's wrapper of a real-time-bidding mediation adapter. Only the members this app's code uses; the ads stand-in
// loads and serves no ad.
package ads_mobile_sdk;

public class b03 extends AdapterWrapper {
    public b03(Object adapter) {
        super(adapter);
    }
}
