package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A `when` over an enum or sealed type that met a value it does not list. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
