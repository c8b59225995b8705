/*
 * A Material text view using the platform textViewStyle attribute as its default style.
 */
package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

public class TextView extends MaterialTextView {
    public TextView(Context context) {
        this(context, null, 6, 0);
    }

    public TextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    /**
     * A mask with bit 2 set (the 6 from the one-argument form) discards the attributes; the 4 from
     * the two-argument form keeps them.
     */
    public TextView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, android.R.attr.textViewStyle);
    }

    public TextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
