package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Node lookups, focus queries and actions go to the adapter. An item the adapter does not find
 * yields a null node.
 */
public final class AccessibilityProvider extends AccessibilityNodeProvider {
  public final MultiRoleAdapter adapter;

  public AccessibilityProvider(MultiRoleAdapter multiRoleAdapter) {
    this.adapter = multiRoleAdapter;
  }

  @Override
  public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
    l4 accessibilityNodeInfoCompatFindItem = this.adapter.findItem(i);
    if (accessibilityNodeInfoCompatFindItem == null) {
      return null;
    }
    return accessibilityNodeInfoCompatFindItem.info;
  }

  @Override
  public final List findAccessibilityNodeInfosByText(String str, int i) {
    // Text search always returns null rather than an empty list.
    return null;
  }

  @Override
  public final AccessibilityNodeInfo findFocus(int i) {
    l4 accessibilityNodeInfoCompatGetItem = this.adapter.getItem(i);
    if (accessibilityNodeInfoCompatGetItem == null) {
      return null;
    }
    return accessibilityNodeInfoCompatGetItem.info;
  }

  @Override
  public final boolean performAction(int i, int i2, Bundle bundle) {
    // The adapter's result is returned as-is and reports whether the action was handled.
    return this.adapter.handleResult(i, i2, bundle);

  }

  /**
   * Requests for extra data are ignored, so no extra data is ever added.
   */
  @Override
  public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
  }
}
