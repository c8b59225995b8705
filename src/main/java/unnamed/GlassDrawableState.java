package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Constant state of a GlassDrawable: a new drawable of the same glass. */
public final class GlassDrawableState extends Drawable.ConstantState {
    public final float cornerRadius;
    public final GlassMass mass;
    public final CornerFamily cornerFamily;
    public final boolean selected;
    public final GlassStyle style;
    public final Context context;

    public GlassDrawableState(float cornerRadius, GlassMass mass, CornerFamily cornerFamily, boolean selected, GlassStyle style,
            Context context) {
        this.cornerRadius = cornerRadius;
        this.mass = mass;
        this.cornerFamily = cornerFamily;
        this.selected = selected;
        this.style = style;
        this.context = context;
    }

    @Override
    public Drawable newDrawable() {
        return new GlassDrawable(cornerRadius, mass, cornerFamily, selected, style, context);
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
