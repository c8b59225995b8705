/*
 * Dispatches nested scroll events from a view group to the ancestor that accepted them, keeping
 * one accepted parent per scroll type. startNestedScroll walks up the parents to find and record
 * that parent. The dispatch methods forward pre-scroll, scroll and fling events to it and report
 * how far the view itself moved in the window, and stopNestedScroll notifies and clears it.
 * Nothing is dispatched while nested scrolling is disabled or no parent is recorded for the type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.core.view.ViewParentCompat;

import java.util.WeakHashMap;

public final class NestedScrollingChildHelper {
    public boolean nestedScrollingEnabled;
    public ViewParent nonTouchNestedParent;
    public ViewParent touchNestedParent;
    /**
     * Reused whenever a caller passes no consumed array, so dispatches on this helper need not
     * allocate each time.
     */
    public int[] tempNestedScrollConsumed;
    public final ViewGroup view;

    public NestedScrollingChildHelper(ViewGroup viewGroup) {
        this.view = viewGroup;
    }

    public final boolean dispatchNestedFling(float f, float f2, boolean z) {
        if (this.nestedScrollingEnabled) {
            // Flings always go to the touch parent (type 0), whatever type the current scroll has.
            ViewParent parentForType = getParentForType(0);
            if (parentForType != null) {
                return ViewParentCompat.onNestedFling(parentForType, this.view, f, f2, z);
            }
        }
        return false;
    }

    public final boolean dispatchNestedPreFling(float f, float f2) {
        if (this.nestedScrollingEnabled) {
            ViewParent parentForType = getParentForType(0);
            if (parentForType != null) {
                return ViewParentCompat.onNestedPreFling(parentForType, this.view, f, f2);
            }
        }
        return false;
    }

    public final boolean dispatchNestedPreScroll(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        ViewParent parentForType;
        ViewGroup viewGroup;
        int i4;
        int i5;
        int[] iArr3;
        if (!this.nestedScrollingEnabled || (parentForType = getParentForType(i3)) == null) {
            return false;
        }
        // A zero delta is not dispatched; the offset array, if any, is reset to zero so callers
        // never read a stale shift.
        if (i == 0 && i2 == 0) {
            if (iArr2 != null) {
                iArr2[0] = 0;
                iArr2[1] = 0;
            }
            return false;
        }
        // Records the window position before the parent acts, so the shift caused by the parent
        // can be computed afterwards.
        if (iArr2 != null) {
            viewGroup = this.view;
            viewGroup.getLocationInWindow(iArr2);
            i4 = iArr2[0];
            i5 = iArr2[1];
        } else {
            viewGroup = this.view;
            i4 = 0;
            i5 = 0;
        }
        if (iArr == null) {
            iArr3 = this.tempNestedScrollConsumed;
            if (iArr3 == null) {
                iArr3 = new int[2];
                this.tempNestedScrollConsumed = iArr3;
            }
        } else {
            iArr3 = iArr;
        }
        // Zeroed first so only this call's consumption is reported; the shared temp array would
        // otherwise still hold the previous dispatch's values.
        iArr3[0] = 0;
        iArr3[1] = 0;
        ViewParentCompat.onNestedPreScroll(parentForType, viewGroup, i, i2, iArr3, i3);
        if (iArr2 != null) {
            viewGroup.getLocationInWindow(iArr2);
            // The offset is the window movement during dispatch, e.g. y 100 before and 80 after
            // gives an offset of -20.
            iArr2[0] = iArr2[0] - i4;
            iArr2[1] = iArr2[1] - i5;
        }
        // True when the parent consumed any part of either axis.
        return (iArr3[0] == 0 && iArr3[1] == 0) ? false : true;
    }

    public final boolean dispatchNestedScroll(int i, int i2, int i3, int i4, int[] iArr, int i5, int[] iArr2) {
        ViewParent parentForType;
        ViewGroup viewGroup;
        int i6;
        int i7;
        int[] iArr3;
        if (!this.nestedScrollingEnabled || (parentForType = getParentForType(i5)) == null) {
            return false;
        }
        // Any nonzero consumed or unconsumed delta is dispatched; when all four are zero only the
        // offset array is reset and false is returned.
        if (i != 0 || i2 != 0 || i3 != 0 || i4 != 0) {
            if (iArr != null) {
                viewGroup = this.view;
                viewGroup.getLocationInWindow(iArr);
                i6 = iArr[0];
                i7 = iArr[1];
            } else {
                viewGroup = this.view;
                i6 = 0;
                i7 = 0;
            }
            if (iArr2 == null) {
                int[] iArr4 = this.tempNestedScrollConsumed;
                if (iArr4 == null) {
                    iArr4 = new int[2];
                    this.tempNestedScrollConsumed = iArr4;
                }
                // The shared temp array is zeroed here, but a caller-supplied consumed array is
                // passed on as is, so its existing values reach the parent.
                iArr4[0] = 0;
                iArr4[1] = 0;
                iArr3 = iArr4;
            } else {
                iArr3 = iArr2;
            }
            ViewParentCompat.onNestedScroll(parentForType, viewGroup, i, i2, i3, i4, i5, iArr3);
            if (iArr != null) {
                viewGroup.getLocationInWindow(iArr);
                iArr[0] = iArr[0] - i6;
                iArr[1] = iArr[1] - i7;
            }
            // True whenever the event reached a parent, however much it consumed.
            return true;
        }
        if (iArr == null) {
            return false;
        }
        iArr[0] = 0;
        iArr[1] = 0;
        return false;
    }

    // Type 0 is touch scrolling, type 1 is non-touch scrolling.
    public final ViewParent getParentForType(int i) {
        if (i == 0) {
            return this.touchNestedParent;
        }
        if (i != 1) {
            return null;
        }
        return this.nonTouchNestedParent;
    }

    public final boolean hasNestedScrollingParent(int i) {
        return getParentForType(i) != null;
    }

    public final void setNestedScrollingEnabled(boolean z) {
        // Changing the setting while enabled, even to true again, first ends the view's current
        // nested scroll through the view's own stopNestedScroll.
        if (this.nestedScrollingEnabled) {
            WeakHashMap weakHashMap = null;
            this.view.stopNestedScroll();
        }
        this.nestedScrollingEnabled = z;
    }

    public final boolean startNestedScroll(int i, int i2) {
        // Already having a parent for this type counts as success, so repeated starts do not
        // search again.
        if (hasNestedScrollingParent(i2)) {
            return true;
        }
        if (this.nestedScrollingEnabled) {
            ViewParent parent = this.view.getParent();
            View view = this.view;
            // Walks up the ancestors; view tracks the child of the current parent, which
            // onStartNestedScroll and onNestedScrollAccepted receive as the child.
            while (parent != null) {
                if (ViewParentCompat.onStartNestedScroll(parent, view, this.view, i, i2)) {
                    // Only types 0 and 1 record a parent; for any other type the parent is still
                    // notified, but hasNestedScrollingParent stays false.
                    if (i2 == 0) {
                        this.touchNestedParent = parent;
                    } else if (i2 == 1) {
                        this.nonTouchNestedParent = parent;
                    }
                    ViewParentCompat.onNestedScrollAccepted(parent, view, this.view, i, i2);
                    return true;
                }
                if (parent instanceof View) {
                    view = (View) parent;
                }
                parent = parent.getParent();
            }
        }
        return false;
    }

    public final void stopNestedScroll(int i) {
        ViewParent parentForType = getParentForType(i);
        if (parentForType != null) {
            ViewParentCompat.onStopNestedScroll(parentForType, this.view, i);
            // The parent is cleared only after it has been told the scroll stopped.
            if (i == 0) {
                this.touchNestedParent = null;
            } else if (i == 1) {
                this.nonTouchNestedParent = null;
            }
        }
    }
}
