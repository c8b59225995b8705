// Stand-in for ads_mobile_sdk.ze, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's message of a keyed list. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class ze extends cu0 {
    private gn1 entries = gn1.c;

    public static gn1 b(ze m) {
        return m.entries;
    }

    public static void c(ze m, gn1 entries) {
        m.entries = entries;
    }
}
