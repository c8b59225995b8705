/*
 * A Material button for toolbar menus that draws, handles touches and tracks state through a
 * ButtonStyleDelegate. Outside television mode, it forces any state-list animator to null and any
 * ripple color to transparent, including later calls through the setters; on a television, those
 * calls pass through unchanged. The constructor applies the XML corner role from StaticCornersKt
 * before building the delegate from the TOOLBAR_ITEM variant's mass, family and component type.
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

import unnamed.ButtonVariant;
import unnamed.LiquidGlassHost;
import unnamed.RippleEffect;
import unnamed.StyledButtonBase;
import unnamed.ButtonStyleDelegate;

public final class ToolbarMenuItem extends MaterialButton implements LiquidGlassHost {
    /**
     * Null until the last constructor step, so every override checks it.
     */
    public final ButtonStyleDelegate glassHelper;

    public ToolbarMenuItem(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public void setLiquidGlassEnabled(boolean enabled) {
        AdaptiveElementsKt.applyLiquidGlassState(this.glassHelper, enabled);
    }

    public ToolbarMenuItem(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ToolbarMenuItem(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, com.torlelio.superapp.R.attr.toolbarMenuItemStyle);
    }

    public ToolbarMenuItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        if (!AdaptiveElementsKt.isTelevision(this)) {
            // Both calls go through the overrides below, which force null and transparent values
            // off a television anyway.
            setStateListAnimator(null);
            setRippleColor(ColorStateList.valueOf(0));
        }
        // Runs after the superclass constructor so a shape model exists; the role is ignored when
        // the XML sets a style, background or shape.
        StaticCornersKt.applyCornerRole(attributeSet, this);
        ButtonVariant buttonDefaults = ButtonVariant.TOOLBAR_ITEM;
        buttonDefaults.getClass();
        this.glassHelper = new ButtonStyleDelegate(this, attributeSet, buttonDefaults.mass, buttonDefaults.family, buttonDefaults.componentType);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        StyledButtonBase styledButtonBase = this.glassHelper;
        // The delegate decides whether normal button drawing follows; a null delegate means the
        // button draws normally.
        if (styledButtonBase == null || styledButtonBase.drawGlass(canvas)) {
            super.draw(canvas);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        StyledButtonBase styledButtonBase = this.glassHelper;
        if (styledButtonBase != null) {
            // Pressed, focused and other state changes are forwarded after the superclass updates
            // its drawables.
            styledButtonBase.refreshState();
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        drawable.getClass();
        StyledButtonBase styledButtonBase = this.glassHelper;
        // Delegate-owned drawables count as this view's, so their invalidations redraw the button.
        return (styledButtonBase != null && styledButtonBase.ownsDrawable(drawable)) || super.verifyDrawable(drawable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        StyledButtonBase styledButtonBase = this.glassHelper;
        if (styledButtonBase != null) {
            styledButtonBase.setAttached(true);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        StyledButtonBase styledButtonBase = this.glassHelper;
        if (styledButtonBase != null) {
            styledButtonBase.setAttached(false);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        StyledButtonBase styledButtonBase = this.glassHelper;
        if (styledButtonBase != null) {
            // The delegate's geometry is rebuilt after the superclass applies the new size.
            styledButtonBase.refreshGeometry();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        StyledButtonBase styledButtonBase = this.glassHelper;
        if (styledButtonBase != null) {
            RippleEffect ripple = styledButtonBase.ripple;
            if (ripple != null) {
                // The ripple sees every event before the superclass, including events the
                // superclass then consumes.
                ripple.onTouch(motionEvent);
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setStateListAnimator(StateListAnimator animator) {
        if (AdaptiveElementsKt.isTelevision(this)) {
            super.setStateListAnimator(animator);
        } else {
            // Off a television, the animator passed in is ignored.
            super.setStateListAnimator(null);
        }
    }

    @Override
    public void setRippleColor(ColorStateList colorStateList) {
        if (AdaptiveElementsKt.isTelevision(this)) {
            super.setRippleColor(colorStateList);
        } else {
            super.setRippleColor(ColorStateList.valueOf(0));
        }
    }

    @Override
    public void setRippleColorResource(int rippleColorResId) {
        if (AdaptiveElementsKt.isTelevision(this)) {
            super.setRippleColorResource(rippleColorResId);
        } else {
            // Off a television, the resource id is never resolved; a transparent color is set
            // directly.
            super.setRippleColor(ColorStateList.valueOf(0));
        }
    }

    public static final class Companion {
    }
}
