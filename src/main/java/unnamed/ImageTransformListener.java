/*
 * Drives an image view's fade, scale and translation from a ValueAnimator. The constructor
 * captures the start and end values, the owning Transformable and a shared Matrix. On every frame
 * onAnimationUpdate interpolates each property from the animator's progress and applies them in
 * turn: alpha, scaleX and scaleY on the owner's view, then the owner's translation field, then the
 * matrix through applyTranslate and setImageMatrix.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

public final class ImageTransformListener implements ValueAnimator.AnimatorUpdateListener {

    public final Transformable owner;

    public final float startAlpha;
    public final float endAlpha;
    public final float startScaleX;
    public final float endScale;
    public final float startScaleY;
    public final float startTranslate;
    public final float endTranslate;
    public final Matrix matrix;

    public ImageTransformListener(Transformable transformable, float startAlpha, float endAlpha,
                                  float startScaleX, float endScale,
                             float startScaleY, float startTranslate, float endTranslate, Matrix matrix) {
        this.owner = transformable;

        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScale = endScale;
        this.startScaleY = startScaleY;
        this.startTranslate = startTranslate;
        this.endTranslate = endTranslate;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, because the cast here throws ClassCastException
        // otherwise.
        float progress = (Float) animator.getAnimatedValue();
        // Alpha goes through clampedLerp with the extra bounds 0.0 and 0.2. Scale and translation
        // use plain lerp over the same progress.
        float alpha = AnimationUtils2.clampedLerp(this.startAlpha, this.endAlpha, 0.0F, 0.2F, progress);
        float animateScale = AnimationUtils2.lerp(this.startScaleX, this.endScale, progress);
        // Both axes end at endScale; only their start values differ.
        float scaleY = AnimationUtils2.lerp(this.startScaleY, this.endScale, progress);
        float translate = AnimationUtils2.lerp(this.startTranslate, this.endTranslate, progress);
        Transformable view = owner;

        view.view.setAlpha(alpha);
        view.view.setScaleX(animateScale);
        view.view.setScaleY(scaleY);
        view.translation = translate;
        view.applyTranslate(translate, matrix);
        view.view.setImageMatrix(matrix);
    }
}
