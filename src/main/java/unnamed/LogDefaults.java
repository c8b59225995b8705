/*
 * Sets a zero default level and obtains a logger named for this class when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LogDefaults {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Logger.getLogger(LogDefaults.class.getName());
    }
}
