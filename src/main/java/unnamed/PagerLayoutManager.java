/*
 * Linear layout manager tied to one ViewPager2. It uses the pager's offscreen limit and page size
 * to fill the extra layout space, and the orientation to fill per-item info. Two overrides call
 * getClass on the pager's t field before delegating, so t must be non-null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutManager
extends LinearLayoutManager {
    public PagerLayoutManager(ViewPager2 pager, Context context) {
        super(context);
        this.pager = pager;
    }

    public final ViewPager2 pager;

    @Override
    public final boolean s0(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Always returns false, whatever the rectangle or flags.
        return false;
    }

    @Override
    public final void I0(ig6 state, int[] extraLayoutSpace) {
        int n = this.pager.getOffscreenPageLimit();
        // -1 is ViewPager2's default limit, which leaves the extra space to the superclass.
        if (n == -1) {
            super.I0(state, extraLayoutSpace);
            return;
        }
        // Otherwise both sides get page size times limit: 1080-pixel pages with a limit of 2 give
        // 2160 before and 2160 after.
        int n2 = this.pager.getPageSize() * n;
        extraLayoutSpace[0] = n2;
        extraLayoutSpace[1] = n2;
    }

    @Override
    public final void Z(dg6 recycler, ig6 state, l4 info) {
        super.Z(recycler, state, info);
        this.pager.t.getClass();
    }

    @Override
    public final void a0(dg6 recycler, ig6 state, View host, l4 info) {
        ViewPager2 viewPager2 = (ViewPager2)this.pager.t.e;
        int orientation = viewPager2.getOrientation();
        int column = 0;
        int row;
        // Orientation 1 (vertical) fills the row and 0 (horizontal) fills the column; the other
        // index stays 0, and each spans 1.
        if (orientation == 1) {
            viewPager2.g.getClass();
            row = vf6.K(host);
        } else {
            row = 0;
        }
        if (viewPager2.getOrientation() == 0) {
            viewPager2.g.getClass();
            column = vf6.K(host);
        }
        info.k(k4.c(row, 1, column, 1, false, false));
    }

    @Override
    public final boolean n0(dg6 recycler, ig6 state, int action, Bundle args) {
        this.pager.t.getClass();
        return super.n0(recycler, state, action, args);
    }
}
