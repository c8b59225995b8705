package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's floating toolbar: the Material FloatingToolbarLayout under the app's name, so layouts and code use one type. */
public class FloatingToolbarLayout extends com.google.android.material.floatingtoolbar.FloatingToolbarLayout {
    public FloatingToolbarLayout(Context context) {
        super(context);
    }

    public FloatingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
