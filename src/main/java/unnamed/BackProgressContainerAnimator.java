/*
 * Holds the geometry for a view's back-gesture container animation. The constructor reads a
 * minimum edge gap and a maximum vertical translation from dimension resources.
 * createRestoreAnimator returns the view's scale and translation to their resting values.
 * getCornerRadii derives per-corner radii from the display's rounded corners and caches the result
 * in cornerRadii, so every later call returns the same array until that field is reset.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import com.torlelio.superapp.R;

public final class BackProgressContainerAnimator extends BackProgressAnimator {
    public float[] cornerRadii;
    public Rect backBounds;
    public Rect containerBounds;
    public final float maxTranslationY;
    public final float minEdgeGap;
    public float progress;

    public BackProgressContainerAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        // getDimension returns pixels already scaled for the current display, so both limits are
        // in pixels, not dp.
        this.minEdgeGap = resources.getDimension(R.dimen.m3_back_progress_main_container_min_edge_gap);
        this.maxTranslationY = resources.getDimension(R.dimen.m3_back_progress_main_container_max_translation_y);
    }

    /**
     * The animators target this.view, the view held by the base class; the parameter is only
     * handed to the listener. Each animator gets a single end value, so it starts from the
     * property's current value, and scale 1 and translation 0 return the view to its resting pose.
     */
    public final AnimatorSet createRestoreAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        View target = this.view;
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(target, View.SCALE_X, new float[]{1.0f});
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(target, View.SCALE_Y, new float[]{1.0f});
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, new float[]{0.0f});
        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, new float[]{0.0f});
        animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3, ofFloat4);
        animatorSet.addListener(new AnimatorActionListener(view, (byte) 15));
        return animatorSet;
    }

    /**
     * Returns eight floats as an x,y pair for each corner. Indices 0 to 3 passed to the helper
     * follow RoundedCorner's positions: top-left, top-right, bottom-right, bottom-left. A corner
     * gets the display's radius only when the view touches both screen edges that meet there;
     * otherwise it gets 0.
     */
    public final float[] getCornerRadii() {
        if (this.cornerRadii == null) {
            int i;
            int i2;
            int i3;
            int i4;
            float[] radii = new float[8];
            // Below API 31, or when the view has no root insets, such as before it is attached,
            // the all-zero array is cached and keeps being returned.
            if (Build.VERSION.SDK_INT >= 31) {
                View view = this.view;
                WindowInsets rootWindowInsets = view.getRootWindowInsets();
                if (rootWindowInsets != null) {
                    i = 0;
                    DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
                    int i6 = displayMetrics.widthPixels;
                    int i7 = displayMetrics.heightPixels;
                    int[] iArr = new int[2];
                    view.getLocationOnScreen(iArr);
                    int i8 = iArr[0];
                    int i9 = iArr[1];
                    int width = view.getWidth();
                    int height = view.getHeight();
                    // Top-left applies only when the view's on-screen origin is exactly (0,0).
                    if (i8 == 0 && i9 == 0) {
                        RoundedCorner roundedCornerFromInsets = PlatformAccess.getRoundedCornerFromInsets(rootWindowInsets, 0);
                        i = roundedCornerFromInsets != null ? roundedCornerFromInsets.getRadius() : 0;
                    }
                    int i10 = width + i8;
                    // i10 is the view's right edge on screen. For example, with a 1080-pixel-wide
                    // screen and a view at x=0 that is 1080 wide, i10 is 1080, which is not less
                    // than 1080, so the top-right radius is used if the top is also at 0.
                    if (i10 < i6 || i9 != 0) {
                        i2 = 0;
                    } else {
                        RoundedCorner roundedCornerFromInsets2 = PlatformAccess.getRoundedCornerFromInsets(rootWindowInsets, 1);
                        i2 = roundedCornerFromInsets2 != null ? roundedCornerFromInsets2.getRadius() : 0;
                    }
                    // Bottom-right needs the right edge at or past the screen width and the bottom
                    // edge at or past the screen height.
                    if (i10 < i6 || (i9 + height) < i7) {
                        i3 = 0;
                    } else {
                        RoundedCorner roundedCornerFromInsets3 = PlatformAccess.getRoundedCornerFromInsets(rootWindowInsets, 2);
                        i3 = roundedCornerFromInsets3 != null ? roundedCornerFromInsets3.getRadius() : 0;
                    }
                    if (i8 != 0 || (i9 + height) < i7) {
                        i4 = 0;
                    } else {
                        RoundedCorner roundedCornerFromInsets4 = PlatformAccess.getRoundedCornerFromInsets(rootWindowInsets, 3);
                        i4 = roundedCornerFromInsets4 != null ? roundedCornerFromInsets4.getRadius() : 0;
                    }
                    float f = i;
                    float f2 = i2;
                    float f3 = i3;
                    float f4 = i4;
                    // Each corner's radius is repeated so its x and y radii are equal, giving
                    // circular corners.
                    radii = new float[]{f, f, f2, f2, f3, f3, f4, f4};
                }
            }
            this.cornerRadii = radii;
        }
        return this.cornerRadii;
    }
}
