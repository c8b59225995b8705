/*
 * An animator listener whose behaviour depends on its kind byte. Kind 1 resets the owner when the
 * animation ends and then reports the owner's value to its drawable target. Kind 0 advances the
 * owner's frame index on every repeat. Every other combination of kind and callback only runs the
 * adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final ViewAnimatorOwner owner;

    public ViewAnimatorListener(ViewAnimatorOwner viewAnimatorOwner, byte b) {
        this.kind = b;
        this.owner = viewAnimatorOwner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animator);
                ViewAnimatorOwner viewAnimatorOwner = this.owner;
                // The reset happens before the target is told, and a null target just skips the
                // report.
                viewAnimatorOwner.resetState();
                DrawableTarget drawableTarget = viewAnimatorOwner.target;
                if (drawableTarget != null) {
                    drawableTarget.onResult(viewAnimatorOwner.value);
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationRepeat(animator);
                ViewAnimatorOwner viewAnimatorOwner = this.owner;
                // The index wraps at the frame count: with 4 entries, index 3 goes back to 0. With
                // zero entries the modulo throws ArithmeticException.
                viewAnimatorOwner.frameIndex = (viewAnimatorOwner.frameIndex + 1) % viewAnimatorOwner.frames.entries.length;
                viewAnimatorOwner.invalidated = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
