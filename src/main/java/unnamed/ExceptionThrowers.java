package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's throw for a `when` that matched no branch, under the names the code calls it by. */
public final class ExceptionThrowers {
    private ExceptionThrowers() {
    }

    public static void throwFailure() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
