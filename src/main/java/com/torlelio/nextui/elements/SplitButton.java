package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's split button: the Material MaterialSplitButton under the app's name, so layouts and code use one type. */
public class SplitButton extends com.google.android.material.button.MaterialSplitButton {
    public SplitButton(Context context) {
        super(context);
    }

    public SplitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
