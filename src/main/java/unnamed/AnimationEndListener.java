/*
 * Sends an "in-app message displayed" action when an animation finishes, taking the message and
 * its hub from the view's in-app data; start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final Job2 view;

    public AnimationEndListener(AnimationOwner owner, Job2 view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Skips dispatch when no in-app data is attached or when the message is already marked
        // shown.
        InAppData inAppData = this.view.inAppData;
        if (inAppData != null && !inAppData.message.shown) {
            InAppSession session = inAppData.session;
            MessageHub inAppMessageHub = session.messageHub;
            InAppMessage messageEntity = session.message;
            ((InAppMessageHub) inAppMessageHub).dispatch(new InAppMessageDisplayedAction(messageEntity));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
