// Stand-in for a checked exception with a message of an unserved outside library, thrown only by
// ExceptionThrowers.throwCheckedMessage (an R8-outlined throw). Only what the code uses.
package unnamed;

public final class CheckedMessageException extends Exception {
    public CheckedMessageException(final String message) {
        super(message);
    }
}
