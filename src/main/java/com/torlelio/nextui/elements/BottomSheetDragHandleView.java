package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.torlelio.superapp.R;

import java.util.WeakHashMap;

import unnamed.MaterialComponentType;
import unnamed.AppServiceHub;
import unnamed.RippleEffect;
import unnamed.DragHandleBase;

public final class BottomSheetDragHandleView extends DragHandleBase {
    public BottomSheetDragHandleView(Context context) {
        context.getClass();
        this(context, null, 6, 0);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        context.getClass();
        this(context, attrs, 4, 0);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs, int i) {
        context.getClass();
        super(context, attrs, i);
        if (!MaterialElementsKt.isLegacyMode(this)) {
            WeakHashMap registry = RippleEffect.registry;
            AppServiceHub.attachRipple(this, MaterialComponentType.GESTURE_SNAP, null, 4);
        }
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attrs, R.attr.bottomSheetDragHandleStyle);
    }
}
