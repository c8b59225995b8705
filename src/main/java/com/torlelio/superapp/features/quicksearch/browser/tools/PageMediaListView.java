/*
 * RecyclerView whose measured height is capped by maximumHeight, which starts at
 * Integer.MAX_VALUE; the setter clamps negatives to 0 and requests a layout only on change.
 */
package com.torlelio.superapp.features.quicksearch.browser.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PageMediaListView extends RecyclerView {
    public int maximumHeight;

    public PageMediaListView(Context context) {
        this(context, null, 6);
    }

    public PageMediaListView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public PageMediaListView(Context context, AttributeSet attrs, int i) {
        // Bit 2 of the last argument drops attrs: the one-argument constructor passes 6 and gets
        // null, the two-argument one passes 4 and keeps them.
        super(context, (i & 2) != 0 ? null : attrs, 0);
        this.maximumHeight = Integer.MAX_VALUE;
    }

    public final int getMaximumHeight() {
        return this.maximumHeight;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int mode = View.MeasureSpec.getMode(i2);
        int size = View.MeasureSpec.getSize(i2);
        int i3 = this.maximumHeight;
        // Mode 0 is UNSPECIFIED, where only the cap applies; otherwise the parent size also limits
        // it, so a parent of 800 with a cap of 500 gives AT_MOST 500.
        if (mode != 0) {
            i3 = Math.min(size, i3);
        }
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(i3, View.MeasureSpec.AT_MOST));
    }

    public final void setMaximumHeight(int i) {
        if (i < 0) {
            i = 0;
        }
        if (this.maximumHeight != i) {
            this.maximumHeight = i;
            requestLayout();
        }
    }
}
