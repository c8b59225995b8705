package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class SupportFunctions {
    private SupportFunctions() {
    }

    /** Logs a failure at SEVERE with its source and the operation that failed. */
    public static void reportFailure(Logger logger, String source, String operation, Throwable thrown) {
        logger.logp(Level.SEVERE, source, operation, "Task failed", thrown);
    }
}
