package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;

/**
 * The app's own end-of-animation listeners, split out of the R8-merged AnimatorActionListener
 * (whose other kinds are copies of AppCompat/Material internals that read the served classes'
 * private fields, and stay out of the build). Same kinds as there: 11 runs a Function0 when the
 * animation ends (the PIN-shake in the parental control screen); 12 ends the page-load bar's
 * fade-out (TaskRunner2 kind 27): the bar is hidden and its progress reset, so the next load
 * starts from zero.
 */
public final class AnimatorEndAction extends AnimatorListenerAdapter {
    public final byte kind;
    public final Object target;

    public AnimatorEndAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 11:
                ((Function0) this.target).invoke();
                break;
            case 12:
                AnimatedBar progressState = (AnimatedBar) this.target;
                ProgressBar progressBar = progressState.progressBar;
                // Hides the bar (8 is View.GONE) and restores alpha, scale and progress, so the
                // next showing starts from zero.
                progressBar.setVisibility(8);
                progressBar.setAlpha(1.0F);
                progressBar.setScaleY(1.0F);
                progressState.animatedProgress = 0.0F;
                progressBar.setProgress(0);
                break;
            default:
                break;
        }
    }
}
