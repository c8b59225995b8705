package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

/**
 * Throw steps that R8 outlined from the collections, Tink and APK-signature code into one class.
 * Each one throws; the call site's following return is unreachable. The checked ones (Tink's
 * GeneralSecurityException, the signature parser's IOException) are thrown as they were, without
 * a throws clause, since the call sites were compiled with the throw inlined.
 */
public final class DebugLog2 {
    private DebugLog2() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // ---- iterators and lists ----

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void reportExhausted() {
        throw new NoSuchElementException();
    }

    /** last() of an empty list. */
    public static void reportEmpty() {
        throw new NoSuchElementException("List is empty.");
    }

    public static void throwError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void reportIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A value of a type the cast after it can never accept. */
    public static void report() {
        throw new ClassCastException();
    }

    public static void reportLeak() {
        throw new ClassCastException();
    }

    public static void a() {
        throw new ClassCastException();
    }

    public static void logFailure() {
        throw new IllegalStateException();
    }

    // ---- Tink ----

    public static void logError(String message) {
        sneakyThrow(new GeneralSecurityException(message));
    }

    public static void fail(String message) {
        sneakyThrow(new GeneralSecurityException(message));
    }

    public static void reportError(String message) {
        sneakyThrow(new GeneralSecurityException(message));
    }

    public static void logWarning(String message) {
        sneakyThrow(new GeneralSecurityException(message));
    }

    // ---- APK signature parsing ----

    /** IOException(message + value): a length-prefixed field that the buffer can't hold. */
    public static void throwWithInt(int value, String message) {
        sneakyThrow(new IOException(message + value));
    }

    /** IllegalArgumentException(prefix + value), e.g. an unknown signature algorithm id. */
    public static void throwWithSuffix(String value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
