// Stand-in for ads_mobile_sdk.n6, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's registry of native ad views. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.Collection;

public class n6 {
    public static n6 c = new n6();
    public final Collection<Object> a = new ArrayList<>();
}
