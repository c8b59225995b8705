/*
 * Immutable bundle of drawing parameters for one glass surface: context, bounds, corner radius,
 * mass, selection, alpha, optional color filter, materialize factor, style, optional backdrop
 * luminance and corner shape. equals, hashCode and toString cover all eleven fields, so two specs
 * built from the same inputs compare equal and hash alike, which lets a spec work as a map key.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.RectF;

public final class GlassSpec {

    public final Context context;

    public final RectF rect;

    public final float cornerRadius;

    public final GlassMass mass;

    public final boolean selected;

    public final int alpha;

    public final ColorFilter colorFilter;

    public final float materialize;

    public final GlassStyle variant;

    public final Float backdropLuminance;

    public final CornerFamily shape;

    /**
     * context, rectF, glassMass, glassStyle and glassShape must be non-null because equals or
     * hashCode dereference them; colorFilter and f3 may be null.
     */
    public GlassSpec(
            Context context,
            RectF rectF,
            float f,
            GlassMass glassMass,
            boolean z,
            int i,
            ColorFilter colorFilter,
            float f2,
            GlassStyle glassStyle,
            Float f3,
            CornerFamily glassShape) {
        this.context = context;
        this.rect = rectF;
        this.cornerRadius = f;
        this.mass = glassMass;
        this.selected = z;
        this.alpha = i;
        this.colorFilter = colorFilter;
        this.materialize = f2;
        this.variant = glassStyle;
        this.backdropLuminance = f3;
        this.shape = glassShape;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlassSpec)) {
            return false;
        }
        GlassSpec glassSpec = (GlassSpec) obj;
        // Floats use Float.compare, so NaN equals NaN and 0.0 differs from -0.0; mass, variant and
        // shape are compared by reference; the two nullable fields go through the null-aware
        // areEqual.
        if (!this.context.equals(glassSpec.context) || !this.rect.equals(glassSpec.rect) || Float.compare(this.cornerRadius, glassSpec.cornerRadius) != 0 || this.mass != glassSpec.mass || this.selected != glassSpec.selected || this.alpha != glassSpec.alpha || !Intrinsics.areEqual(this.colorFilter, glassSpec.colorFilter) || Float.compare(this.materialize, glassSpec.materialize) != 0 || this.variant != glassSpec.variant || !Intrinsics.areEqual(this.backdropLuminance, glassSpec.backdropLuminance) || this.shape != glassSpec.shape) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Multiply-by-31 chain through helper calls, folding in context, rect, cornerRadius, mass,
        // selected, alpha, colorFilter, materialize and variant in that order; a null colorFilter
        // adds 0.
        int iHashCode = (this.variant.hashCode() + BitHashing.hashFloat((StringFormatter.hashInt(this.alpha, BitHashing.hashBoolean((this.mass.hashCode() + BitHashing.hashFloat((this.rect.hashCode() + (this.context.hashCode() * 31)) * 31, this.cornerRadius, 31)) * 31, this.selected, 31), 31) + (this.colorFilter == null ? 0 : this.colorFilter.hashCode())) * 31, this.materialize, 31)) * 31;
        Float f = this.backdropLuminance;
        // A null backdropLuminance adds 0, and shape is folded in last.
        return this.shape.hashCode() + ((iHashCode + (f != null ? f.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Spec(context=" + this.context + ", rect=" + this.rect + ", cornerRadius=" + this.cornerRadius + ", mass=" + this.mass + ", selected=" + this.selected + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ", materialize=" + this.materialize + ", variant=" + this.variant + ", backdropLuminance=" + this.backdropLuminance + ", shape=" + this.shape + ")";
    }
}
