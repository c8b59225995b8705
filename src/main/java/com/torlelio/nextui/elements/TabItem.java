/*
 * A tab item that, during inflation, reads its text, icon and custom layout resource from the
 * Material TabItem styleable and keeps them in final fields.
 */
package com.torlelio.nextui.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

public final class TabItem extends com.google.android.material.tabs.TabItem {
    public final Drawable icon;
    public final int customLayoutResId;
    public final CharSequence text;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Styleable indices are read as 2 for text, 0 for the icon and 1 for the layout id.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.TabItem);
        typedArray.getClass();
        this.text = typedArray.getText(2);
        int resourceId = 0;
        // If the icon attribute holds a resource id, AppCompatResources loads it so vector
        // drawables also inflate on older platforms. Otherwise the TypedArray's own drawable is
        // used, which is null when the attribute is unset.
        this.icon = (!typedArray.hasValue(0) || (resourceId = typedArray.getResourceId(0, 0)) == 0) ? typedArray.getDrawable(0) : AppCompatResources.getDrawable(context, resourceId);
        this.customLayoutResId = typedArray.getResourceId(1, 0);
        // Recycled only after all reads, because reading a recycled TypedArray throws.
        typedArray.recycle();
    }
}
