package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The AppFunctions handler MultiTaskContinuation kind 2 routes the "burnfixer.", "tv_navigation.", "nextapp." and
 * tools groups to. No function of these groups is declared anywhere in the tree, so every id is unknown, answered as
 * DeviceCareFunctions answers an unknown id (code 1).
 */
public final class BurnFixerFunctions {
    private BurnFixerFunctions() {
    }

    public static FunctionOutcome dispatch(Context context, String name, Map arguments) {
        return new FunctionOutcome(false, 1, "Unknown function identifier: ".concat(name), null, 8);
    }
}
