package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * Test hook of the Device Care reminder jobs: a test may install a handler here. While one is set
 * the reminder worker skips its checks, and errors the jobs swallow (cancelling the reminder work)
 * are handed to it; without one they are only logged.
 */
public final class TestOverrides {
    public static final AtomicReference<Object> override = new AtomicReference<>();
    public static final AtomicReference<Object> reference = override;

    private TestOverrides() {
    }

    public static void report(Throwable error) {
        Object handler = override.get();
        if (handler instanceof Function1) {
            ((Function1) handler).invoke(error);
        } else {
            Log.w("DeviceCareReminders", "reminder work failed", error);
        }
    }
}
