/*
 * Static pass-throughs to View methods for insets dispatch, state descriptions and the window
 * insets controller. Callers must still gate each call on the platform API level that method
 * needs.
 */
package unnamed;
import androidx.core.view.WindowInsetsControllerCompat;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class ViewCompatApi {
    public static WindowInsets dispatchInsets(View v, WindowInsets insets) {
        return v.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence getStateDescription(View v) {
        return v.getStateDescription();
    }

    public static WindowInsetsControllerCompat wrapInsetsController(View view) {
        WindowInsetsController winCon = view.getWindowInsetsController();
        // A view without a WindowInsetsController yields null rather than a compat wrapper, so
        // callers must handle null.
        return winCon != null ? WindowInsetsControllerCompat.toWindowInsetsControllerCompat(winCon) : null;
    }

    public static void setStateDescription(View v, CharSequence desc) {
        // The description is set directly on the view; on platform versions that lack this method
        // the call throws, so it must be guarded.
        v.setStateDescription(desc);
    }
}
