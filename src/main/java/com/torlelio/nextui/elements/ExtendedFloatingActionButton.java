package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's extended floating action button: the Material ExtendedFloatingActionButton under the app's name, so layouts and code use one type. */
public class ExtendedFloatingActionButton extends com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton {
    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
