/*
 * Navigates without letting failures escape. If the current destination defines action i,
 * navigation uses that action. Otherwise it goes directly to destination num, but only when the
 * graph contains it and it is not already the current destination. If neither applies, a warning
 * is logged and nothing happens. Any Throwable thrown while navigating is caught, logged and
 * turned into false, and the resulting Boolean is discarded.
 */
package unnamed;

import android.util.Log;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public abstract class SafeNavigator {
    public static void navigateSafely(NavController navController, int i, NavOptions navOptions, Integer num) {
        // getClass throws NullPointerException for a null controller; this happens outside the try
        // block.
        navController.getClass();
        Object failureResult;
        try {
            NavBackStackEntry currentEntry = navController.getCurrentBackStackEntry();
            // With no current back-stack entry, the action counts as unavailable.
            if ((currentEntry != null ? currentEntry.getDestination().getAction(i) : null) != null) {
                navController.navigate(i, null, navOptions);
            } else {
                if (navController.getGraph().findNode(num) == null) {
                    Log.w("SafeNavController", "navigateSafely: action=" + i + " is not available from " + (currentEntry != null ? Integer.valueOf(currentEntry.getDestination().getId()) : null));
                    // The early return skips the Result handling, so nothing further is logged.
                    return;
                }
                // Navigation is skipped when already at num; for example, a current id of 5 with
                // num 5 does nothing.
                if (!Intrinsics.areEqual(currentEntry != null ? Integer.valueOf(currentEntry.getDestination().getId()) : null, num)) {
                    navController.navigate(num, null, navOptions);
                }
            }
            failureResult = Boolean.TRUE;
        } catch (Throwable th) {
            // Any Throwable, errors included, is wrapped so that exceptionOrNull can recover it
            // below.
            failureResult = new Result.Failure(th);
        }
        Throwable thExceptionOf = ResultUtils.exceptionOrNull(failureResult);
        if (thExceptionOf != null) {
            Log.w("SafeNavController", "navigateSafely: ignored failed navigation action=" + i, thExceptionOf);
            // The failure is replaced with FALSE so that the Boolean cast that follows cannot
            // fail.
            failureResult = Boolean.FALSE;
        }
        ((Boolean) failureResult).booleanValue();
    }
}
