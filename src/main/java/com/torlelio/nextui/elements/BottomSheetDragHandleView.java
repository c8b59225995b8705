/*
 * Material bottom sheet drag handle that, unless MaterialElementsKt reports legacy mode, registers
 * itself once at construction through AppServiceHub.attachRipple as a GESTURE_SNAP component.
 */
package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.torlelio.superapp.R;

import java.util.WeakHashMap;

import unnamed.MaterialComponentType;
import unnamed.AppServiceHub;
import unnamed.RippleEffect;

public final class BottomSheetDragHandleView extends com.google.android.material.bottomsheet.BottomSheetDragHandleView {
    public BottomSheetDragHandleView(Context context) {
        this(context, null, 6, 0);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        if (!MaterialElementsKt.isLegacyMode(this)) {
            WeakHashMap registry = RippleEffect.rippleRegistry;
            AppServiceHub.attachRipple(this, MaterialComponentType.GESTURE_SNAP, null, 4);
        }
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs, int i, int i2) {
        // Passing 6 sets bit 2, so attrs becomes null; passing 4 keeps attrs. The style always
        // comes from bottomSheetDragHandleStyle.
        this(context, (i & 2) != 0 ? null : attrs, R.attr.bottomSheetDragHandleStyle);
    }
}
