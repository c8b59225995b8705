/*
 * A tab layout that draws through a TabGlassHelper and can optionally spread its tabs evenly over
 * its full width. In draw, the helper paints first and returns whether normal drawing should
 * continue. Attach, detach and size changes are forwarded to the helper. When distribution is
 * enabled, onLayout runs after the superclass layout and overwrites the positions of the tab
 * strip's children.
 */
package com.torlelio.nextui.elements;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.torlelio.superapp.R;

import unnamed.StyledButtonBase;
import unnamed.LiquidGlassHost;
import unnamed.TabGlassHelper;

public final class TabLayout extends com.google.android.material.tabs.TabLayout implements LiquidGlassHost {
    /**
     * Read in onLayout; it is changed through the setter so that a new layout pass is requested.
     */
    public boolean liquidMobileTabDistribution;
    public final TabGlassHelper glassHelper;

    public TabLayout(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public void setLiquidGlassEnabled(boolean enabled) {
        AdaptiveElementsKt.applyLiquidGlassState(this.glassHelper, enabled);
    }

    public TabLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public TabLayout(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, R.attr.tabStyle);
    }

    public TabLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Created after the superclass constructor returns, so calls made during that constructor
        // see null, which is why the overrides check for it.
        this.glassHelper = new TabGlassHelper(this, attributeSet);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        StyledButtonBase glassDrawer = this.glassHelper;
        // A null helper means construction is still under way, so the view draws normally.
        if (glassDrawer == null || glassDrawer.drawGlass(canvas)) {
            super.draw(canvas);
        }
    }

    public final void setLiquidMobileTabDistributionEnabled$nextui(boolean enabled) {
        // Setting the same value again skips requestLayout and avoids a needless layout pass.
        if (this.liquidMobileTabDistribution == enabled) {
            return;
        }
        this.liquidMobileTabDistribution = enabled;
        requestLayout();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Spreads two to five tabs evenly over the full width, mirrored for right-to-left layouts.
        if (this.liquidMobileTabDistribution && (getChildAt(0) instanceof ViewGroup)) {
            ViewGroup tabStrip = (ViewGroup) getChildAt(0);
            // Applies only to 2 to 5 tabs, and only once the view has a non-zero size.
            if (tabStrip.getChildCount() < 2 || tabStrip.getChildCount() >= 6 || getWidth() <= 0 || getHeight() <= 0) {
                return;
            }
            // The strip is stretched over the whole layout, replacing the bounds the superclass
            // gave it.
            tabStrip.layout(0, 0, getWidth(), getHeight());
            // Layout direction 1 is right-to-left, so the walk starts at the right edge and moves
            // leftward.
            int start = getLayoutDirection() == 1 ? tabStrip.getWidth() + 0 : 0;
            int childCount = tabStrip.getChildCount();
            for (int i = 0; i < childCount; i++) {
                int end;
                if (getLayoutDirection() == 1) {
                    if (i == tabStrip.getChildCount() - 1) {
                        end = 0;
                    } else {
                        // Each slot is the integer share width / count, and the last slot snaps to
                        // the edge so it absorbs the remainder. With width 1000 and 3 tabs,
                        // left-to-right gives 0–333, 333–666 and 666–1000; right-to-left gives
                        // 667–1000, 334–667 and 0–334.
                        end = start - (tabStrip.getWidth() / tabStrip.getChildCount());
                    }
                } else if (i == tabStrip.getChildCount() - 1) {
                    end = tabStrip.getWidth();
                } else {
                    end = (tabStrip.getWidth() / tabStrip.getChildCount()) + start;
                }
                // min and max keep left below right in both directions.
                tabStrip.getChildAt(i).layout(Math.min(start, end), 0, Math.max(start, end), tabStrip.getHeight());
                start = end;
            }
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        drawable.getClass();
        // The helper's indicator counts as this view's drawable so that its invalidations redraw
        // the layout.
        return (this.glassHelper != null && drawable == this.glassHelper.indicator) || super.verifyDrawable(drawable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        TabGlassHelper tabGlassHelper = this.glassHelper;
        if (tabGlassHelper != null) {
            tabGlassHelper.setAttached(true);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        TabGlassHelper tabGlassHelper = this.glassHelper;
        if (tabGlassHelper != null) {
            tabGlassHelper.setAttached(false);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        TabGlassHelper tabGlassHelper = this.glassHelper;
        if (tabGlassHelper != null) {
            // The helper's geometry is rebuilt after the superclass has applied the new size.
            tabGlassHelper.refreshGeometry();
        }
    }
}
