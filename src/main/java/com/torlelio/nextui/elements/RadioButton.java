package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.torlelio.superapp.R;

import unnamed.AppServiceHub;
import unnamed.MaterialComponentType;

/** The app's radio button: the Material one with the NextUI press response, as CheckBox. */
public final class RadioButton extends com.google.android.material.radiobutton.MaterialRadioButton {
    public RadioButton(Context context) {
        this(context, null, 6, 0);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    /** Bit 2 of defaultsMask drops the attributes; marker is unused. */
    public RadioButton(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, R.attr.radioButtonStyle);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!MaterialElementsKt.isLegacyMode(this)) {
            AppServiceHub.attachRipple(this, MaterialComponentType.SELECTION_RADIO, null, 4);
        }
    }
}
