/*
 * Holds two static helpers. One logs a warning under a fixed tag, but only when that tag allows
 * warnings. The other finds the NavController serving a fragment. It walks up the parent chain and
 * returns the controller of the first NavHostFragment it meets, either as an ancestor itself or as
 * the primary navigation fragment of an ancestor's parent manager. Failing that, it searches from
 * the fragment's view, then from a dialog fragment's window decor view, and otherwise throws
 * IllegalStateException.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

public abstract class FragmentNavUtilKt {
    public static void logWarning(String str) {
        // Level 5 is Log.WARN, so the message is dropped when the tag is set to a higher
        // threshold.
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", str);
        }
    }

    public static final NavController findNavController(Fragment baseFragment2) {
        // A null fragment fails here with NullPointerException before any lookup starts.
        baseFragment2.getClass();
        Fragment current = baseFragment2;
        while (current != null) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment) current).getNavController();
            }
            // Checking the primary navigation fragment finds a host that is a sibling of the
            // current fragment, not only one that is an ancestor.
            Fragment primaryNav = current.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primaryNav instanceof NavHostFragment) {
                return ((NavHostFragment) primaryNav).getNavController();
            }
            current = current.getParentFragment();
        }
        // The view-based search runs only after the whole parent chain has been checked without
        // finding a host.
        View view = baseFragment2.getView();
        if (view != null) {
            return Navigation.findNavController(view);
        }
        DialogFragment dialogFragment = baseFragment2 instanceof DialogFragment ? (DialogFragment) baseFragment2 : null;
        Dialog dialog;
        Window window;
        View decorView;
        // This chain of null checks lets a dialog fragment that has no view still resolve a
        // controller through its dialog's window.
        if (dialogFragment != null && (dialog = dialogFragment.getDialog()) != null && (window = dialog.getWindow()) != null) {
            decorView = window.getDecorView();
        } else {
            decorView = null;
        }
        if (decorView != null) {
            return Navigation.findNavController(decorView);
        }
        throw new IllegalStateException("Fragment " + baseFragment2 + " does not have a NavController set");
    }
}
