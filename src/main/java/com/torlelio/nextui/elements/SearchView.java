package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's search view: the Material SearchView under the app's name, so layouts and code use one type. */
public class SearchView extends com.google.android.material.search.SearchView {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Focuses the search text and shows the keyboard. */
    public final void requestSearchFocus() {
        requestFocusAndShowKeyboard();
    }

    public final boolean isExpanded() {
        return isShowing();
    }

    public final void collapse() {
        hide();
    }

    public final void dismiss() {
        hide();
    }
}
