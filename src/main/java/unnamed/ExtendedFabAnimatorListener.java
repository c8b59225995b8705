/*
 * Ties a floating action button's visibility to an animation that ends with the button gone,
 * tracking the running animator in the shared MultiRoleAdapter. Start cancels the earlier tracked
 * animator, records the new one, shows the button and sets animState to 1. End clears the tracker,
 * resets animState to 0 and sets the button GONE unless the run was cancelled.
 */
package unnamed;

import android.animation.Animator;

import com.torlelio.nextui.elements.ExtendedFloatingActionButton;

public final class ExtendedFabAnimatorListener extends BaseFabStrategy {
    /**
     * Cleared on each start and set on cancel, so a cancelled run keeps its visibility instead of
     * hiding.
     */
    public boolean cancelled;
    public final ExtendedFloatingActionButton fab;

    public ExtendedFabAnimatorListener(ExtendedFloatingActionButton extendedFab, MultiRoleAdapter animatorTracker) {
        super(extendedFab, animatorTracker);
        this.fab = extendedFab;
    }

    @Override
    public final void onAnimationCancel() {
        super.onAnimationCancel();
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd() {
        this.animatorTracker.current = null;
        this.fab.animState = 0;
        if (!this.cancelled) {
            this.fab.setVisibility(8);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        MultiRoleAdapter tracker = this.animatorTracker;
        // Cancel any animation still running before tracking the new one
        Animator previous = (Animator) tracker.current;
        if (previous != null) {
            previous.cancel();
        }
        tracker.current = animation;
        this.cancelled = false;
        this.fab.setVisibility(0);
        this.fab.animState = 1;
    }

    @Override
    public final boolean isShowing() {
        // While visible, this is true only mid-run (animState 1); while not visible, it is true
        // unless animState is 2.
        if (this.fab.getVisibility() == 0) {
            return this.fab.animState == 1;
        }
        return this.fab.animState != 2;
    }

    @Override
    public final void hideFab() {
        this.fab.setVisibility(8);
    }
}
