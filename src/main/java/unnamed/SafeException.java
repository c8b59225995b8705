/*
 * Checked exception with no message, optionally wrapping a cause.
 */
package unnamed;

public final class SafeException extends Exception
{
    public SafeException() {
        super();
    }

    public SafeException(Throwable cause) {
        super(cause);
    }
}
