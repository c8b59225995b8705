package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's linear progress bar: the Material LinearProgressIndicator under the app's name, so layouts and code use one type. */
public class LinearProgressIndicator extends com.google.android.material.progressindicator.LinearProgressIndicator {
    public LinearProgressIndicator(Context context) {
        super(context);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
