package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's chip group: the Material ChipGroup under the app's name, so layouts and code use one type. */
public class ChipGroup extends com.google.android.material.chip.ChipGroup {
    public ChipGroup(Context context) {
        super(context);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
