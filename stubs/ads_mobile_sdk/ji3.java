// Stand-in for ads_mobile_sdk.ji3, an internal class of the Google Mobile Ads next-gen SDK, which is not served: the
// SDK's per-thread trace: the current trace and the thread times. Only the members this app's code uses; the ads
// stand-in loads and serves no ad.
package ads_mobile_sdk;

import java.util.List;
import java.util.WeakHashMap;

public class ji3 {
    public static final WeakHashMap<Thread, Object> a = new WeakHashMap<>();
    private static final ThreadLocal<State> CURRENT = ThreadLocal.withInitial(State::new);
    private static final ThreadLocal<th3> TRACE = ThreadLocal.withInitial(th3::new);

    /** The span open on this thread. */
    public static final class State {
        /** The trace, or null. */
        public th3 a;
    }

    public static State b() {
        return CURRENT.get();
    }

    /** The trace of this thread. */
    public static th3 a() {
        return TRACE.get();
    }

    /** Starts a span of the current trace. */
    public static th3 a(Object name, List<Object> args, boolean child) {
        th3 trace = new th3();
        b().a = trace;
        return trace;
    }

    /** Makes a saved span current again. */
    public static void a(State state, th3 span) {
        state.a = span;
    }
}
