// Stand-in for ads_mobile_sdk.TraceSpan, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// a traced span of the SDK's operations. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.io.Closeable;

public class TraceSpan implements Closeable {
    public final Object name;
    private Throwable failure;

    public TraceSpan(Object name) {
        this.name = name;
    }

    public void onFailure(Throwable error) {
        failure = error;
    }

    public void logFailure(Throwable error) {
        SignalErrors.log(6, "Span " + name + " failed", error);
    }

    @Override
    public void close() {
    }
}
