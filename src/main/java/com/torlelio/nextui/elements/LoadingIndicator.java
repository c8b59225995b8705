package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * The app's loading indicator. The Material LoadingIndicator is final, so this holds one, centred,
 * and passes show and hide on to it.
 */
public final class LoadingIndicator extends FrameLayout {
    public final com.google.android.material.loadingindicator.LoadingIndicator indicator;

    public LoadingIndicator(Context context) {
        this(context, null);
    }

    public LoadingIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicator = new com.google.android.material.loadingindicator.LoadingIndicator(context, attrs);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show() {
        indicator.show();
    }

    public void hide() {
        indicator.hide();
    }
}
