/*
 * Each newDrawable call wraps this same state in a CustomThumbDrawable, so every such drawable
 * shares the anchor view, the resource id and the mutable cachedState, which starts at -1.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewDrawableState extends Drawable.ConstantState {
    public int cachedState;
    public final int resId;
    public final View anchor;

    public ViewDrawableState(View view, int resId) {
        this.anchor = view;
        this.resId = resId;
        this.cachedState = -1;
    }

    @Override  // android.graphics.drawable.Drawable$ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override  // android.graphics.drawable.Drawable$ConstantState
    public final Drawable newDrawable() {
        return new CustomThumbDrawable(this);
    }
}
