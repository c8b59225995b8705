/*
 * Material checkbox that, unless MaterialElementsKt reports legacy mode, registers itself once at
 * construction through AppServiceHub.attachRipple as a SELECTION_CHECKBOX component. It adds no
 * other behaviour.
 */
package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.torlelio.superapp.R;

import java.util.WeakHashMap;

import unnamed.MaterialComponentType;
import unnamed.AppServiceHub;
import com.google.android.material.checkbox.MaterialCheckBox;
import unnamed.RippleEffect;

public final class CheckBox extends MaterialCheckBox {
    public CheckBox(Context context) {
        this(context, null, 6, 0);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public CheckBox(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        if (!MaterialElementsKt.isLegacyMode(this)) {
            WeakHashMap registry = RippleEffect.rippleRegistry;
            AppServiceHub.attachRipple(this, MaterialComponentType.SELECTION_CHECKBOX, null, 4);
        }
    }

    public CheckBox(Context context, AttributeSet attrs, int i, int i2) {
        // Passing 6 sets bit 2, so attrs becomes null; passing 4 keeps attrs. The style is always
        // checkboxStyle.
        this(context, (i & 2) != 0 ? null : attrs, R.attr.checkboxStyle);
    }
}
