/*
 * Material toggle group given the same treatment as ButtonGroup. Unless legacy mode is reported,
 * applyLegacyFallback runs at construction and before each layout. Every child loses its press
 * animator and, if it is a MaterialButton, its ripple colour. It is then registered with
 * AppServiceHub as a SEGMENT_TAB, both when added and after each layout.
 */
package com.torlelio.nextui.elements;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.torlelio.superapp.R;

import java.util.WeakHashMap;

import unnamed.MaterialComponentType;
import com.google.android.material.button.MaterialButtonToggleGroup;
import unnamed.AppServiceHub;
import unnamed.RippleEffect;

public final class ButtonToggleGroup extends MaterialButtonToggleGroup {
    public ButtonToggleGroup(Context context) {
        this(context, null, 6, 0);
    }

    public ButtonToggleGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public ButtonToggleGroup(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        if (!MaterialElementsKt.isLegacyMode(this)) {
            MaterialElementsKt.applyLegacyFallback(this);
        }
    }

    public ButtonToggleGroup(Context context, AttributeSet attrs, int i, int i2) {
        // The flag 6 has bit 2 set, so attrs becomes null; 4 keeps attrs. The style is always
        // materialButtonToggleGroupStyle.
        this(context, (i & 2) != 0 ? null : attrs, R.attr.materialButtonToggleGroupStyle);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        if (!MaterialElementsKt.isLegacyMode(this)) {
            MaterialElementsKt.applyLegacyFallback(this);
        }
        super.onLayout(z, i, i2, i3, i4);
        // Children are processed after super has positioned them, so the loop covers the child
        // list as laid out in this pass.
        if (!MaterialElementsKt.isLegacyMode(this)) {
            int count = getChildCount();
            for (int i5 = 0; i5 < count; i5++) {
                View child = getChildAt(i5);
                child.setStateListAnimator(null);
                if (child instanceof MaterialButton) {
                    ((MaterialButton) child).setStateListAnimator(null);
                    ((MaterialButton) child).setRippleColor(ColorStateList.valueOf(0));
                }
                WeakHashMap registry = RippleEffect.rippleRegistry;
                AppServiceHub.attachRipple(child, MaterialComponentType.SEGMENT_TAB, null, 4);
            }
        }
    }

    @Override
    public final void onViewAdded(View view) {
        view.getClass();
        super.onViewAdded(view);
        if (!MaterialElementsKt.isLegacyMode(this)) {
            view.setStateListAnimator(null);
            if (view instanceof MaterialButton) {
                ((MaterialButton) view).setStateListAnimator(null);
                ((MaterialButton) view).setRippleColor(ColorStateList.valueOf(0));
            }
            WeakHashMap registry = RippleEffect.rippleRegistry;
            // Registering on add means a child inserted after construction is covered before the
            // next layout reaches it.
            AppServiceHub.attachRipple(view, MaterialComponentType.SEGMENT_TAB, null, 4);
        }
    }
}
