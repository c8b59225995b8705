// Stand-in for ads_mobile_sdk.cc2, an internal class of the Google Mobile Ads next-gen SDK, which is not served: what
// a trace of the SDK records (failure messages, signal, exit reason, HTTP engine). Only the members this app's code
// uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.ArrayList;

public class cc2 {
    /** The messages of the trace's failures. */
    public final ArrayList<String> s = new ArrayList<>();
    public Object t;
    public boolean m = true;
    public Object Q;
    public Object R;
    /** The name of the HTTP engine's provider. */
    public String z;
}
