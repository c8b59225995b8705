/*
 * Scroller that moves a target view by the distances the snap helper computes, capping f at 100
 * and shrinking d as screen density rises.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class RecyclerSnapScroller extends ah4 {
    public final xl8 snapHelper;

    public RecyclerSnapScroller(xl8 snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    public final int f(int i) {
        return Math.min(100, super.f(i));
    }

    @Override
    public final float d(DisplayMetrics displayMetrics) {
        // At 160 dpi this gives 0.625, and at 480 dpi about 0.208.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    public final void m(View targetView, gg6 action) {
        xl8 snapHelper = this.snapHelper;
        int[] distances = snapHelper.a(snapHelper.a.getLayoutManager(), targetView);
        int i = distances[0];
        int i2 = distances[1];
        // The larger absolute distance sets the time, so distances (-30, 120) use 120; a time of 0
        // or less leaves the action unchanged.
        int time = e(Math.max(Math.abs(i), Math.abs(i2)));
        if (time > 0) {
            action.a = i;
            action.b = i2;
            action.c = time;
            action.e = this.j;
            action.f = true;
        }
    }
}
