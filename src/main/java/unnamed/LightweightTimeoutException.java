/*
 * Timeout exception that records no stack trace. fillInStackTrace sets an empty trace instead of
 * walking the stack, which makes it cheap to create and throw often.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class LightweightTimeoutException extends TimeoutException {
    public LightweightTimeoutException(String str) {
        super(str);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
