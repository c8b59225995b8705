// Stand-in for ads_mobile_sdk.et0, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's tracker of a full-screen ad's start. Only the members this app's code uses; the ads stand-in loads and serves
// no ad.
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public class et0 {
    public final jr0 e = new jr0();
    /** Whether the full-screen activity has started. */
    public final AtomicBoolean n = new AtomicBoolean();
    public int state;

    public void a$1(int state) {
        this.state = state;
    }

    public void e() {
    }

    public void c() {
    }
}
