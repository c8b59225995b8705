// Stand-in for ads_mobile_sdk.th3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: a
// trace of the SDK's operations: its failures, messages and data. Only the members this app's code uses; the ads
// stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.io.Closeable;
import java.util.ArrayList;

public class th3 implements Closeable {
    private final cc2 data = new cc2();
    private Throwable failure;

    /** Records a failure. */
    public void a(Throwable error) {
        failure = error;
    }

    /** Records a failure before it is mapped. */
    public void b(Throwable error) {
        if (failure == null) failure = error;
    }

    public cc2 e() {
        return data;
    }

    @Override
    public void close() {
    }
}
