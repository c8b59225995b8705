/*
 * Plays or ends a view Animation for a fragment transition, reaching the fragment through the
 * loader's FragmentStateManager. In cancel, a view that is already visible only marks the effect
 * complete. For a removal, cancel wraps the animation and lets an end listener report completion.
 * Otherwise it starts the plain animation and marks the effect complete at once. start clears any
 * running animation, ends the view transition and marks the effect complete.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class FragmentAnimationEffect extends TransitionOperation {
    public final FragmentAnimatorLoader loader;

    public FragmentAnimationEffect(FragmentAnimatorLoader loader) {
        this.loader = loader;
    }

    @Override // unnamed.TransitionOperation
    public final void cancel(ViewGroup container) {
        Animation animation;
        FragmentAnimatorLoader loader = this.loader;
        FragmentStateManager manager = (FragmentStateManager) loader.manager;
        if (loader.isViewVisible()) {
            manager.markComplete(this);
            return;
        }
        Context context = container.getContext();
        View view = manager.fragment.view;
        ActivityHolder resolveAnimation = loader.resolveAnimation(context);
        if (resolveAnimation != null && (animation = (Animation) resolveAnimation.primary) != null) {
            if (manager.finalState == FinalState.REMOVED) {
                // startViewTransition keeps the view drawn in the container while it is removed,
                // until endViewTransition is called, as start does.
                container.startViewTransition(view);
                AnimationWrapper animationWrapper = new AnimationWrapper(animation, container, view);
                // Completion is left to the end listener here, so markComplete is not called on
                // this path.
                animationWrapper.setAnimationListener(new AnimationEndListener(manager, container, view, this));
                view.startAnimation(animationWrapper);
                if (TransitionHost.isLoggable(2)) {
                    manager.toString();
                }
                return;
            }
            view.startAnimation(animation);
            manager.markComplete(this);
            return;
        }
        // This is reached when no animation resolves, and it fails with an illegal-state error
        // instead of marking the effect complete.
        StateErrors.illegalState("Required value was null.");
    }

    @Override // unnamed.TransitionOperation
    public final void start(ViewGroup container) {
        FragmentStateManager manager = (FragmentStateManager) this.loader.manager;
        View view = manager.fragment.view;
        view.clearAnimation();
        container.endViewTransition(view);
        manager.markComplete(this);
        if (TransitionHost.isLoggable(2)) {
            manager.toString();
        }
    }
}
