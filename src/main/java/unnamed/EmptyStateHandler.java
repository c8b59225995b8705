package unnamed;

import java.io.File;
import java.io.IOException;
import kotlin.NoWhenBranchMatchedException;

/**
 * The app's outlined throw helpers (a view binding missing a required view, an unmatched branch,
 * a failed file step...), on the holder that also carries a kind-switched instance (MainHubHomeFragment
 * keeps kind 6).
 */
public final class EmptyStateHandler {
    public final byte kind;

    public EmptyStateHandler(byte kind) {
        this.kind = kind;
    }

    /** A view binding found a required view missing. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissing(String message) {
        throw new NullPointerException(message);
    }

    /** Nothing is registered for value: the prefix, then the value. */
    public static void reportMissing(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIoFailure(File file, String prefix) throws IOException {
        throw new IOException(prefix + file);
    }

    public static void unmatchedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failUnexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
