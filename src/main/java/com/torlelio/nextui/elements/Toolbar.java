/*
 * A Material toolbar that draws through a StyledButtonBase glass helper and restyles its clickable
 * descendants. Outside television mode, refreshActionButtons gives action-menu icons a fixed
 * square size and replaces each collected view's state animator and ripple with one attached
 * through AppServiceHub. It runs when children are added, after every layout and on attach, and a
 * ToolbarTask is posted after the navigation icon or menu changes. Attach, detach and size changes
 * are forwarded to the helper.
 */
package com.torlelio.nextui.elements;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.ArraysKt;

import unnamed.AppServiceHub;
import unnamed.CornerFamily;
import unnamed.EffectiveModeEnum;
import unnamed.GlassMass;
import unnamed.LiquidGlassHost;
import unnamed.MaterialComponentType;
import unnamed.StyledButtonBase;
import unnamed.ToolbarTask;

public final class Toolbar extends MaterialToolbar implements LiquidGlassHost {
    public static final int DEFAULT_FLAGS;
    /**
     * Null until the end of the constructor, so every override checks it before use.
     */
    public final StyledButtonBase glassHelper;

    static {
        DEFAULT_FLAGS = 0;
    }

    public Toolbar(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public void setLiquidGlassEnabled(boolean enabled) {
        AdaptiveElementsKt.applyLiquidGlassState(this.glassHelper, enabled);
    }

    public Toolbar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public Toolbar(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, com.torlelio.superapp.R.attr.toolbarStyle);
    }

    public Toolbar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // On a television, the state-list animator from the style is kept.
        if (!AdaptiveElementsKt.isTelevision(this)) {
            setStateListAnimator(null);
        }
        // The helper uses fixed settings: large glass mass, continuous rounded-rect corners, an
        // inherited effective mode and the standard-button component type.
        this.glassHelper = new StyledButtonBase(this, attributeSet, GlassMass.LARGE, CornerFamily.CONTINUOUS_ROUNDED_RECT, false, EffectiveModeEnum.INHERIT, MaterialComponentType.BUTTON_STANDARD);
    }

    private static final void setNavigationIcon$lambda$0(Toolbar toolbar) {
        toolbar.refreshActionButtons();
    }

    /**
     * Static entry point that runs refreshActionButtons on the given toolbar.
     */
    public static void refreshActionButtonsOf(Toolbar toolbar) {
        setNavigationIcon$lambda$0(toolbar);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        StyledButtonBase styledButtonBase = this.glassHelper;
        // The helper returns whether normal drawing should follow; a null helper means the
        // superclass draws as usual.
        if (styledButtonBase == null || styledButtonBase.drawGlass(canvas)) {
            super.draw(canvas);
        }
    }

    @Override
    public void setNavigationIcon(Drawable drawable) {
        super.setNavigationIcon(drawable);
        // post defers the task to a later message-loop turn instead of running it inside this
        // call. The byte argument is 0 here and 1 after inflating a menu.
        post(new ToolbarTask(this, (byte) 0));
    }

    @Override
    public final void inflateMenu(int value) {
        super.inflateMenu(value);
        post(new ToolbarTask(this, (byte) 1));
    }

    @Override
    public final void onViewAdded(View child) {
        child.getClass();
        super.onViewAdded(child);
        // Each new child is restyled right away instead of waiting for the next layout.
        refreshActionButtons();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every layout pass, so icon bounds and ripples are reapplied each time and a
        // fresh list is built on each pass.
        refreshActionButtons();
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        drawable.getClass();
        StyledButtonBase styledButtonBase = this.glassHelper;
        // Helper-owned drawables count as this view's, so their invalidations trigger a redraw.
        return (styledButtonBase != null && styledButtonBase.ownsDrawable(drawable)) || super.verifyDrawable(drawable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        StyledButtonBase styledButtonBase = this.glassHelper;
        if (styledButtonBase != null) {
            styledButtonBase.setAttached(true);
        }
        // Children are restyled again once the toolbar is in a window.
        refreshActionButtons();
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
            styledButtonBase.refreshGeometry();
        }
    }

    // Resizes action menu icons and strips the default ripple and state animator from every child view.
    public final void refreshActionButtons() {
        // On a television, no descendant is changed.
        if (AdaptiveElementsKt.isTelevision(this)) {
            return;
        }
        ArrayList views = new ArrayList();
        // Fills the list with the clickable elements found under this toolbar.
        AdaptiveElementsKt.collectClickableElements(this, views, this);
        ListIterator iterator = views.listIterator(0);
        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            if (view instanceof android.widget.TextView) {
                android.widget.TextView textView = (android.widget.TextView) view;
                // Only text views whose parent is an ActionMenuView get their icons resized.
                if (textView.getParent() instanceof ActionMenuView) {
                    int iconSize = textView.getResources().getDimensionPixelSize(com.torlelio.superapp.R.dimen.nextui_toolbar_action_icon_size);
                    Drawable[] compoundDrawables = textView.getCompoundDrawables();
                    compoundDrawables.getClass();
                    Drawable leftDrawable = compoundDrawables[0];
                    Drawable topDrawable = compoundDrawables[1];
                    Drawable rightDrawable = compoundDrawables[2];
                    Drawable bottomDrawable = compoundDrawables[3];
                    // filterNotNull drops absent sides, and each remaining drawable gets square
                    // bounds from the icon-size dimension; if that dimension resolves to 48
                    // pixels, the bounds become 0, 0, 48, 48.
                    List presentDrawables = ArraysKt.filterNotNull(new Drawable[]{leftDrawable, topDrawable, rightDrawable, bottomDrawable});
                    int size = presentDrawables.size();
                    int i = 0;
                    while (i < size) {
                        Object drawable = presentDrawables.get(i);
                        i++;
                        ((Drawable) drawable).setBounds(0, 0, iconSize, iconSize);
                    }
                    // setCompoundDrawables keeps the bounds just set, unlike the variant that
                    // resets them to intrinsic size.
                    textView.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
                    view.invalidate();
                }
            }
            // This applies to every collected view, not only menu items: the animator is removed,
            // MaterialButtons get a transparent ripple, and then the AppServiceHub ripple is
            // attached.
            view.setStateListAnimator(null);
            if (view instanceof MaterialButton) {
                ((MaterialButton) view).setRippleColor(ColorStateList.valueOf(0));
            }
            AppServiceHub.attachRipple(view, MaterialComponentType.BUTTON_ICON, null, 4);
        }
    }
}
