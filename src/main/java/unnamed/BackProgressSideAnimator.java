/*
 * Scales a side-anchored view and its children as back-gesture progress advances. The constructor
 * reads three maximum pixel distances from dimension resources. applyBackProgress turns them into
 * fractions of the view's current size, grows or shrinks the container in X, shrinks it in Y, and
 * then rescales each direct child to offset part of that change.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.torlelio.superapp.R;

public final class BackProgressSideAnimator extends qv4 {
    public final float maxScaleXShrinkDistance;
    public final float maxScaleXGrowDistance;
    public final float maxScaleYDistance;

    public BackProgressSideAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXShrinkDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxScaleXGrowDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void applyBackProgress(float f, int i, boolean z) {
        float interpolation = this.a.getInterpolation(f);
        View view = this.b;
        // 3 is Gravity.LEFT, so z2 is true when the gravity, resolved for the layout direction,
        // places the container on the left.
        boolean z2 = (Gravity.getAbsoluteGravity(i, view.getLayoutDirection()) & 3) == 3;
        // Grow when the swipe edge matches the container's gravity side, shrink otherwise
        boolean z3 = z == z2;
        int width = view.getWidth();
        int height = view.getHeight();
        float f6 = width;
        // Before layout the size is zero, and returning here avoids dividing by zero below.
        if (f6 <= 0.0f || height <= 0) {
            return;
        }
        // Distances become fractions of the size: a 20px shrink distance on a 400px-wide view
        // gives 0.05.
        float f7 = this.maxScaleXShrinkDistance / f6;
        float f8 = this.maxScaleXGrowDistance / f6;
        float f9 = this.maxScaleYDistance / height;
        // The pivot sits on the container's gravity edge, so that edge stays fixed while the
        // container scales.
        view.setPivotX(z2 ? 0.0f : f6);
        float lerp = fl.a(0.0f, z3 ? f8 : -f7, interpolation);
        float lerp2 = lerp + 1.0f;
        float lerp3 = 1.0f - fl.a(0.0f, f9, interpolation);
        if (Float.isNaN(lerp2) || Float.isNaN(lerp3)) {
            return;
        }
        view.setScaleX(lerp2);
        view.setScaleY(lerp3);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i4 = 0; i4 < viewGroup.getChildCount(); i4++) {
                View childAt = viewGroup.getChildAt(i4);
                float f4;
                if (z2) {
                    // In child coordinates this pivot equals width minus the child's left, which
                    // is the parent's right edge. The else branch uses the parent's left edge, and
                    // pivotY is the parent's top.
                    int i3 = width - childAt.getRight();
                    f4 = childAt.getWidth() + i3;
                } else {
                    f4 = -childAt.getLeft();
                }
                childAt.setPivotX(f4);
                childAt.setPivotY(-childAt.getTop());
                float f5;
                if (z3) {
                    f5 = 1.0f - lerp;
                } else {
                    f5 = 1.0f;
                }
                float f10;
                // Example: lerp 0.1 and lerp3 0.95 give a child X scale of 0.9 and a Y scale of
                // (1.1 / 0.95) * 0.9 ≈ 1.042. A zero lerp3 falls back to 1.
                if (lerp3 != 0.0f) {
                    f10 = (lerp2 / lerp3) * f5;
                } else {
                    f10 = 1.0f;
                }
                if (!Float.isNaN(f5) && !Float.isNaN(f10)) {
                    childAt.setScaleX(f5);
                    childAt.setScaleY(f10);
                }
            }
        }
    }
}
