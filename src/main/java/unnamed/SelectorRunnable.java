package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Posted 200 ms after the find-in-page bar (a kind-5 NativeAdManager: container, input, ...) is
 * shown (kind 25): the input takes focus and the keyboard opens on it.
 */
public final class SelectorRunnable implements Runnable {
    public final NativeAdManager manager;
    public final byte kind;

    public SelectorRunnable(NativeAdManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EditText input = (EditText) manager.requestUptimeMs;
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
