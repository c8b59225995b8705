/*
 * Receiver for drawables. Subclasses must implement onResult, while onPlaceholder is optional and
 * does nothing by default.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget {
    public AnimationCallbackAdapter callback;

    public abstract void onResult(Drawable drawable);

    public void onPlaceholder(Drawable drawable) {
    }
}
