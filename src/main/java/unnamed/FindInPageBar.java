package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlinx.coroutines.CoroutineScope;

/**
 * The find-in-page bar's wiring: a kind-5 NativeAdManager holds container, input, previous, next,
 * close, web view and coroutine scope, in that order (CustomTabsActivity builds it). Typing runs
 * TextInputWatcher kind 6 (mark the query, or clear the marks when empty); previous/next step
 * through the marks and close hides the bar, each through HighlightCommandRunner's commands
 * (0 clear, 2 previous, any other next).
 */
public final class FindInPageBar {
    private FindInPageBar() {}

    public static void setupListeners(final NativeAdManager bar) {
        ((EditText) bar.requestUptimeMs).addTextChangedListener(new TextInputWatcher(bar, (byte) 6));
        ((View) bar.mode).setOnClickListener(v -> runCommand(bar, 2));
        ((View) bar.sessionType).setOnClickListener(v -> runCommand(bar, 1));
        ((View) bar.label).setOnClickListener(v -> resetSearchField(bar));
    }

    /** Closes the bar: hides it, empties the input, closes the keyboard and clears the marks. */
    public static void resetSearchField(NativeAdManager bar) {
        ((View) bar.requestTimeMs).setVisibility(View.GONE);
        EditText input = (EditText) bar.requestUptimeMs;
        input.setText("");
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        runCommand(bar, 0);
    }

    static void runCommand(NativeAdManager bar, int command) {
        CoroutineLauncher.launch((CoroutineScope) bar.config, null, null, new HighlightCommandRunner(bar, null, (byte) command), 3);
    }
}
