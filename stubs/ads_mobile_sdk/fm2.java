// Stand-in for ads_mobile_sdk.fm2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// response of the SDK's signal loader. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class fm2 {
    public ValueReader a;

    public static final class ValueReader {
        public String value = "";

        public String r() {
            return value;
        }
    }
}
