package unnamed;

/**
 * The logger MessageLogger hands each message to, with the level and two flags MessageLogger fixed
 * and up to three arguments (unused ones null). ActivityModel and SchedulerWorker also name it.
 */
public class Logger3 {
    public void log(int level, boolean includeTrace, boolean silent, String message, Object arg1, Object arg2, Object arg3) {
        // its body stands in no file; nothing in its caller says more
    }
}
