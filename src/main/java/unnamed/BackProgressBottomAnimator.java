/*
 * Shrinks a view toward its bottom edge as a back gesture progresses and builds the animator that
 * returns it to full size. updateBackProgress passes progress through the inherited interpolator,
 * turns the fixed pixel shrink distances into scale fractions of the view's current size and
 * applies them. Each child of a ViewGroup gets a vertical scale that offsets the parent's.
 * createScaleAnimator animates the view's X and Y scale and each child's Y scale back to 1
 * together, with a fast-out-slow-in curve.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.torlelio.superapp.R;

public final class BackProgressBottomAnimator extends BackProgressAnimator {

    /**
     * Pixels the width loses at full progress, read once from a dimension resource; the height
     * distance below works the same way.
     */
    public final float maxScaleXDistance;

    public final float maxScaleYDistance;

    public BackProgressBottomAnimator(View view) {
        super(view);

        Resources resources = view.getResources();
        maxScaleXDistance =
                resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        maxScaleYDistance =
                resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public AnimatorSet createScaleAnimator() {
        AnimatorSet set = new AnimatorSet();
        final var xAnim = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f);
        final var yAnim = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f);
        set.playTogether(xAnim, yAnim);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                set.playTogether(
                        ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1f));
            }
        }
        set.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());

        return set;
    }

    public void updateBackProgress(float progress) {
        progress = interpolator.getInterpolation(progress);
        final var width = view.getWidth();
        final var height = view.getHeight();
        // Skips views not yet laid out, where dividing by a zero size would give an infinite or
        // NaN scale.
        if (width <= 0 || height <= 0) {
            return;
        }
        final var f = maxScaleXDistance / width;
        final var f2 = maxScaleYDistance / height;
        final var lerp = AnimationUtils2.lerp(0f, f, progress);
        final var lerp2 = AnimationUtils2.lerp(0f, f2, progress);
        final var lerp3 = 1f - lerp;
        final var lerp4 = 1f - lerp2;
        if (!Float.isNaN(lerp3) && !Float.isNaN(lerp4)) {
            view.setScaleX(lerp3);
            // Pivot on the bottom edge so the top moves down while the bottom stays put.
            view.setPivotY(height);
            view.setScaleY(lerp4);

            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    childAt.setPivotY(-childAt.getTop());
                    // Children use the horizontal scale on both axes to keep their aspect ratio.
                    final float scaleY = (lerp4 == 0f) ? 1f : (lerp3 / lerp4);
                    // Example: scale X 0.9 and scale Y 0.95 give children 0.9 / 0.95 ≈ 0.947,
                    // which under the parent's 0.95 is an effective 0.9.
                    childAt.setScaleY(scaleY);
                }
            }
        }
    }
}
