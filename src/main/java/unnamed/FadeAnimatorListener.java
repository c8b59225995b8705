/*
 * Drives a cross-fade between two views as an animator listener. An appearing fade only prepares
 * the views when the animation starts, and any other fade is handled only when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final boolean appearing;
    public final View fadingInView;
    public final View fadingOutView;

    public FadeAnimatorListener(boolean appearing, View view, View view2) {
        super();
        this.appearing = appearing;
        this.fadingOutView = view;
        this.fadingInView = view2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A non-appearing fade ends with the outgoing view INVISIBLE and the incoming view fully
        // opaque and VISIBLE.
        if (this.appearing) {
            return;
        }
        this.fadingOutView.setVisibility(4);
        View view = this.fadingInView;
        view.setAlpha(1.0f);
        view.setVisibility(0);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Prepares an appearing fade by showing the outgoing view and making the incoming view
        // transparent and INVISIBLE.
        if (this.appearing) {
            this.fadingOutView.setVisibility(0);
            View view = this.fadingInView;
            view.setAlpha(0.0f);
            view.setVisibility(4);
        }
    }
}
