/*
 * Static helpers that each throw one fixed exception type with a built message. The class is also
 * an activity result callback that forwards the result to ResultDispatcher. Several helpers pass
 * checked exceptions through sneakyThrow, so those helpers declare no throws clause even though
 * they can throw IOException and similar types.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.torlelio.superapp.features.webapp.WebAppActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.NoWhenBranchMatchedException;

public final class ExceptionThrowers implements ActivityResultCallback {
    public ExceptionThrowers() {}

    public static void throwAbort() {
        throw new AbortException(false);
    }

    public static void throwLengthTooLarge(final int length, final int extra) {
        final String message = "Length too large: " + length + extra;
        throw new IllegalArgumentException(message);
    }

    public static void throwNullSubfield(final int subfield, final Object source) {
        // toString is called on source, so a null source raises NullPointerException instead of
        // this exception.
        final String message = "Source subfield " + subfield + " is present but null: " + source.toString();
        throw new IllegalStateException(message);
    }

    public static void throwCheckedMessage(final String message) {
        try {
            // The try/catch only routes the new exception through sneakyThrow, which throws it
            // again unchanged without a checked declaration.
            throw new CheckedMessageException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwSecurityException(final String prefix, final Object first, final Object second) throws GeneralSecurityException {
        // Both objects are appended in their string form straight after the prefix, with no
        // separator between them.
        throw new GeneralSecurityException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIo(final String prefix, final Object first, final Object second, final Object third) {
        try {
            final String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwAssertionError(final String message, final Throwable cause) {
        throw new AssertionError(message, cause);
    }

    public static void throwMissingValue() {
        try {
            throw new MissingValueException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwNegativeSize(final int capacity, final int size) {
        // capacity only sets the builder's starting size and is not part of the message; for
        // example, size -3 gives "serialized size must be non-negative, was -3".
        final String message = new StringBuilder(capacity).append((Object) "serialized size must be non-negative, was ")
                .append(size).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Unlike throwCheckedMessage, this helper and throwInvalidData declare their checked
     * exception, so callers must handle it.
     */
    public static void throwCheckedIo(final String message) throws CheckedIOException {
        throw new CheckedIOException(message);
    }

    public static void throwInvalidData() throws InvalidDataException {
        throw new InvalidDataException();
    }

    @Override
    public void onActivityResult(final Object result) {
        // The result must be an ActivityResult, or this cast throws ClassCastException.
        final ActivityResult resultData = (ActivityResult) result;
        final int mode = WebAppActivity.DEFAULT_MODE;
        final ActivityResultLauncher listener = ResultDispatcher.listener;
        final int code = resultData.getResultCode();
        // Forwards the result's intent data and result code, in that order.
        ResultDispatcher.dispatchResult(resultData.getData(), code);
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public ExceptionThrowers(final int unused) {}

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // sees that path end.
        throw (T) thrown;
    }

    /** Kotlin's throw for a `when` that matched no branch, under the names the code calls it by. */
    public static void throwFailure() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
