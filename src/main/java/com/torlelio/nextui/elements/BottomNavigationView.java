package com.torlelio.nextui.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.torlelio.superapp.R;

import unnamed.LiquidGlassHost;
import unnamed.NavigationBarBase;
import unnamed.GlassRenderer;
import unnamed.CoroutineLauncher;
import unnamed.BottomNavigationStyler;
import unnamed.StyledButtonBase;
import unnamed.AdsLogger;
import unnamed.ClampUtils;
import unnamed.KeyHelper;
import unnamed.NavigationStyleables;

public final class BottomNavigationView extends NavigationBarBase implements LiquidGlassHost {
    public final BottomNavigationStyler liquidGlass;

    public BottomNavigationView(Context context) {
        context.getClass();
        this(context, null, 6, 0);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        context.getClass();
        this(context, attrs, 4, 0);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int i) {
        context.getClass();
        super(context, attrs, i, R.style.Widget_Design_BottomNavigationView);
        ClampUtils styled = KeyHelper.obtainStyledAttributes(getContext(), attrs, NavigationStyleables.BOTTOM_NAV_ATTRS, i, R.style.Widget_Design_BottomNavigationView, new int[0]);
        TypedArray array = (TypedArray) styled.typedArray;
        setItemHorizontalTranslationEnabled(array.getBoolean(2, true));
        if (array.hasValue(0)) {
            setMinimumHeight(array.getDimensionPixelSize(0, 0));
        }
        styled.recycle();
        CoroutineLauncher.attach(this, new AdsLogger(0));
        this.liquidGlass = new BottomNavigationStyler(this, attrs);
    }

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
        GlassRenderer styler = this.liquidGlass;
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
            styler.updateBounds();
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        drawable.getClass();
        StyledButtonBase styler = this.liquidGlass;
        if (styler != null && drawable == styler.indicator) {
            return true;
        }
        return super.verifyDrawable(drawable);
    }
}
