/*
 * Material bottom navigation bar that passes drawing and lifecycle events to a
 * BottomNavigationStyler built from the same attributes. Each override calls the styler only when
 * it is non-null, and draw lets the styler veto the normal drawing. Attach, detach and size
 * changes keep the styler in step with the view. The styler's indicator drawable is accepted as
 * one this view displays.
 */
package com.torlelio.nextui.elements;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.torlelio.superapp.R;

import unnamed.LiquidGlassHost;
import unnamed.BottomNavigationStyler;
import unnamed.StyledButtonBase;

public final class BottomNavigationView extends com.google.android.material.bottomnavigation.BottomNavigationView implements LiquidGlassHost {
    public final BottomNavigationStyler liquidGlass;

    public BottomNavigationView(Context context) {
        this(context, null, 6, 0);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int i) {
        // The Material BottomNavigationView constructor reads its attributes (horizontal item
        // translation, minimum height) and applies the window insets.
        super(context, attrs, i, R.style.Widget_Design_BottomNavigationView);
        // The field is assigned after super returns, so any overridden callback reached from the
        // super constructor sees a null styler. This is why every override checks for null.
        this.liquidGlass = new BottomNavigationStyler(this, attrs);
    }

    /**
     * The one-argument path passes 6, whose bit 2 replaces attrs with null; the two-argument path
     * passes 4 and keeps attrs. The trailing int is ignored, and the style always comes from
     * bottomNavigationStyle.
     */
    public BottomNavigationView(Context context, AttributeSet attrs, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attrs, R.attr.bottomNavigationStyle);
    }

    @Override
    public void setLiquidGlassEnabled(boolean z) {
        AdaptiveElementsKt.applyLiquidGlassState(this.liquidGlass, z);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        StyledButtonBase styler = this.liquidGlass;
        // When drawGlass returns false, the Material drawing is skipped for this frame.
        if (styler != null && !styler.drawGlass(canvas)) {
            return;
        }
        super.draw(canvas);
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
        // The styler is detached before the base class tears down. This mirrors attach, where the
        // styler is told only after the base is attached.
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
        BottomNavigationStyler styler = this.liquidGlass;
        // Accepting the indicator lets its invalidations redraw this view instead of being dropped
        // by the base check.
        if (styler != null && drawable == styler.indicator) {
            return true;
        }
        return super.verifyDrawable(drawable);
    }
}
