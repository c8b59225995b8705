// Stand-in for ads_mobile_sdk.i80, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's loader of its configuration for a process. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

public class i80 {
    public Context a;
    /** The process suffix, once set. */
    public String e;
    public final AtomicBoolean f = new AtomicBoolean();
}
