/*
 * Gives indexed child views, their decorated start and end edges, and the container's padded start
 * and end bounds.
 */
package unnamed;

import android.view.View;

public interface ChildBoundsCallback {
    View getChildAt(int index);

    int getDecoratedEnd(View view);

    int getDecoratedStart(View view);

    int getEndAfterPadding();

    int getStartAfterPadding();
}
