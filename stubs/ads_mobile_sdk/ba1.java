// Stand-in for ads_mobile_sdk.ba1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's ad inspector preload data. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ba1 {
    private Object ad;

    /** Whether an ad was preloaded. */
    public boolean t() {
        return ad != null;
    }

    public Object o() {
        return ad;
    }
}
