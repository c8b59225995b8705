package com.torlelio.nextui.elements;

import android.content.Context;
import android.util.AttributeSet;

/** The app's image view with a shaped outline: the Material ShapeableImageView under the app's name, so layouts and code use one type. */
public class ShapeableImageView extends com.google.android.material.imageview.ShapeableImageView {
    public ShapeableImageView(Context context) {
        super(context);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
