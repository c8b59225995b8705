package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.google.android.material.button.MaterialButton;
import com.torlelio.superapp.R;

/**
 * Liquid glass of one NextUI element. A LiquidGlassController decides between the Material look
 * (V1) and glass; entering glass (ActionDispatcher kind 23) saves and hides the element's own
 * background and shape, and from then on drawGlass paints a GlassDrawable behind its content. An
 * interactive element also gets a RippleEffect, which moves the glass highlight with the finger.
 */
public class StyledButtonBase implements ModeListener {
    public final View view;
    public final GlassMass glassMass;
    public final CornerFamily cornerFamily;
    public final boolean interactive;
    public final MaterialComponentType componentType;
    public final ViewBackgroundState backgroundState;
    public final ShapeState shapeState;
    public final LiquidGlassController modeController;
    public final Rect bounds = new Rect();
    public RippleEffect ripple;
    public GlassDrawable glass;
    public Rect cachedOutline;
    public ButtonStyle style = ButtonStyle.V1;

    public StyledButtonBase(View view, AttributeSet attrs, GlassMass glassMass, CornerFamily cornerFamily,
            boolean interactive, EffectiveModeEnum defaultMode, MaterialComponentType componentType) {
        this.view = view;
        this.glassMass = glassMass;
        this.cornerFamily = cornerFamily;
        this.interactive = interactive;
        this.componentType = componentType;
        this.backgroundState = new ViewBackgroundState(view);
        this.shapeState = new ShapeState(view);
        // Television keeps the platform focus highlight and has no touch, so no press response.
        if (interactive && !isTelevision(view)) {
            this.ripple = new RippleEffect(view, componentType, new DispatchFunction(this, (byte) 2));
        }
        this.modeController = new LiquidGlassController(view, attrs,
                new ActionDispatcher(1, this, StyledButtonBase.class, "onGlassStateChanged",
                        "onGlassStateChanged(Lcom/torlelio/nextui/adaptive/GlassState;)V", 0, (byte) 23),
                defaultMode);
    }

    public static boolean isTelevision(View view) {
        try {
            return view.getResources().getBoolean(R.bool.nextui_television);
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public final void onModeChanged(EffectiveModeEnum mode) {
        modeController.setMode(mode);
    }

    public final void setAttached(boolean attached) {
        modeController.setAttached(attached);
    }

    /** Called once glass is on: makes the glass drawable that drawGlass paints. */
    public final void applyGlassEffect() {
        if (glass == null) {
            glass = new GlassDrawable(cornerRadiusFor(view.getWidth(), view.getHeight()), glassMass, cornerFamily,
                    isSelected(), GlassStyle.REGULAR, view.getContext());
            glass.setCallback(view);
        }
        refreshGeometry();
    }

    /** Last step of every state change (ActionDispatcher kind 23). */
    public final void onStyleChanged(ButtonStyle newStyle) {
        style = newStyle;
        if (newStyle != ButtonStyle.LIQUID_GLASS && glass != null) {
            glass.setCallback(null);
            glass = null;
        }
        applyStyle(newStyle);
    }

    /** Hook for elements that recolour their content on glass (FloatingActionButtonStyler). */
    public void applyStyle(ButtonStyle newStyle) {
    }

    /** Paints the glass behind the content; the element draws itself when this returns true. */
    public boolean drawGlass(Canvas canvas) {
        GlassDrawable drawable = glass;
        if (style == ButtonStyle.LIQUID_GLASS && drawable != null) {
            computeBounds(bounds);
            if (!bounds.isEmpty()) {
                drawable.setBounds(bounds);
                drawable.draw(canvas);
            }
        }
        return true;
    }

    /** The drawable state changed: a checked or selected element shows selected glass. */
    public final void refreshState() {
        GlassDrawable drawable = glass;
        if (drawable != null && drawable.selected != isSelected()) {
            drawable.setCallback(null);
            glass = null;
            applyGlassEffect();
        }
        view.invalidate();
    }

    /** The size changed: the glass and the outline follow the new bounds. */
    public final void refreshGeometry() {
        cachedOutline = null;
        GlassDrawable drawable = glass;
        if (drawable != null) {
            computeBounds(bounds);
            if (drawable.cornerRadius != getCornerRadius(bounds)) {
                drawable.setCallback(null);
                glass = new GlassDrawable(getCornerRadius(bounds), glassMass, cornerFamily, drawable.selected,
                        GlassStyle.REGULAR, view.getContext());
                glass.setCallback(view);
            }
            glass.setBounds(bounds);
        }
        view.invalidateOutline();
        view.invalidate();
    }

    public final boolean ownsDrawable(Drawable drawable) {
        return drawable != null && drawable == glass;
    }

    /** Area the glass covers: the view, less a MaterialButton's vertical insets. */
    public void computeBounds(Rect out) {
        out.set(0, 0, view.getWidth(), view.getHeight());
        if (view instanceof MaterialButton) {
            MaterialButton button = (MaterialButton) view;
            out.top += button.getInsetTop();
            out.bottom -= button.getInsetBottom();
        }
    }

    public final float getCornerRadius(Rect rect) {
        return cornerRadiusFor(rect.width(), rect.height());
    }

    public final float cornerRadiusFor(int width, int height) {
        float half = Math.min(width, height) / 2.0f;
        if (cornerFamily == CornerFamily.CIRCLE || cornerFamily == CornerFamily.CAPSULE) {
            return half;
        }
        Resources resources = view.getResources();
        float radius = resources.getDimension(R.dimen.liquid_radius_surface);
        return half > 0.0f ? Math.min(radius, half) : radius;
    }

    public final boolean isSelected() {
        return view.isSelected() || (view instanceof Checkable && ((Checkable) view).isChecked());
    }
}
