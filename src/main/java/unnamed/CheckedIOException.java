/*
 * An IOException built from a message, optionally with a cause, that carries a public retryable
 * flag starting as false.
 */
package unnamed;

import java.io.IOException;

public class CheckedIOException extends IOException {
    public boolean retryable;

    public CheckedIOException(final String s) {
        super(s);
    }

    public CheckedIOException(final String s, final Throwable t) {
        super(s, t);
    }
}
