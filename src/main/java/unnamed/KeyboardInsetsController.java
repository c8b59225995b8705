/*
 * Soft-keyboard controller that prefers a WindowInsetsController. It takes the stored controller
 * or, when that is null, one looked up from the stored view. hideKeyboard falls back to the base
 * class only when no controller can be found, while focusInputView always ends by calling the base
 * method. Both public fields may be null, and each method reads them once into locals.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardInsetsController extends ViewInputController {
    public View view;
    public WindowInsetsController insetsController;

    public KeyboardInsetsController(Object obj) {
        super(obj);
    }

    @Override
    public final void hideKeyboard() {
        View view = this.view;
        WindowInsetsController controller = this.insetsController;
        if (controller == null) {
            if (view != null) {
                controller = ContextUtils.getInsetsController(view);
            } else {
                controller = null;
            }
        }
        if (controller != null) {
            // The flag starts false; the listener registered with the controller can set it, and a
            // set flag skips the direct InputMethodManager hide.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            CancelFlagListener cancelFlagListener = new CancelFlagListener(atomicBoolean);
            ContextUtils.addListener(controller, cancelFlagListener);
            // The view is needed for both the system service and the window token, so without a
            // view only the controller path acts.
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before the IME type is applied, so it stays registered only
            // around the hide call.
            ContextUtils.removeListener(controller, cancelFlagListener);
            ContextUtils.applyImeType(controller, ApiCompat.getImeType());
            // Returning here skips the base hideKeyboard whenever a controller was found.
            return;
        }
        super.hideKeyboard();
    }

    @Override
    public final void focusInputView() {
        View view = this.view;
        // The result of isActive is discarded, and the call is made only below API 33.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController controller = this.insetsController;
        if (controller == null) {
            if (view != null) {
                controller = ContextUtils.getInsetsController(view);
            } else {
                controller = null;
            }
        }
        // When no controller is found, only the base method runs.
        if (controller != null) {
            InsetsCompat.setImeType(controller, ApiCompat.getImeType());
        }
        super.focusInputView();
    }
}
