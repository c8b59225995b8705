package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The AppFunctions handler of the "quicksearch." group (MultiTaskContinuation kind 2 routes there once the feature
 * flags allow it). No function of this group is declared anywhere in the tree, so every id is unknown, answered as
 * DeviceCareFunctions answers an unknown id (code 1).
 */
public final class QuickSearchFunctions {
    private QuickSearchFunctions() {
    }

    public static FunctionOutcome dispatch(Context context, String name, Map arguments) {
        return new FunctionOutcome(false, 1, "Unknown QuickSearch function: ".concat(name), null, 8);
    }
}
