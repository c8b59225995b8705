package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's docked toolbar: the Material DockedToolbarLayout under the app's name, so layouts and code use one type. */
public class DockedToolbarLayout extends com.google.android.material.dockedtoolbar.DockedToolbarLayout {
    public DockedToolbarLayout(Context context) {
        super(context);
    }

    public DockedToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DockedToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
