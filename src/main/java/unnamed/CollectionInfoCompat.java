/*
 * Wraps one object and returns that same reference from getInfo, getWrappedInfo and get; the
 * static factories make it a platform accessibility CollectionInfo or CollectionItemInfo.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoCompat implements RecyclableInfo, Provider5 {
    public final Object info;

    public CollectionInfoCompat(Object info) {
        this.info = info;
    }

    public static CollectionInfoCompat obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        // The false argument is the hierarchical flag, so collections built here are never marked
        // hierarchical.
        return new CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    public static CollectionInfoCompat obtainCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return new CollectionInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }

    @Override
    public void recycle() {
    }

    @Override
    public Object getInfo() {
        return this.info;
    }

    @Override
    public Object getWrappedInfo() {
        return this.info;
    }

    /** Dagger's instance factory side (a session provider reads the held application through it): the held object. */
    @Override
    public Object get() {
        return this.info;
    }
}
