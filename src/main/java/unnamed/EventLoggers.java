package unnamed;

import java.util.logging.Logger;

/** The logger that SystemHelper.runAndShutdown reports a failed task to. */
public final class EventLoggers {
    public static final Logger DEFAULT = Logger.getLogger("androidx.fragment");

    private EventLoggers() {
    }
}
