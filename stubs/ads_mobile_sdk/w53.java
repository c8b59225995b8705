// Stand-in for ads_mobile_sdk.w53, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's session of a signal loader. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class w53 {
    public yo3 a = new yo3();
    public final AtomicReference<String> h = new AtomicReference<>();
}
