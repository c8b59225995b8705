package com.torlelio.nextui.elements;

import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.torlelio.superapp.R;

import unnamed.FloatingActionButtonStyler;
import unnamed.LiquidGlassHost;
import unnamed.StyledButtonBase;

/**
 * The app's floating action button: the Material one with liquid glass (FloatingActionButtonStyler)
 * and the NextUI press response in place of the Material ripple, as Button does.
 */
public final class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton
        implements LiquidGlassHost {
    public final FloatingActionButtonStyler liquidGlass;

    public FloatingActionButton(Context context) {
        this(context, null, 6, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    /** Bit 2 of defaultsMask drops the attributes; marker is unused. */
    public FloatingActionButton(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, R.attr.floatingActionButtonStyle);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!AdaptiveElementsKt.isTelevision(this)) {
            setStateListAnimator(null);
            setRippleColor(ColorStateList.valueOf(0));
        }
        this.liquidGlass = new FloatingActionButtonStyler(this, attrs);
    }

    @Override
    public void setLiquidGlassEnabled(boolean enabled) {
        AdaptiveElementsKt.applyLiquidGlassState(this.liquidGlass, enabled);
    }

    @Override
    public void setRippleColor(ColorStateList colorStateList) {
        super.setRippleColor(AdaptiveElementsKt.isTelevision(this) ? colorStateList : ColorStateList.valueOf(0));
    }

    @Override
    public void setStateListAnimator(StateListAnimator stateListAnimator) {
        super.setStateListAnimator(AdaptiveElementsKt.isTelevision(this) ? stateListAnimator : null);
    }

    @Override
    public final void draw(Canvas canvas) {
        StyledButtonBase styler = this.liquidGlass;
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
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        StyledButtonBase styler = this.liquidGlass;
        if (styler != null) {
            styler.refreshGeometry();
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        StyledButtonBase styler = this.liquidGlass;
        return (styler != null && styler.ownsDrawable(drawable)) || super.verifyDrawable(drawable);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        StyledButtonBase styler = this.liquidGlass;
        if (styler != null && styler.ripple != null) {
            styler.ripple.onTouch(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }
}
