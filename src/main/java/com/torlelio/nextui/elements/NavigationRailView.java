package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's navigation rail: the Material NavigationRailView under the app's name, so layouts and code use one type. */
public class NavigationRailView extends com.google.android.material.navigationrail.NavigationRailView {
    public NavigationRailView(Context context) {
        super(context);
    }

    public NavigationRailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationRailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
