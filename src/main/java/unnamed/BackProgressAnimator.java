package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Base of the predictive-back animators (BackProgressBottomAnimator, BackProgressContainerAnimator),
 * as Material's MaterialBackAnimationHelper: the view the gesture scales, and the easing applied to
 * the gesture's progress (M3 standard decelerate, cubic-bezier(0, 0, 0, 1)).
 */
public abstract class BackProgressAnimator {
    public final View view;
    public final TimeInterpolator interpolator;

    public BackProgressAnimator(View view) {
        this.view = view;
        this.interpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
