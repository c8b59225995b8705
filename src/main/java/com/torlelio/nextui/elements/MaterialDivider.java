package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's divider line: the Material MaterialDivider under the app's name, so layouts and code use one type. */
public class MaterialDivider extends com.google.android.material.divider.MaterialDivider {
    public MaterialDivider(Context context) {
        super(context);
    }

    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
