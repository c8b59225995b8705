// Stand-in for ads_mobile_sdk.yo3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's loader of signals. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class yo3 {
    public final v6 c = new v6();

    public Object a(fm2 response) throws wo3 {
        return response;
    }

    public void a(Object loaded) {
    }
}
