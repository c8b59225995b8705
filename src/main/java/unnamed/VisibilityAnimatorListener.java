/*
 * Tracks a visibility animation on one view. From construction on, it suppresses layout on the
 * view's parent. When the animation ends without being cancelled, it passes the visibility field
 * to AnimationCompat.setTransitionAlpha, invalidates the parent and lifts the suppression. Pause
 * and resume turn the suppression off and on and set that value back to visibility or to 0.
 * Reverse playback sets it to 0 at the start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter implements MotionListener {
    public boolean cancelled = false;
    public final View view;
    public final int visibility;
    public final ViewGroup parent;
    public final boolean transitionGroup;
    public boolean parentSuppressed;

    public VisibilityAnimatorListener(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
        // The parent is read once, here. If the view has no parent, the suppression calls do
        // nothing.
        this.parent = (ViewGroup) view.getParent();
        this.transitionGroup = true;
        suppressParentLayout(true);
    }

    @Override
    public final void onTransitionStart(TransitionListener2 t) {
    }

    @Override
    public final void onTransitionPause() {
        suppressParentLayout(false);
        if (!this.cancelled) {
            AnimationCompat.setTransitionAlpha(this.view, this.visibility);
        }
    }

    @Override
    public final void onTransitionEnd(TransitionListener2 t) {
        t.removeListener(this);
    }

    @Override
    public final void onTransitionResume() {
        suppressParentLayout(true);
        if (!this.cancelled) {
            AnimationCompat.setTransitionAlpha(this.view, 0);
        }
    }

    @Override
    public final void onTransitionCancel(TransitionListener2 t) {
    }

    public final void suppressParentLayout(boolean suppress) {
        // Comparing with parentSuppressed skips repeated calls, so suppress and release stay
        // paired.
        if (this.transitionGroup && this.parentSuppressed != suppress) {
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                // The flag changes only when a parent exists, so it always reflects what was
                // actually sent to the parent.
                this.parentSuppressed = suppress;
                LayoutSuppression.suppressLayout(viewGroup, suppress);
            }
        }
    }

    public final void onAnimationCancel(Animator animation) {
        // Cancellation lasts for the life of this listener; onAnimationEnd still lifts the
        // suppression afterwards.
        this.cancelled = true;
    }

    public final void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            AnimationCompat.setTransitionAlpha(this.view, this.visibility);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
        suppressParentLayout(false);
    }

    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        // An end reached in reverse does nothing here; onAnimationStart has already reset the
        // value to 0 for reverse playback.
        if (!isReverse) {
            if (!this.cancelled) {
                AnimationCompat.setTransitionAlpha(this.view, this.visibility);
                ViewGroup viewGroup = this.parent;
                if (viewGroup != null) {
                    viewGroup.invalidate();
                }
            }
            suppressParentLayout(false);
        }
    }

    public final void onAnimationRepeat(Animator animation) {
    }

    public final void onAnimationStart(Animator animation) {
    }

    public final void onAnimationStart(Animator animation, boolean isReverse) {
        if (isReverse) {
            AnimationCompat.setTransitionAlpha(this.view, 0);
            ViewGroup viewGroup = this.parent;
            if (viewGroup != null) {
                viewGroup.invalidate();
            }
        }
    }
}
