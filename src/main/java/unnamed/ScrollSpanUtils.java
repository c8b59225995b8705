/*
 * Derives scrollbar metrics for a RecyclerView from the first and last laid-out children: total
 * range, current offset and visible extent. Each returns 0 when there are no children or no items,
 * or a child is missing. Without smooth scrolling they count items; with it they scale pixel spans
 * by the average size of the visible items. A separate helper measures the time elapsed since a
 * timestamp.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollSpanUtils {
    public static int getScrollRange(RecyclerView.State state, OrientationHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        } else if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        } else {
            // Average visible item size times item count: edges at 0 and 300 over positions 2 to 4
            // give 100 per item, so 20 items yield 2000.
            return (int) ((((float) (helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))) / ((float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))) * ((float) state.getItemCount()));
        }
    }

    public static int getScrollOffset(RecyclerView.State state, OrientationHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int min = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        int max = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // In reverse layout, count the items after the last visible one: 20 items with max 4 give
        // 15.
        min = reverseLayout ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min);
        if (!smoothScrollbarEnabled) {
            return min;
        }
        // Items before the view times average size, plus how far the first child is scrolled past
        // the padding: 5 × 100 + (0 − (−30)) = 530.
        return Math.round((((float) min) * (((float) Math.abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))) / ((float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)))) + ((float) (helper.getStartAfterPadding() - helper.getDecoratedStart(startChild))));
    }

    public static int getSpanCount(RecyclerView.State state, OrientationHelper helper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        } else if (!smoothScrollbarEnabled) {
            return (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1);
        } else {
            // Visible pixel span, capped at the helper's total space.
            return Math.min(helper.getTotalSpace(), helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild));
        }
    }

    // Milliseconds elapsed since the given time, or Long.MAX_VALUE if it is unset or in the future.
    public static final long elapsedSince(TypedDelegate logger, long j) {
        if (j <= 0) {
            return Long.MAX_VALUE;
        }
        j = System.currentTimeMillis() - j;
        return j < 0 ? Long.MAX_VALUE : j;
    }
}
