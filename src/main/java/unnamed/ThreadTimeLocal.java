/*
 * Supplies per-thread initial values chosen by kind. Kind 0 captures the thread's CPU time on its
 * first get(), and any other kind starts at 0L.
 */
package unnamed;

import android.os.SystemClock;

import java.util.WeakHashMap;

import ads_mobile_sdk.ii3;
import ads_mobile_sdk.ji3;

public final class ThreadTimeLocal extends ThreadLocal {
    public final byte kind;

    public ThreadTimeLocal(byte b) {
        this.kind = b;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                // Records the thread's CPU time and registers it for the current thread.
                ii3 startTime = new ii3(SystemClock.currentThreadTimeMillis());
                Thread currentThread = Thread.currentThread();
                WeakHashMap weakHashMap = ji3.a;
                // The map is shared by all threads, so puts are serialized on it. Its weak keys
                // drop entries for threads that have been collected.
                synchronized (weakHashMap) {
                    weakHashMap.put(currentThread, startTime);
                }
                return startTime;
            default:
                return 0L;
        }
    }
}
