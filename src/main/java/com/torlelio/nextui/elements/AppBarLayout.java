package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

import com.torlelio.superapp.R;

import unnamed.AppBarHelper;

public final class AppBarLayout extends AppBarHelper {
    public AppBarLayout(Context context) {
        context.getClass();
        this(context, null, 6, 0);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        context.getClass();
        this(context, attrs, 4, 0);
    }

    public AppBarLayout(Context context, AttributeSet attrs, int i) {
        context.getClass();
        super(context, attrs, i);
    }

    public AppBarLayout(Context context, AttributeSet attrs, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attrs, R.attr.appBarLayoutStyle);
    }
}
