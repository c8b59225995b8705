package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's collapsing toolbar: the Material CollapsingToolbarLayout under the app's name, so layouts and code use one type. */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {
    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
