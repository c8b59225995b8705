/*
 * A Material text input layout styled by default from the app's textInputStyle theme attribute.
 * Its shorter constructors route through the four-argument one.
 */
package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;


public final class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public TextInputLayout(Context context) {
        this(context, null, 6, 0);
    }

    public TextInputLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public TextInputLayout(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        // Bit 2 of defaultsMask drops the attribute set, so only the two-argument form (mask 4)
        // keeps the XML attributes.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, com.torlelio.superapp.R.attr.textInputStyle);
    }

    public TextInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
