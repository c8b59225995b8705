/*
 * Keeps copies of a view's background and foreground drawables and alphas, its elevation, outline
 * clipping and outline provider, tied to one fixed view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ViewBackgroundState {
    public Drawable background;
    public int backgroundAlpha;
    public float elevation;
    public Drawable foreground;
    public int foregroundAlpha;
    public boolean clipToOutline;
    public ViewOutlineProvider outlineProvider;
    /** True while the glass look holds the saved values (ActionDispatcher kind 23). */
    public boolean applied;
    public final View view;

    public ViewBackgroundState(View view) {
        this.view = view;
        // 255 is fully opaque in the 0 to 255 drawable alpha range, so alphas that were never
        // saved still read as opaque.
        this.backgroundAlpha = 255;
        this.foregroundAlpha = 255;
    }
}
