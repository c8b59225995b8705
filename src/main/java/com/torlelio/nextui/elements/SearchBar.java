package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's search bar: the Material SearchBar under the app's name, so layouts and code use one type. */
public class SearchBar extends com.google.android.material.search.SearchBar {
    public SearchBar(Context context) {
        super(context);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
