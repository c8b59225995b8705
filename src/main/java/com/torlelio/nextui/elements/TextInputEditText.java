/*
 * A Material text input edit text whose default style comes from the nextUiTextInputEditTextStyle
 * theme attribute. The one- and two-argument constructors reach it through the four-argument form.
 */
package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.torlelio.superapp.R;


public final class TextInputEditText extends com.google.android.material.textfield.TextInputEditText {
    public TextInputEditText(Context context) {
        this(context, null, 6, 0);
    }

    public TextInputEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    /**
     * A defaultsMask with bit 2 set (6, from the one-argument form) drops the attributes; 4 keeps
     * them.
     */
    public TextInputEditText(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, R.attr.nextUiTextInputEditTextStyle);
    }

    public TextInputEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
