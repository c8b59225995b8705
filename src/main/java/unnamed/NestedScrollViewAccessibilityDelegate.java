/*
 * Presents a NestedScrollView to accessibility services as a ScrollView. It fills scroll position
 * and range into events and offers scroll actions on the node based on the current offset. It
 * performs forward and backward scrolls one visible page at a time, clamped to the scroll range.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/** Accessibility delegate for a {@link NestedScrollView}. */
public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {

  @Override
  public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(host, event);
    // The cast means the delegate only works on a NestedScrollView host; any other view throws
    // ClassCastException.
    NestedScrollView nsvHost = (NestedScrollView) host;
    event.setClassName(ScrollView.class.getName());
    // A range of 0 means the content fits, so the event is reported as not scrollable.
    boolean scrollable = nsvHost.getScrollRange() > 0;
    event.setScrollable(scrollable);
    event.setScrollX(nsvHost.getScrollX());
    event.setScrollY(nsvHost.getScrollY());
    ScrollCompat.b(event, nsvHost.getScrollX());
    ScrollCompat.c(event, nsvHost.getScrollRange());
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(
      View host, AccessibilityNodeInfoCompat info) {
    a.onInitializeAccessibilityNodeInfo(host, info.r());
    NestedScrollView nsvHost = (NestedScrollView) host;
    info.i(ScrollView.class.getName());
    if (nsvHost.isEnabled()) {
      int scrollRange = nsvHost.getScrollRange();
      // No actions are offered when the view is disabled or the range is 0. At offset 0 only the
      // second pair is added; at offset equal to the range only the first pair is added.
      if (scrollRange > 0) {
        info.p(true);
        if (nsvHost.getScrollY() > 0) {
          info.b(AccessibilityActionCompat.g);
          info.b(AccessibilityActionCompat.k);
        }
        if (nsvHost.getScrollY() < scrollRange) {
          info.b(AccessibilityActionCompat.f);
          info.b(AccessibilityActionCompat.l);
        }
      }
    }
  }

  @Override
  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    if (super.performAccessibilityAction(host, action, args)) {
      return true;
    }
    NestedScrollView nsvHost = (NestedScrollView) host;
    if (!nsvHost.isEnabled()) {
      return false;
    }
    // The page uses the visible rectangle when the view has no transform, so a clipped view pages
    // by what is shown; otherwise it uses the full height.
    int height = nsvHost.getHeight();
    Rect rect = new Rect();
    if (nsvHost.getMatrix().isIdentity() && nsvHost.getGlobalVisibleRect(rect)) {
      height = rect.height();
    }
    int targetScrollY = 0;
    switch (action) {
      case android.R.id.accessibilityActionScrollDown:
      case 4096: // scroll forward
        // Example: scrollY 100, height 800, paddings 20 and 30, range 1000 gives min(850, 1000) =
        // 850, so the call receives a vertical difference of 750.
        targetScrollY =
            Math.min(
                nsvHost.getScrollY() + height - nsvHost.getPaddingBottom() - nsvHost.getPaddingTop(),
                nsvHost.getScrollRange());
        // Returning false when already at the limit reports that the action did nothing.
        if (targetScrollY != nsvHost.getScrollY()) {
          nsvHost.u(0 - nsvHost.getScrollX(), true, targetScrollY - nsvHost.getScrollY());
          return true;
        }
        return false;
      case android.R.id.accessibilityActionScrollUp:
      case 8192: // scroll backward
        // Example: scrollY 100, height 800, paddings 20 and 30 gives max(-650, 0) = 0, a
        // difference of -100.
        targetScrollY =
            Math.max(
                nsvHost.getScrollY() - height + nsvHost.getPaddingBottom() + nsvHost.getPaddingTop(),
                0);
        if (targetScrollY != nsvHost.getScrollY()) {
          nsvHost.u(0 - nsvHost.getScrollX(), true, targetScrollY - nsvHost.getScrollY());
          return true;
        }
        return false;
    }
    return false;
  }
}
