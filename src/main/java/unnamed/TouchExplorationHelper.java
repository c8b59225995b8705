/*
 * Routes accessibility actions and node lookups for a host view's virtual children to a
 * TouchExplorationHost. The host keeps the accessibility-focused and hovered virtual ids, where
 * Integer.MIN_VALUE means none. handleResult updates the focused id, redraws the view and sends
 * the matching focus events, while findItem and getItem hand out copies of the host's node info.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TouchExplorationHelper extends MultiRoleAdapter {

    public final TouchExplorationHost host;

    public TouchExplorationHelper(TouchExplorationHost touchExplorationHost) {
        super((byte) 8);
        this.host = touchExplorationHost;
    }

    @Override
    public final boolean handleResult(int i, int i2, Bundle bundle) {
        TouchExplorationHost touchExplorationHost = this.host;
        View view = touchExplorationHost.view;
        // An id of -1 sends the action to the real view instead of to a virtual child.
        if (i != -1) {
            // Actions 1 and 2 are input focus and clear focus; 64 and 128 set and clear
            // accessibility focus; any other action goes to the host.
            if (i2 == 1) {
                return touchExplorationHost.requestFocus(i);
            }
            if (i2 != 2) {
                if (i2 != 64) {
                    if (i2 != 128) {
                        return touchExplorationHost.performAction(i, i2, bundle);
                    }
                    // Clearing only works on the currently focused id; 65536 is the
                    // accessibility-focus-cleared event.
                    if (touchExplorationHost.focusedId != i) {
                        return false;
                    }
                    touchExplorationHost.focusedId = Integer.MIN_VALUE;
                    view.invalidate();
                    touchExplorationHost.sendEvent(i, 65536);
                    return true;
                }
                AccessibilityManager accessibilityManager = touchExplorationHost.accessibilityManager;
                // Accessibility focus is granted only while touch exploration is on, and asking
                // for it on the already focused id returns false.
                if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
                    return false;
                }
                int i3 = touchExplorationHost.focusedId;
                if (i3 == i) {
                    return false;
                }
                if (i3 == Integer.MIN_VALUE) {
                    touchExplorationHost.focusedId = i;
                    view.invalidate();
                    touchExplorationHost.sendEvent(i, 32768);
                    return true;
                }
                // When focus moves, the old id is cleared with its own 65536 event before the new
                // id gets 32768, so services see the loss before the gain.
                touchExplorationHost.focusedId = Integer.MIN_VALUE;
                view.invalidate();
                touchExplorationHost.sendEvent(i3, 65536);
                touchExplorationHost.focusedId = i;
                view.invalidate();
                touchExplorationHost.sendEvent(i, 32768);
                return true;
            }
            return touchExplorationHost.clearFocus(i);
        }
        return view.performAccessibilityAction(i2, bundle);
    }

    @Override
    public final NodeInfoWrapper findItem(int i) {
        AccessibilityNodeInfo accessibilityNodeInfoObtain = AccessibilityNodeInfo.obtain(this.host.getVirtualView(i).info);
        return new NodeInfoWrapper(accessibilityNodeInfoObtain);
    }

    @Override
    public final NodeInfoWrapper getItem(int i) {
        int focused;
        TouchExplorationHost touchExplorationHost = this.host;
        // 2 is the accessibility focus type; any other type is answered from hoveredId.
        if (i == 2) {
            focused = touchExplorationHost.focusedId;
        } else {
            focused = touchExplorationHost.hoveredId;
        }
        if (focused == Integer.MIN_VALUE) {
            return null;
        }
        return findItem(focused);
    }
}
