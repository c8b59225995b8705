/*
 * Material button whose press feedback is replaced, off television, by a ButtonStyleDelegate. The
 * constructor clears the state list animator and ripple, and the three setter overrides keep them
 * cleared whenever something sets them later. The delegate is built with the STANDARD variant's
 * mass, family and component type. It receives every draw, drawable-state change, attach, detach,
 * size change and touch, and it can veto the normal draw.
 */
package com.torlelio.nextui.elements;

import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.button.MaterialButton;
import com.torlelio.superapp.R;

import unnamed.LiquidGlassHost;
import unnamed.ButtonVariant;
import unnamed.ButtonStyleDelegate;
import unnamed.StyledButtonBase;

public final class Button extends MaterialButton implements LiquidGlassHost {
    public final ButtonStyleDelegate liquidGlass;

    public Button(Context context) {
        this(context, null, 6, 0);
    }

    public Button(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public Button(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        // Off television the press animation and ripple are removed here. The overriding setters
        // below would clear them anyway, so the colour passed here does not matter.
        if (!AdaptiveElementsKt.isTelevision(this)) {
            setStateListAnimator(null);
            setRippleColor(ColorStateList.valueOf(0));
        }
        StaticCornersKt.applyCornerRole(attrs, this);
        ButtonVariant variant = ButtonVariant.STANDARD;
        variant.getClass();
        // The delegate is built last, after the corner role is applied. Until this assignment
        // every override sees a null delegate, so calls made during the super constructor skip it.
        this.liquidGlass = new ButtonStyleDelegate(this, attrs, variant.mass, variant.family, variant.componentType);
    }

    public Button(Context context, AttributeSet attrs, int i, int i2) {
        // The flag 6 has bit 2 set, so attrs becomes null; 4 keeps attrs. The style is always
        // materialButtonStyle.
        this(context, (i & 2) != 0 ? null : attrs, R.attr.materialButtonStyle);
    }

    @Override
    public void setLiquidGlassEnabled(boolean z) {
        AdaptiveElementsKt.applyLiquidGlassState(this.liquidGlass, z);
    }

    @Override
    public void setRippleColor(ColorStateList colorStateList) {
        if (AdaptiveElementsKt.isTelevision(this)) {
            super.setRippleColor(colorStateList);
        } else {
            // Any requested colour, including a state list, is replaced with fully transparent 0.
            // Styles and callers therefore cannot bring the ripple back off television.
            super.setRippleColor(ColorStateList.valueOf(0));
        }
    }

    @Override
    public void setRippleColorResource(int i) {
        if (AdaptiveElementsKt.isTelevision(this)) {
            super.setRippleColorResource(i);
        } else {
            super.setRippleColor(ColorStateList.valueOf(0));
        }
    }

    @Override
    public void setStateListAnimator(StateListAnimator stateListAnimator) {
        if (AdaptiveElementsKt.isTelevision(this)) {
            super.setStateListAnimator(stateListAnimator);
        } else {
            // Off television the animator passed in is discarded, so press and elevation
            // animations stay off.
            super.setStateListAnimator(null);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        StyledButtonBase styler = this.liquidGlass;
        // A false result from drawGlass skips all Material drawing of the button for this frame.
        if (styler != null && !styler.drawGlass(canvas)) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        StyledButtonBase styler = this.liquidGlass;
        if (styler != null) {
            // refreshState runs after super has updated the drawable state, so the delegate reads
            // the new state.
            styler.refreshState();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        StyledButtonBase styler = this.liquidGlass;
        if (styler != null) {
            styler.setAttached(true);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        StyledButtonBase styler = this.liquidGlass;
        if (styler != null) {
            styler.setAttached(false);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        StyledButtonBase styler = this.liquidGlass;
        if (styler != null) {
            styler.refreshGeometry();
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        drawable.getClass();
        StyledButtonBase styler = this.liquidGlass;
        // Drawables owned by the delegate are accepted so their invalidations redraw this button;
        // all other drawables go to the Material check.
        return (styler != null && styler.ownsDrawable(drawable)) || super.verifyDrawable(drawable);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        StyledButtonBase styler = this.liquidGlass;
        if (!(styler == null || styler.ripple == null)) {
            // The delegate's ripple sees the event first but cannot consume it; the result always
            // comes from super.
            styler.ripple.onTouch(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }

    public static final class Companion {}
}
