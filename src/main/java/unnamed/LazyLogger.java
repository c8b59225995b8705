/*
 * Resolves a java.util.logging Logger by the stored class name on the first getLogger call. The
 * volatile field plus a re-check under a private lock let later calls skip locking and keep
 * concurrent first calls to one lookup.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public final Object lock = new Object();
    public final String name;
    public volatile Logger logger;

    public LazyLogger(Class<?> clazz) {
        this.name = clazz.getName();
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        if (logger != null) {
            return logger;
        }
        synchronized (this.lock) {
            logger = this.logger;
            if (logger == null) {
                logger = Logger.getLogger(this.name);
                this.logger = logger;
            }
        }
        return logger;
    }
}
