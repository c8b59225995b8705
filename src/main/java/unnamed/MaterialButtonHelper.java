/*
 * Builds and maintains a MaterialButton's background: a RippleDrawable whose content is an
 * InsetDrawable over a two-layer LayerDrawable (surface layer, then tinted and stroked background)
 * and whose mask is a white shape. rebuildBackground creates the whole stack from this helper's
 * public fields and installs it on the button. getRippleLayer finds the two shape layers in it
 * again, so updateMask and updateTint can push changed shape or stroke settings into the existing
 * layers without a rebuild. setInsets stores new insets and shifts the button padding by the
 * change.
 */
package unnamed;
import com.google.android.material.shape.MaterialShapeDrawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;
import com.torlelio.superapp.R;

import java.lang.ref.WeakReference;

public final class MaterialButtonHelper
{
    public ShapeAppearanceSet shapeAppearance;
    public ShapeOverlay shapeAppearanceOverlay;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int strokeWidth;
    public int cornerRadius;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    /**
     * Filled opaque white by rebuildBackground; RippleDrawable uses it to clip the ripple to the
     * button shape, and updateMask later reshapes it.
     */
    public MaterialShapeDrawable rippleMask;
    public boolean styled;
    public RippleDrawable rippleDrawable;
    /**
     * Alpha given to the background layer each time the background is rebuilt.
     */
    public int rippleAlpha;
    /**
     * When true the surface layer's stroke takes the theme's colorSurface; when false it stays 0,
     * fully transparent.
     */
    public boolean hasSurfaceColor = false;
    public boolean insetsSet = false;
    public boolean updated = false;
    public boolean mustInvalidate = true;
    public final MaterialButton button;
    public MaterialShapeProvider shapeModel;

