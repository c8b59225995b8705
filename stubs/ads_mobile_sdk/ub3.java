// Stand-in for ads_mobile_sdk.ub3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// set of the SDK's signal collectors. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.LinkedHashSet;
import java.util.Set;

public class ub3 {
    public final Set<?> a = new LinkedHashSet<>();
}
