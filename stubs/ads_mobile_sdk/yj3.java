// Stand-in for ads_mobile_sdk.yj3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's task that asks Play services for a trustless token. Only the members this app's code uses; the ads stand-in
// loads and serves no ad.
package ads_mobile_sdk;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.common.internal.BaseGmsClient;

public class yj3 {
    public static final int k = 0;

    public Context b;
    public final Logger c = new Logger();
    public BaseGmsClient<?> d;
    public final AtomicBoolean f = new AtomicBoolean();
    public final AtomicBoolean g = new AtomicBoolean();
    public final Result h = new Result();

    public static final class Logger {
        public void a(String message, Throwable error) {
            mu0.c(message, error);
        }
    }

    public static final class Result {
        public Object error;

        public void S(Object error) {
            this.error = error;
        }
    }
}
