/*
 * Holds a weak reference to either an AppViewModel or a WeakSourceOwner, so the holder does not
 * keep that object alive. The selector records which constructor was used. Two static helpers
 * format log lines and durations.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.logging.Logger;

public final class WeakSourceRef {

    public final byte $switch;
    public final WeakReference ref;

    public WeakSourceRef(AppViewModel appViewModel) {
        // Selector 1 marks a view-model reference, and selector 0 below marks an owner reference.
        $switch = (byte) 1;
        ref = new WeakReference(appViewModel);
    }

    public WeakSourceRef(WeakSourceOwner weakSourceOwner) {
        $switch = (byte) 0;
        ref = new WeakReference(weakSourceOwner);
    }

    /**
     * Logs at FINE level in the form tag, a space, the text left-aligned and padded to 22
     * characters, then ": " and the entry message.
     */
    public static final void logLine(Logger logger, LogEntry logEntry, LogTag logTag, String text) {
        logger.fine(new StringBuilder(logTag.value).append(' ')
                .append(String.format("%-22s", Arrays.copyOf(new Object[]{text}, 1)))
                .append(": ").append(logEntry.message).toString());
    }

    // Rounds nanoseconds to the nearest s, ms or µs and pads to six characters.
    public static final String formatDuration(long nanos) {
        // Negative values subtract half a unit before dividing and positive values add it, so both
        // round away from zero. For example, 999,499 ns gives 999 µs, 999,500 ns gives 1 ms,
        // -1,500,000 ns gives -2 ms, and 0 gives 0 µs.
        return String.format("%6s", Arrays.copyOf(new Object[]{(nanos <= -999500000 ? StringBuilders.appendAndBuild(new StringBuilder(), (nanos - 500000000) / 1000000000, " s ") : nanos <= -999500 ? StringBuilders.appendAndBuild(new StringBuilder(), (nanos - 500000) / ((long) 1000000), " ms") : nanos <= 0 ? StringBuilders.appendAndBuild(new StringBuilder(), (nanos - 500) / ((long) 1000), " µs") : nanos < 999500 ? StringBuilders.appendAndBuild(new StringBuilder(), (nanos + 500) / ((long) 1000), " µs") : nanos < 999500000 ? StringBuilders.appendAndBuild(new StringBuilder(), (nanos + 500000) / ((long) 1000000), " ms") : StringBuilders.appendAndBuild(new StringBuilder(), (nanos + 500000000) / ((long) 1000000000), " s "))}, 1));
    }
}
