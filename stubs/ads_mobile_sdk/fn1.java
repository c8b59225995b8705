// Stand-in for ads_mobile_sdk.fn1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: an
// SDK request built from maps of options. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

import java.util.Map;

public class fn1 {
    public final Map<?, ?> a;
    public final String b;
    public final Object c;
    public final Map<?, ?> d;

    public fn1(Map<?, ?> a, String b, Object c, Map<?, ?> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
