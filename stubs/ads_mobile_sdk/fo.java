// Stand-in for ads_mobile_sdk.fo, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's orders of HTTP engine providers. Only the members this app's code uses; the ads stand-in loads and serves no
// ad.
package ads_mobile_sdk;

import java.util.Comparator;

public class fo {
    public static final Comparator<Object> a$1 = (x, y) -> 0;
}
