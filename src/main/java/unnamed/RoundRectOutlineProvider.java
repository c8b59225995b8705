/*
 * Gives a StyledButtonBase a rounded-rectangle outline. On each call the host fills the shared
 * Rect and chooses a corner radius for it, and an empty Rect leaves the outline untouched.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds;
    public final StyledButtonBase host;

    public RoundRectOutlineProvider(StyledButtonBase styledButtonBase, Rect rect) {
        this.host = styledButtonBase;
        this.bounds = rect;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        view.getClass();
        outline.getClass();
        StyledButtonBase styledButtonBase = this.host;
        Rect rect = this.bounds;
        // The same Rect is reused on every call and is filled before the radius is asked for,
        // because getCornerRadius reads it.
        styledButtonBase.computeBounds(rect);
        float r = styledButtonBase.getCornerRadius(rect);
        if (rect.isEmpty()) {
            return;
        }
        outline.setRoundRect(rect, r);
    }
}
