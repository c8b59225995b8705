package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.torlelio.superapp.R;


public final class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        this(context, null, 6, 0);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public AppBarLayout(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    public AppBarLayout(Context context, AttributeSet attrs, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attrs, R.attr.appBarLayoutStyle);
    }

    /**
     * The set-up SubscriptionActivity calls once its app bar is found (the first commit's AppBarHelper.init, a class
     * not in the tree). The Material base sets itself up from its attributes, so nothing is left to do here.
     */
    public void init() {
    }
}
