package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * The process's memory pressure from the system's trim callbacks. A level holds for a minute after
 * it was reported, then counts as NONE. Listeners get every change of level.
 */
public final class MemoryPressureMonitor implements ComponentCallbacks2 {
    public static final long HOLD_MILLIS = 60000L;
    public static final MemoryPressureMonitor INSTANCE = new MemoryPressureMonitor();
    /** The last level and when it was reported (a Pair of Severity and epoch millis). */
    public static final AtomicReference<kotlin.Pair<Severity, Long>> pressureRef =
            new AtomicReference<>(new kotlin.Pair<>(Severity.NONE, 0L));
    public static final CopyOnWriteArrayList<Function1> listeners = new CopyOnWriteArrayList<>();
    private static final AtomicBoolean registered = new AtomicBoolean(false);

    private MemoryPressureMonitor() {
    }

    /** Adds a listener; the first one registers the monitor with the application for trim callbacks. */
    public static void addListener(Function1 listener) {
        listeners.addIfAbsent(listener);
        Context application = FontCompat.application;
        if (application != null && registered.compareAndSet(false, true)) {
            application.registerComponentCallbacks(INSTANCE);
        }
    }

    public static Severity currentLevel(long nowMillis) {
        kotlin.Pair<Severity, Long> last = pressureRef.get();
        return nowMillis - last.getSecond() <= HOLD_MILLIS ? last.getFirst() : Severity.NONE;
    }

    public static boolean isCritical() {
        return currentLevel(System.currentTimeMillis()).compareTo(Severity.CRITICAL) >= 0;
    }

    /** Whether work that needs a lot of memory (screen capture for frame generation) should wait. */
    public static boolean shouldPause() {
        return isCritical();
    }

    public static Severity severityOf(int trimLevel) {
        if (trimLevel >= TRIM_MEMORY_COMPLETE || trimLevel == TRIM_MEMORY_RUNNING_CRITICAL) {
            return Severity.CRITICAL;
        }
        if (trimLevel >= TRIM_MEMORY_MODERATE || trimLevel == TRIM_MEMORY_RUNNING_LOW) {
            return Severity.HIGH;
        }
        if (trimLevel >= TRIM_MEMORY_BACKGROUND || trimLevel == TRIM_MEMORY_RUNNING_MODERATE) {
            return Severity.MODERATE;
        }
        if (trimLevel >= TRIM_MEMORY_UI_HIDDEN) {
            return Severity.LOW;
        }
        return Severity.NONE;
    }

    public static void report(Severity severity) {
        Severity previous = currentLevel(System.currentTimeMillis());
        pressureRef.set(new kotlin.Pair<>(severity, System.currentTimeMillis()));
        if (previous != severity) {
            for (Function1 listener : listeners) {
                listener.invoke(severity);
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        report(severityOf(level));
    }

    @Override
    public void onLowMemory() {
        report(Severity.CRITICAL);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
