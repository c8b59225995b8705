// Stand-in for ads_mobile_sdk.o6, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// web view state of a registered native ad view. Only the members this app's code uses; the ads stand-in loads and
// serves no ad.
package ads_mobile_sdk;

import java.lang.ref.WeakReference;

public class o6 {
    public String a;
    public WeakReference<Object> b = new WeakReference<>(null);
    public int c;
    public long d;
}
