/*
 * Bridges Animatable2 animation callbacks to a DrawableTarget: the start of an animation passes
 * the drawable to onPlaceholder, and its end passes it to onResult.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final DrawableTarget listener;

    public AnimationCallbackAdapter(DrawableTarget drawableTarget) {
        this.listener = drawableTarget;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onResult(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onPlaceholder(drawable);
    }
}
