/*
 * Tracks one column of a StaggeredGridLayoutManager: the child views placed in it and lazily
 * cached start and end lines. Integer.MIN_VALUE marks a line as not yet computed; getStartLine and
 * getEndLine fill the cache from the first or last view, and clear empties the views and resets
 * both caches and deletedSize. The find methods scan the views forward or backward, flipping
 * direction when layoutManager.w is true.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class Span {

    public final int index;
    public int cachedEndLine;
    public int cachedStartLine;
    public int deletedSize;
    public final ArrayList views = new ArrayList();
    public final StaggeredGridLayoutManager layoutManager;

    public Span(StaggeredGridLayoutManager layoutManager, int index) {
        this.layoutManager = layoutManager;
        this.cachedEndLine = Integer.MIN_VALUE;
        this.cachedStartLine = Integer.MIN_VALUE;
        this.deletedSize = 0;
        this.index = index;
    }

    public final void cacheEndLine() {
        // Measures the view ListAccess.getFromEnd(1, views) returns with layoutManager.r.b;
        // getEndLine calls this only when views is non-empty.
        View view = (View) ListAccess.getFromEnd(1, this.views);
        StaggeredLayoutParams layoutParams = (StaggeredLayoutParams) view.getLayoutParams();
        this.cachedEndLine = this.layoutManager.r.b(view);
        layoutParams.getClass();
    }

    /**
     * Resets everything derived from views, so the next get calls measure again.
     */
    public final void clear() {
        this.views.clear();
        this.cachedStartLine = Integer.MIN_VALUE;
        this.cachedEndLine = Integer.MIN_VALUE;
        this.deletedSize = 0;
    }

    /**
     * Which end counts as first depends on layoutManager.w: when it is true, the scan runs from
     * the last view back.
     */
    public final int findFirstVisiblePosition() {
        if (this.layoutManager.w) {
            return findOneVisiblePosition(this.views.size() - 1, -1);
        }
        return findOneVisiblePosition(0, this.views.size());
    }

    public final int findLastVisiblePosition() {
        if (this.layoutManager.w) {
            return findOneVisiblePosition(0, this.views.size());
        }
        return findOneVisiblePosition(this.views.size() - 1, -1);
    }

    /**
     * Scans from fromIndex toward toIndex, which is excluded, so size() - 1 and -1 walk backward.
     * With bounds 0 to 100 from r.j() and r.g(), a child spanning 90 to 120 is returned, while
     * ones at 10 to 50 or 150 to 200 are skipped; -1 means none qualified.
     */
    public final int findOneVisiblePosition(int fromIndex, int toIndex) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        int start = staggeredGridLayoutManager.r.j();
        int end = staggeredGridLayoutManager.r.g();
        int step = toIndex > fromIndex ? 1 : -1;
        while (fromIndex != toIndex) {
            View view = (View) this.views.get(fromIndex);
            int childStart = staggeredGridLayoutManager.r.e(view);
            int childEnd = staggeredGridLayoutManager.r.b(view);
            boolean endInside = true;
            boolean startInside = childStart <= end;
            if (childEnd < start) {
                endInside = false;
            }
            if (startInside && endInside) {
                // only children that are not completely inside the bounds count
                if (childStart < start || childEnd > end) {
                    return LayoutManagerLike.getPosition(view);
                }
            }
            fromIndex += step;
        }
        return -1;
    }

    /**
     * An empty span returns defaultValue without caching, so a later call measures again once
     * views exist.
     */
    public final int getEndLine(int defaultValue) {
        int line = this.cachedEndLine;
        if (line != Integer.MIN_VALUE) {
            return line;
        }
        if (this.views.size() == 0) {
            return defaultValue;
        }
        cacheEndLine();
        return this.cachedEndLine;
    }

    /**
     * Collects an unbroken run of focusable children from one end, stopping at the first child
     * that fails, and returns the last child accepted, or null. With w false and direction not -1,
     * positions 3, 4, 5, 6 and position 4 scan 6, then 5, then stop at 4, returning the child at
     * 5.
     */
    public final View findOneVisibleChild(int position, int direction) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        View view = null;
        if (direction != -1) {
            for (int index = this.views.size() - 1; index >= 0; index--) {
                View child = (View) this.views.get(index);
                if ((!staggeredGridLayoutManager.w || LayoutManagerLike.getPosition(child) < position) && ((staggeredGridLayoutManager.w || LayoutManagerLike.getPosition(child) > position) && child.hasFocusable())) {
                    view = child;
                } else {
                    break;
                }
            }
        } else {
            // direction -1 scans from the front with the position comparisons reversed.
            int count = this.views.size();
            for (int index = 0; index < count; index++) {
                View child = (View) this.views.get(index);
                if ((!staggeredGridLayoutManager.w || LayoutManagerLike.getPosition(child) > position) && ((staggeredGridLayoutManager.w || LayoutManagerLike.getPosition(child) < position) && child.hasFocusable())) {
                    view = child;
                } else {
                    break;
                }
            }
        }
        return view;
    }

    /**
     * Same lazy pattern as getEndLine, but measuring the first view with layoutManager.r.e.
     */
    public final int getStartLine(int defaultValue) {
        int line = this.cachedStartLine;
        if (line != Integer.MIN_VALUE) {
            return line;
        }
        ArrayList arrayList = this.views;
        if (arrayList.size() == 0) {
            return defaultValue;
        }
        View view = (View) arrayList.get(0);
        StaggeredLayoutParams layoutParams = (StaggeredLayoutParams) view.getLayoutParams();
        this.cachedStartLine = this.layoutManager.r.e(view);
        layoutParams.getClass();
        return this.cachedStartLine;
    }
}
