/*
 * Runs the show animation of an ExtendedFloatingActionButton. The shared MultiRoleAdapter holds
 * the running Animator, and the fab's animationState marks progress: 2 while showing, 0 once
 * reset.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.torlelio.nextui.elements.ExtendedFloatingActionButton;
import com.torlelio.superapp.R;

public final class ExtendedFabShowAnimation extends MotionAnimationBase {
    public final ExtendedFloatingActionButton fab;

    public ExtendedFabShowAnimation(ExtendedFloatingActionButton extendedFloatingActionButton, MultiRoleAdapter multiRoleAdapter) {
        super(extendedFloatingActionButton, multiRoleAdapter);
        this.fab = extendedFloatingActionButton;
    }

    @Override
    public final int getMotionSpecResId() {
        return R.animator.mtrl_extended_fab_show_motion_spec;
    }

    @Override
    public final void resetState() {
        this.holder.target = null;
        this.fab.animationState = 0;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        MultiRoleAdapter multiRoleAdapter = this.holder;
        // Cancelling the previous animator first keeps a single tracked animation in the holder;
        // the fab becomes visible at once.
        Animator running = (Animator) multiRoleAdapter.target;
        if (running != null) {
            running.cancel();
        }
        multiRoleAdapter.target = animator;
        this.fab.setVisibility(0);
        this.fab.animationState = 2;
    }

    @Override
    public final void applyShownState() {
        View extendedFloatingActionButton = this.fab;
        // Forces the finished look: visible, fully opaque and unscaled.
        extendedFloatingActionButton.setVisibility(0);
        extendedFloatingActionButton.setAlpha(1.0f);
        extendedFloatingActionButton.setScaleY(1.0f);
        extendedFloatingActionButton.setScaleX(1.0f);
    }

    @Override
    public final boolean isTransitioning() {
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        // While hidden, only a running show (state 2) counts as transitioning. While visible, the
        // fab is transitioning unless state is 1; for example, visible with state 0 returns true.
        return extendedFloatingActionButton.getVisibility() != 0 ? extendedFloatingActionButton.animationState == 2 : extendedFloatingActionButton.animationState != 1;
    }
}
