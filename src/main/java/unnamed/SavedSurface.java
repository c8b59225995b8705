package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** A bar's own background, tint and elevation, saved while glass makes it transparent. */
public final class SavedSurface {
    public final Drawable background;
    public final ColorStateList backgroundTint;
    public final float elevation;

    public SavedSurface(Drawable background, ColorStateList backgroundTint, float elevation) {
        this.background = background;
        this.backgroundTint = backgroundTint;
        this.elevation = elevation;
    }
}
