package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class SuppressionUtil {
    public static final PlayCoreTaskHelper suppressInstrumentationKey = new PlayCoreTaskHelper("suppress_instrumentation", (byte) 17, false);

    /**
     * Sets one bit per AlarmFeature ordinal. For example, three entries give 0b111 = 7. An ordinal
     * of 64 or more would wrap, because a long shift uses only the low six bits.
     */
    public static final FeatureSnapshot allAlarmTypes() {
        List entries = AlarmFeature.ENTRIES;
        entries.getClass();
        EnumEntryIterator itr = new EnumEntryIterator(entries, (byte) 0);
        long entry = 0L;
        while (itr.hasNext()) {
            AlarmFeature type = (AlarmFeature) itr.next();
            int i = type.ordinal();
            entry = (1L << i) | entry;
        }
        return new FeatureSnapshot(entry);
    }

    /**
     * Ordinal 1 clears only ALARM_FALLBACK. Ordinals 0 and 2 clear every clearableTypes entry. Any
     * other ordinal goes to throwFailure.
     */
    public static final FeatureSnapshot filterFor(CompatibilityMode mode) {
        mode.getClass();
        FeatureSnapshot tracker = allAlarmTypes();
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) return tracker.withFlag(AlarmFeature.ALARM_FALLBACK, false);
            if (ordinal != 2) {
                ExceptionThrowers.throwFailure();
                return null;
            }
        }
        Iterator it = ((List<AlarmFeature>) FeatureSnapshot.clearableTypes).iterator();
        while (it.hasNext()) {
            tracker = tracker.withFlag((AlarmFeature) it.next(), false);
        }
        return tracker;
    }

    /**
     * Runs the task with the suppression key mapped to TRUE in the attached scope. Containers are
     * copy-on-write: an existing entries array is never modified, and the current container is
     * reused when the key already maps to TRUE.
     */
    public static final void runWithoutInstrumentation(DispatchTask task) {
        try {
            Scope2 container = Scope2.current();
            Boolean value = Boolean.TRUE;
            int size = container.entries.length;
            int index = 0;
            // Entries are stored as key/value pairs; set the suppression key to TRUE
            while (true) {
                PlayCoreTaskHelper key = suppressInstrumentationKey;
                if (index >= size) {
                    Object[] expanded = Arrays.copyOf(container.entries, container.entries.length + 2);
                    int index2 = expanded.length - 2;
                    expanded[index2] = key;
                    ((Object[]) expanded)[expanded.length - 1] = value;
                    container = new Scope2((Object[]) expanded);
                    break;
                }
                // Keys are matched by identity, not equals.
                if (((Object[]) container.entries)[index] == key) {
                    if (((Object[]) container.entries)[index + 1] != value) {
                        Object[] original = container.entries;
                        Object[] copy = (Object[]) original.clone();
                        copy[index + 1] = value;
                        container = new Scope2(copy);
                    }
                    break;
                } else {
                    index += 2;
                }
            }
            // The token is closed on both the normal and the failure path. If closing fails after
            // the task has failed, the close failure is added as suppressed so the task's
            // throwable propagates.
            AutoCloseable token = ContextRegistry.instance.attach(container);
            try {
                task.run();
            } catch (Throwable th) {
                try {
                    token.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            token.close();
        } catch (Throwable th) {
            // Checked throwables pass through unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows the throwable as is, without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
