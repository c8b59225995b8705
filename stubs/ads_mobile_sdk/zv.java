// Stand-in for ads_mobile_sdk.zv, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's executor of background work. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.concurrent.Executor;

public class zv implements Executor {
    @Override
    public void execute(Runnable command) {
        new Thread(command, "ads-background").start();
    }
}
