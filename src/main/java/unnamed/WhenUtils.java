package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The exhaustive-when failure the code calls: throws kotlin.NoWhenBranchMatchedException. */
public final class WhenUtils {
    private WhenUtils() {
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
