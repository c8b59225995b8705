/*
 * Constructing it configures OneSignal logging globally: logcat output from WARN upward, and the
 * visual log level set to NONE.
 */
package unnamed;

import com.onesignal.debug.LogLevel;
import com.onesignal.debug.internal.logging.Logging;

public final class LogLevelInitializer {

    public LogLevelInitializer() {
        LogLevel logLevel = LogLevel.WARN;
        logLevel.getClass();
        Logging.setLogLevel(logLevel);
        LogLevel logLevel2 = LogLevel.NONE;
        logLevel2.getClass();
        Logging.setVisualLogLevel(logLevel2);
    }
}
