package unnamed;

import android.widget.ProgressBar;

/**
 * A browser tab's page-progress indicator (BrowserTabCallback kind 6 keeps one per tab view): it
 * behaves as the custom tab's (ProgressCallback over an AnimatedBar): shown with the progress while
 * the page loads, filled and faded out at 100.
 */
public final class ProgressAnimator {
    public final AnimatedBar bar;
    private final ProgressCallback callback;

    public ProgressAnimator(ProgressBar progressBar) {
        this.bar = new AnimatedBar(progressBar);
        this.callback = new ProgressCallback(null, bar, null, (byte) 3);
    }

    public final void setProgress(int progress) {
        callback.invoke(progress);
    }
}
