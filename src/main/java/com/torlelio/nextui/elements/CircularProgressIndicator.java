package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's circular progress indicator: the Material CircularProgressIndicator under the app's name, so layouts and code use one type. */
public class CircularProgressIndicator extends com.google.android.material.progressindicator.CircularProgressIndicator {
    public CircularProgressIndicator(Context context) {
        super(context);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
