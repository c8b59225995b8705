package unnamed;

import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The page-progress callback of CustomTabsActivity's chrome client (kind 3): while the page loads
 * the indicator shows the progress (a running fade-out is cancelled first); at 100 the indicator
 * is filled and faded out (TaskRunner2 kind 27, which hides and resets it at the end).
 */
public final class ProgressCallback implements Function1 {
    public final Object host;
    public final AnimatedBar bar;
    public final Object webView;
    public final byte kind;

    public ProgressCallback(Object host, AnimatedBar bar, Object webView, byte kind) {
        this.host = host;
        this.bar = bar;
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int progress = ((Number) value).intValue();
        AnimatedBar bar = this.bar;
        ProgressBar progressBar = bar.progressBar;
        if (progress >= 100) {
            progressBar.setProgress(100);
            bar.animatedProgress = 100.0f;
            new TaskRunner2(bar, (byte) 27).invoke();
            return Unit.INSTANCE;
        }
        if (bar.animator != null) {
            bar.animator.cancel();
            bar.animator = null;
        }
        progressBar.setAlpha(1.0f);
        progressBar.setScaleY(1.0f);
        progressBar.setVisibility(0);
        progressBar.setProgress(progress);
        bar.animatedProgress = progress;
        return Unit.INSTANCE;
    }
}
