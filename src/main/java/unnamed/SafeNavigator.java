package unnamed;

import android.util.Log;

public abstract class SafeNavigator {
    /**
     * Follows action i when the current entry offers it. Otherwise it goes to destination num, but
     * only if the graph has it and it is not already current. A missing route is logged and
     * skipped. A thrown error is logged, never rethrown.
     */
    public static void navigateSafely(NavController navController, int i, NavOptions navOptions, Integer num) {
        navController.getClass();
        NavBackStack backStack = navController.backStack;
        Object failureResult;
        try {
            NavBackStackEntry currentEntry = backStack.getCurrentEntry();
            if ((currentEntry != null ? currentEntry.getAction(i) : null) != null) {
                navController.navigate(i, null, navOptions);
            } else {
                if (backStack.getGraph().findDestination(num) == null) {
                    Log.w("SafeNavController", "navigateSafely: action=" + i + " is not available from " + (currentEntry != null ? Integer.valueOf(currentEntry.destination.id) : null));
                    return;
                }
                if (!TypeMirror.areEqual(currentEntry != null ? Integer.valueOf(currentEntry.destination.id) : null, num)) {
                    navController.navigate(num, null, navOptions);
                }
            }
            failureResult = Boolean.TRUE;
        } catch (Throwable th) {
            failureResult = new FailureResult(th);
        }
        Throwable thExceptionOf = ResultUtils.exceptionOrNull(failureResult);
        if (thExceptionOf != null) {
            Log.w("SafeNavController", "navigateSafely: ignored failed navigation action=" + i, thExceptionOf);
            failureResult = Boolean.FALSE;
        }
        ((Boolean) failureResult).booleanValue();
    }
}
