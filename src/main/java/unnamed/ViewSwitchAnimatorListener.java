/*
 * Animator listener that completes a swap between two text views owned by a SwitchAnimator. At
 * start the incoming view is made visible at zero alpha. At end the outgoing view's visibility
 * changes, the owner's state is committed and its animator reference is cleared.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class ViewSwitchAnimatorListener extends AnimatorListenerAdapter {
    public final SwitchAnimator owner;
    public final byte state;
    public final TextView hideView;
    public final byte textMode;
    public final TextView showView;

    public ViewSwitchAnimatorListener(SwitchAnimator owner, int state, TextView hideView, int textMode, TextView showView) {
        this.owner = owner;
        // Narrowed to byte, so only the low 8 bits survive; for example, state 300 is stored as
        // 44.
        this.state = (byte) state;
        this.hideView = hideView;
        this.textMode = (byte) textMode;
        this.showView = showView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The new state is committed only when the animation ends, and the owner's reference to
        // the finished animator is dropped.
        this.owner.state = this.state;
        this.owner.animator = null;
        View hideView = this.hideView;
        if (hideView != null) {
            hideView.setVisibility(4);
            // The owner's text is cleared only for textMode 1, and only when an outgoing view
            // exists.
            if (this.textMode == 1) {
                TextView textView = this.owner.textView;
                if (textView != null) {
                    textView.setText((CharSequence) null);
                }
            }
        }
        View showView = this.showView;
        if (showView != null) {
            // Translation and alpha are reset so the incoming view ends at rest and fully opaque,
            // whatever values the animation left behind.
            showView.setTranslationY(0.0f);
            showView.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        View showView = this.showView;
        if (showView != null) {
            // Made visible but transparent, so the view does not appear at full opacity before the
            // animation changes its alpha.
            showView.setVisibility(0);
            showView.setAlpha(0.0f);
        }
    }
}
