package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Liquid glass of a bar of items (bottom navigation, tabs): the bar gets glass like any element,
 * and a selected-glass pill, the indicator, sits under the selected item. Subclasses switch the
 * bar's own indicator and labels off while glass is on (applyCompactLayout).
 */
public abstract class SelectionIndicator extends StyledButtonBase {
    public GlassDrawable indicator;
    public final Rect indicatorBounds = new Rect();

    protected SelectionIndicator(View view, AttributeSet attrs, GlassMass glassMass) {
        super(view, attrs, glassMass, CornerFamily.CAPSULE, false, EffectiveModeEnum.INHERIT, MaterialComponentType.SEGMENT_TAB);
    }

    public abstract void applyCompactLayout(boolean enabled);

    /** Puts the selected item's bounds, in this view's coordinates, into rect. */
    public abstract boolean focusSelectedItem(Rect rect);

    /** Bounds of a descendant item in the bar's coordinates; false when it is not laid out. */
    public final boolean computeBounds(View item, Rect rect) {
        if (item == null || item.getWidth() <= 0 || item.getHeight() <= 0 || !(view instanceof ViewGroup)) {
            return false;
        }
        rect.set(0, 0, item.getWidth(), item.getHeight());
        try {
            ((ViewGroup) view).offsetDescendantRectToMyCoords(item, rect);
        } catch (IllegalArgumentException notDescendant) {
            return false;
        }
        return true;
    }

    @Override
    public void applyStyle(ButtonStyle newStyle) {
        boolean glassOn = newStyle == ButtonStyle.LIQUID_GLASS;
        applyCompactLayout(glassOn);
        if (glassOn) {
            if (indicator == null) {
                indicator = new GlassDrawable(0.0f, GlassMass.SMALL, CornerFamily.CAPSULE, true, GlassStyle.PROMINENT,
                        view.getContext());
                indicator.setCallback(view);
            }
        } else if (indicator != null) {
            indicator.setCallback(null);
            indicator = null;
        }
    }

    @Override
    public boolean drawGlass(Canvas canvas) {
        boolean drawContent = super.drawGlass(canvas);
        GlassDrawable pill = indicator;
        if (pill != null && focusSelectedItem(indicatorBounds)) {
            float radius = Math.min(indicatorBounds.width(), indicatorBounds.height()) / 2.0f;
            if (pill.cornerRadius != radius) {
                pill.setCallback(null);
                pill = new GlassDrawable(radius, GlassMass.SMALL, CornerFamily.CAPSULE, true, GlassStyle.PROMINENT,
                        view.getContext());
                pill.setCallback(view);
                indicator = pill;
            }
            pill.setBounds(indicatorBounds);
            pill.draw(canvas);
        }
        return drawContent;
    }
}
