package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's navigation drawer content: the Material NavigationView under the app's name, so layouts and code use one type. */
public class NavigationView extends com.google.android.material.navigation.NavigationView {
    public NavigationView(Context context) {
        super(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
