package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Level;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ViewAndLogUtils.logAsync, moved here unchanged: a log record built on the
 * calling thread and handed to the current sink on the given executor (a logging library's async delivery, merged into
 * ViewAndLogUtils by R8). Nothing in the tree (compiled or not) calls logAsync. LogEntry of this shape (the tree's
 * LogEntry is a stored log file's name and bytes), LogBootstrap, Sink, LogSinks and LogTask are defined nowhere in the
 * tree. Moved out so ViewAndLogUtils (in the cycle) has no errors of its own.
 */
public final class AsyncLogDelivery {
    private AsyncLogDelivery() {
    }

    /**
     * The entry and sink are captured on the calling thread, and the executor only runs the
     * delivery. A rejected task throws from execute into the caller.
     */
    public static final void logAsync(Level level, Executor executor, Exception exc, String fmt, Object... args) {
        LogEntry entry = new LogEntry(level, exc, fmt, args, (byte) 8, false);
        int bootstrapToken = LogBootstrap.token;
        Sink out = LogSinks.current();
        ValueHolder4 holder = new ValueHolder4();
        executor.execute(new LogTask(holder, out, entry, (byte) 23, false));
    }
}
