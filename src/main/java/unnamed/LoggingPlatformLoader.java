/*
 * Chooses the logging platform once, during static initialization. It prefers
 * BundledPlatform.instance. If that is null or its class is missing, it tries the first three
 * CANDIDATE_CLASSES names in order by reflection and keeps the first that constructs. If all three
 * fail, the thrown IllegalStateException reaches callers wrapped in ExceptionInInitializerError,
 * and its message lists each class name with its error.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggingPlatformLoader {

    public static final LoggingPlatform platform;

    static {
        LoggingPlatform platformImpl = null;

        try {
            platformImpl = BundledPlatform.instance;
        } catch (NoClassDefFoundError ignore) {
        }

        if (platformImpl == null) {
            // Fall back to instantiating the candidate platforms reflectively
            StringBuilder detailedErrorMessage = new StringBuilder();

            int i = 0;
            while (true) {
                // Reached only after three failed attempts; inserting at position 0 puts the
                // header before the per-class lines.
                if (i >= 3) {
                    IllegalStateException exception =
                            new IllegalStateException(
                                    detailedErrorMessage.insert(0, "No logging platforms found:").toString());
                    throw exception;
                }

                String errorClassName = LoggingPlatform.CANDIDATE_CLASSES[i];

                try {
                    platformImpl =
                            (LoggingPlatform) Class.forName(errorClassName).getConstructor(null).newInstance(null);
                    break;
                } catch (Throwable error) {
                    detailedErrorMessage.append('\n');
                    detailedErrorMessage.append(errorClassName);
                    detailedErrorMessage.append(": ");
                    Throwable cause = error;
                    // Unwraps constructor exceptions so the message shows the real cause rather
                    // than the reflection wrapper.
                    if (error instanceof InvocationTargetException) {
                        cause = error.getCause();
                    }

                    detailedErrorMessage.append(cause);
                    i++;
                }
            }
        }

        platform = platformImpl;
    }
}
