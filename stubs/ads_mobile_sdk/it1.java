// Stand-in for ads_mobile_sdk.it1, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// target of an SDK JSON settings task. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

public class it1 {
    /** The ad's Open Measurement settings. */
    public Object n;
    /** The ad's Open Measurement session being set up (a Deferred), if any. */
    public Object o;
    /** The reasons a user may give for muting the ad. */
    public final List<tf1> p = new ArrayList<>();
    /** The reason used when the user gives none. */
    public tf1 q;
}
