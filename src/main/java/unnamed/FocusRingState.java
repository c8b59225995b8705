/*
 * Holds the shareable drawing state of a focus ring drawable: insets, stroke, glow, fill, focus
 * color, padding, shape, bounds and state set. Each value starts at a sentinel (Integer.MIN_VALUE,
 * Float.NaN or null) until the static setters or the copy constructor assign it. newDrawable
 * passes this state to each FocusRingDrawable it creates. The copy constructor builds an
 * independent state: it rebuilds shape models and copies bounds and the state set, but it shares
 * the delegate.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.shape.StateListShapeAppearanceModel;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {

    /**
     * These are the configuration change bits of this state alone; getChangingConfigurations adds
     * the delegate's bits on top.
     */
    public int baseChangingConfigurations = 0;


    /**
     * Constant state of a wrapped drawable, if there is one; the copy constructor shares this
     * reference instead of duplicating it.
     */
    public Drawable.ConstantState delegate;


    public boolean autoMirrored = false;


    public int startInset = Integer.MIN_VALUE;


    /**
     * The constructor copies this flag, so a state cloned from a mutated one also reports mutated.
     */
    public boolean mutated = false;


    public int topInset = Integer.MIN_VALUE;


    public int rightInset = Integer.MIN_VALUE;


    public int bottomInset = Integer.MIN_VALUE;


    public int endInset = Integer.MIN_VALUE;

    /**
     * Float fields default to NaN, and NaN never equals itself, so checking whether a float is
     * still unassigned needs Float.isNaN rather than ==.
     */
    public float strokeWidth = Float.NaN;


    public int strokeColor = Integer.MIN_VALUE;


    public float strokeMiter = Float.NaN;


    public int cornerRadius = Integer.MIN_VALUE;


    public float glowWidth = Float.NaN;


    public int glowColor = Integer.MIN_VALUE;


    public float glowRadius = Float.NaN;


    public int glowAlpha = Integer.MIN_VALUE;


    public float glowScale = Float.NaN;


    public int fillColor = Integer.MIN_VALUE;


    /**
     * In a copy, ShapeModel and StateListShapeAppearanceModel values are rebuilt; any other
     * provider is shared by reference.
     */
    public MaterialShapeProvider shapeAppearance = null;


    public int focusColor = Integer.MIN_VALUE;


    public int padding = Integer.MIN_VALUE;


    /**
     * Stays null until assigned; a copy gets its own Rect, so changing one state's bounds leaves
     * the other unchanged.
     */
    public Rect bounds = null;


    /**
     * Starts as the drawable's default state set; the copy constructor clones the array.
     */
    public int[] stateSet = FocusRingDrawable.q;

    /**
     * With a null argument every field keeps its default, which gives a fresh state; otherwise
     * each value is taken from fr.
     */
    public FocusRingState(@androidx.annotation.Nullable FocusRingState fr) {
        if (fr != null) {
            this.baseChangingConfigurations = fr.baseChangingConfigurations;
            this.delegate = fr.delegate;
            this.autoMirrored = fr.autoMirrored;
            this.startInset = fr.startInset;
            this.mutated = fr.mutated;
            this.topInset = fr.topInset;
            this.rightInset = fr.rightInset;
            this.bottomInset = fr.bottomInset;
            this.endInset = fr.endInset;
            this.strokeWidth = fr.strokeWidth;
            this.strokeColor = fr.strokeColor;
            this.strokeMiter = fr.strokeMiter;
            this.cornerRadius = fr.cornerRadius;
            this.glowWidth = fr.glowWidth;
            this.glowColor = fr.glowColor;
            this.glowAlpha = fr.glowAlpha;
            this.glowRadius = fr.glowRadius;
            this.glowScale = fr.glowScale;
            this.fillColor = fr.fillColor;
            this.focusColor = fr.focusColor;
            this.padding = fr.padding;
            // Shape models are rebuilt so the copy does not share mutable state
            if (fr.shapeAppearance instanceof ShapeModel) {
                this.shapeAppearance = ((ShapeModel) fr.shapeAppearance).toBuilder().build();
            } else if (fr.shapeAppearance instanceof StateListShapeAppearanceModel) {
                this.shapeAppearance = ((StateListShapeAppearanceModel) fr.shapeAppearance).toBuilder().build();
            } else {
                // Any other provider type, including null, is shared with the source state.
                this.shapeAppearance = fr.shapeAppearance;
            }
            // A null source bounds stays null rather than becoming an empty Rect.
            if (fr.bounds != null) {
                this.bounds = new Rect(fr.bounds);
            } else {
                this.bounds = null;
            }
            // Arrays.copyOf keeps the full length, so elements of the copy's state set can change
            // without touching the source array.
            this.stateSet = Arrays.copyOf(fr.stateSet, fr.stateSet.length);
        }
    }

    /**
     * The static accessors take the state as an argument and read or write one field without
     * validation, so any int or float can be stored, including the sentinels.
     */
    public static int[] getStateSet(FocusRingState state) {
        return state.stateSet;
    }

    public static Rect getBounds(FocusRingState state) {
        return state.bounds;
    }

    public static boolean isMutated(FocusRingState state) {
        return state.mutated;
    }

    /**
     * This flag only moves one way: nothing here resets mutated to false.
     */
    public static void markMutated(FocusRingState state) {
        state.mutated = true;
    }

    public static int getRightInset(FocusRingState state) {
        return state.rightInset;
    }

    public static void setRightInset(FocusRingState state, int rightInset) {
        state.rightInset = rightInset;
    }

    public static int getTopInset(FocusRingState state) {
        return state.topInset;
    }

    public static void setTopInset(FocusRingState state, int topInset) {
        state.topInset = topInset;
    }

    public static int getEndInset(FocusRingState state) {
        return state.endInset;
    }

    public static void setEndInset(FocusRingState state, int endInset) {
        state.endInset = endInset;
    }

    public static int getBottomInset(FocusRingState state) {
        return state.bottomInset;
    }

    public static void setBottomInset(FocusRingState state, int bottomInset) {
        state.bottomInset = bottomInset;
    }

    public static int getStrokeColor(FocusRingState state) {
        return state.strokeColor;
    }

    public static void setStrokeColor(FocusRingState state, int strokeColor) {
        state.strokeColor = strokeColor;
    }

    public static float getStrokeWidth(FocusRingState state) {
        return state.strokeWidth;
    }

    public static void setStrokeWidth(FocusRingState state, float strokeWidth) {
        state.strokeWidth = strokeWidth;
    }

    public static int getStartInset(FocusRingState state) {
        return state.startInset;
    }

    public static int getCornerRadius(FocusRingState state) {
        return state.cornerRadius;
    }

    public static void setCornerRadius(FocusRingState state, int cornerRadius) {
        state.cornerRadius = cornerRadius;
    }

    public static void setStartInset(FocusRingState state, int startInset) {
        state.startInset = startInset;
    }

    public static float getStrokeMiter(FocusRingState state) {
        return state.strokeMiter;
    }

    public static void setStrokeMiter(FocusRingState state, float strokeMiter) {
        state.strokeMiter = strokeMiter;
    }

    public static int getGlowColor(FocusRingState state) {
        return state.glowColor;
    }

    public static void setGlowColor(FocusRingState state, int glowColor) {
        state.glowColor = glowColor;
    }

    public static float getGlowWidth(FocusRingState state) {
        return state.glowWidth;
    }

    public static void setGlowWidth(FocusRingState state, float glowWidth) {
        state.glowWidth = glowWidth;
    }

    public static int getGlowAlpha(FocusRingState state) {
        return state.glowAlpha;
    }

    public static void setGlowAlpha(FocusRingState state, int glowAlpha) {
        state.glowAlpha = glowAlpha;
    }

    public static float getGlowRadius(FocusRingState state) {
        return state.glowRadius;
    }

    public static void setGlowRadius(FocusRingState state, float glowRadius) {
        state.glowRadius = glowRadius;
    }

    public static int getFillColor(FocusRingState state) {
        return state.fillColor;
    }

    public static void setFillColor(FocusRingState state, int fillColor) {
        state.fillColor = fillColor;
    }

    public static float getGlowScale(FocusRingState state) {
        return state.glowScale;
    }

    public static void setGlowScale(FocusRingState state, float glowScale) {
        state.glowScale = glowScale;
    }

    public static int getPadding(FocusRingState state) {
        return state.padding;
    }

    public static void setPadding(FocusRingState state, int padding) {
        state.padding = padding;
    }

    public static int getFocusColor(FocusRingState state) {
        return state.focusColor;
    }

    public static void setFocusColor(FocusRingState state, int focusColor) {
        state.focusColor = focusColor;
    }

    public static boolean isAutoMirrored(FocusRingState state) {
        return state.autoMirrored;
    }

    public static MaterialShapeProvider getShapeAppearance(FocusRingState state) {
        return state.shapeAppearance;
    }

    public static void setShapeAppearance(FocusRingState state, MaterialShapeProvider shapeAppearance) {
        state.shapeAppearance = shapeAppearance;
    }

    public static void setAutoMirrored(FocusRingState state, boolean autoMirrored) {
        state.autoMirrored = autoMirrored;
    }

    @Override
    @androidx.annotation.NonNull
    public Drawable newDrawable() {
        // Same as newDrawable(Resources), but no Resources is supplied.
        return new FocusRingDrawable(this, null);
    }

    @Override
    @androidx.annotation.NonNull
    public Drawable newDrawable(@androidx.annotation.Nullable Resources res) {
        return new FocusRingDrawable(this, res);
    }

    @Override
    public int getChangingConfigurations() {
        // ORs this state's own bits with the delegate's bits, or with 0 when there is no delegate;
        // for example, base 0x1 and delegate 0x4 give 0x5.
        return this.baseChangingConfigurations | (this.delegate != null ? this.delegate.getChangingConfigurations() : 0);
    }

    /**
     * True exactly when getChangingConfigurations also asks the delegate for its bits.
     */
    public boolean hasDelegate() {
        return this.delegate != null;
    }
}
