package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's drop-down text field: the Material MaterialAutoCompleteTextView under the app's name, so layouts and code use one type. */
public class MaterialAutoCompleteTextView extends com.google.android.material.textfield.MaterialAutoCompleteTextView {
    public MaterialAutoCompleteTextView(Context context) {
        super(context);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
