/*
 * Static pass-throughs that read a node's expanded state, required-field flag, supplemental
 * description and checked state directly from the given AccessibilityNodeInfo and return the
 * platform value unchanged.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeInfoHelper {

    public static int getExpandedState(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getExpandedState();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.isFieldRequired();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getSupplementalDescription();
    }

    public static int getCheckedState(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getChecked();
    }
}