    public MaterialButtonHelper(MaterialButton button, MaterialShapeProvider shapeModel)
    {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    // The ripple wraps an inset layer list of {surface layer, background layer}.
    public final MaterialShapeDrawable getRippleLayer(boolean surface)
    {
        // Returns null until rebuildBackground has installed a ripple; after that the casts depend
        // on exactly the structure it builds.
        LayerDrawable ripple = this.rippleDrawable;
        if (ripple != null && ripple.getNumberOfLayers() > 0)
        {
            // surface true picks index 0, the surface layer; false picks index 1, the tinted
            // background.
            final int target = !surface ? 1 : 0;
            LayerDrawable layerDrawable = (LayerDrawable)
                    ((InsetDrawable) this.rippleDrawable.getDrawable(0))
                            .getDrawable();
            return (MaterialShapeDrawable) layerDrawable.getDrawable(target);
        }
        else
        {
            return null;
        }
    }

    public final void setInsets(int left, int top, int right, int bottom)
    {
        // Padding is read before the inset fields change so only the difference is applied:
        // padding start 16 with old left 4 and new left 6 becomes 18, keeping the content at the
        // same distance from the inset background.
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();
        int oldLeft = this.insetLeft;
        int oldTop = this.insetTop;
        int oldRight = this.insetRight;
        int oldBottom = this.insetBottom;
        insetLeft = left;
        insetTop = top;
        insetRight = right;
        insetBottom = bottom;

        // Rebuilding is what passes the new insets to the InsetDrawable; it is skipped while
        // insetsSet is true.
        if (!insetsSet)
        {
            rebuildBackground();
        }

        button.setPaddingRelative(paddingStart + left - oldLeft, paddingTop + top - oldTop, paddingEnd + right - oldRight, paddingBottom + bottom - oldBottom);
    }

    public final void rebuildBackground()
    {
        MaterialShapeDrawable background = new MaterialShapeDrawable(this.shapeModel);
        if (shapeAppearance != null)
        {
            background.setShapeAppearanceSet(this.shapeAppearance);
        }
        if (this.shapeAppearanceOverlay != null)
        {
            background.overlay = this.shapeAppearanceOverlay;
        }
        Context context = this.button.getContext();
        background.initialize(context);
        // tintList is applied even when null, while tintMode is set only when non-null, so the
        // drawable's default mode is otherwise kept.
        background.setTintList(this.tintList);
        if (tintMode != null)
        {
            background.setTintMode(this.tintMode);
        }
        background.setStrokeWidth((float) this.strokeWidth);
        background.setStrokeColor(this.strokeColor);

        MaterialShapeDrawable surfaceLayer = new MaterialShapeDrawable(this.shapeModel);
        if (this.shapeAppearance != null)
        {
            surfaceLayer.setShapeAppearanceSet(this.shapeAppearance);
        }
        // Tint 0 leaves the surface fill transparent, so this layer only adds a stroke as wide as
        // the background's: colorSurface when hasSurfaceColor, otherwise transparent.
        surfaceLayer.setTint(0);
        int color = 0;
        if (hasSurfaceColor)
        {
            color = ColorUtil.getColor(this.button.getContext(), AttrUtil.resolveAttribute(this.button, R.attr.colorSurface));
        }
        surfaceLayer.setStrokeWidth((float) this.strokeWidth);
        surfaceLayer.setStrokeColor(ColorStateList.valueOf(color));

        this.rippleMask = new MaterialShapeDrawable(this.shapeModel);
        if (this.shapeAppearance != null)
        {
            this.rippleMask.setShapeAppearanceSet(this.shapeAppearance);
        }
        // -1 is 0xFFFFFFFF, opaque white, so the mask covers the whole shape.
        this.rippleMask.setTint(-1);

        final ColorStateList rippleDrawableColor = RippleUtil.convertColors(this.rippleColor);
        // Order matters: getRippleLayer expects the surface layer at index 0 and the background at
        // index 1.
        Drawable[] layers = {surfaceLayer, background};
        final LayerDrawable layerDrawable = new LayerDrawable(layers);
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        this.rippleDrawable = new RippleDrawable(rippleDrawableColor, insetDrawable, this.rippleMask);
        FocusRingDrawable.f(context, this.rippleDrawable, null);
        button.setInternalBackground(this.rippleDrawable);

        // Only now can getRippleLayer reach the new layers, so the ripple alpha and the button's
        // current drawable state are applied to the background right after it is installed.
        MaterialShapeDrawable contentLayer = this.getRippleLayer(false);
        if (contentLayer != null)
        {
            contentLayer.setLayerAlpha(this.rippleAlpha);
            contentLayer.setState(this.button.getDrawableState());
        }

        // A focus ring found on the installed background, if any, gets a weak reference to the
        // background layer in its field h.
        FocusRingDrawable focusRing = FocusRingDrawable.c(this.button.getBackground());
        if (focusRing != null)
        {
            focusRing.h = new WeakReference<>(contentLayer);
        }
    }

    public final void updateMask()
    {
        // Pushes the current shapeModel and shapeAppearance into both existing layers and the mask
        // without a rebuild, so tint and state already set on them are kept.
        MaterialShapeDrawable layer = this.getRippleLayer(false);
        if (layer != null)
        {
            layer.setShapeModel(this.shapeModel);
            if (this.shapeAppearance != null)
            {
                layer.setShapeAppearanceSet(this.shapeAppearance);
            }
        }

        layer = this.getRippleLayer(true);
        if (layer != null)
        {
            layer.setShapeModel(this.shapeModel);
            if (this.shapeAppearance != null)
            {
                layer.setShapeAppearanceSet(this.shapeAppearance);
            }
        }

        LayerDrawable ripple = this.rippleDrawable;
        Drawable maskDrawable;
        ShapeAppearanceHolder mask;
        // RippleDrawable registers the mask given to its constructor under android.R.id.mask,
        // which is how rebuildBackground's rippleMask is found here.
        if (ripple != null && (maskDrawable = ripple.findDrawableByLayerId(android.R.id.mask)) instanceof ShapeAppearanceHolder)
        {
            mask = (ShapeAppearanceHolder) maskDrawable;
        }
        else
        {
            mask = null;
        }

        if (mask != null)
        {
            if (mask instanceof MaterialShapeDrawable)
            {
                MaterialShapeDrawable maskLayer = (MaterialShapeDrawable) mask;
                maskLayer.setShapeModel(this.shapeModel);
                if (this.shapeAppearance != null)
                {
                    maskLayer.setShapeAppearanceSet(this.shapeAppearance);
                }
            }
            else
            {
                // A holder that is not a MaterialShapeDrawable only receives the model's default
                // shape; the appearance set is not applied to it.
                mask.setShapeAppearanceModel(this.shapeModel.getDefaultShape());
            }
        }
    }

    public final void updateTint()
    {
        // Refreshes stroke width and color on both layers after the stroke fields change; color
        // stays 0, transparent, unless hasSurfaceColor.
        int color = 0;
        MaterialShapeDrawable contentLayer = this.getRippleLayer(false);
        MaterialShapeDrawable surfaceLayer = this.getRippleLayer(true);
        if (contentLayer != null)
        {
            contentLayer.setStrokeWidth((float) this.strokeWidth);
            contentLayer.setStrokeColor(this.strokeColor);
            // The surface layer is updated only when the background layer exists too; both are
            // null before the first rebuild.
            if (surfaceLayer != null)
            {
                if (this.hasSurfaceColor)
                {
                    final MaterialButton w = this.button;
                    color = ColorUtil.getColor(w.getContext(), AttrUtil.resolveAttribute(w, R.attr.colorSurface));
                }
                surfaceLayer.setStrokeWidth((float) this.strokeWidth);
                ColorStateList colorStateList = ColorStateList.valueOf(color);
                surfaceLayer.setStrokeColor(colorStateList);
            }
        }
    }
}
