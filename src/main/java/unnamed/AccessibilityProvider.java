/*
 * Adapts an androidx compat node provider to the platform AccessibilityNodeProvider so the
 * framework can query it directly. Node creation and focus lookup ask the adapter for a compat
 * node and unwrap it to a platform node. Actions are forwarded unchanged, while text search and
 * extra-data requests are not passed to the adapter.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public final class AccessibilityProvider extends AccessibilityNodeProvider {
  public final AccessibilityNodeProviderCompat adapter;

  public AccessibilityProvider(AccessibilityNodeProviderCompat multiRoleAdapter) {
    this.adapter = multiRoleAdapter;
  }

  @Override
  public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
    AccessibilityNodeInfoCompat accessibilityNodeInfoCompatFindItem = this.adapter.createAccessibilityNodeInfo(i);
    // A missing compat node must stay null here, since calling unwrap on a null reference would
    // throw NullPointerException.
    if (accessibilityNodeInfoCompatFindItem == null) {
      return null;
    }
    return accessibilityNodeInfoCompatFindItem.unwrap();
  }

  @Override
  public final List findAccessibilityNodeInfosByText(String str, int i) {
    return null;
  }

  @Override
  public final AccessibilityNodeInfo findFocus(int i) {
    AccessibilityNodeInfoCompat accessibilityNodeInfoCompatGetItem = this.adapter.findFocus(i);
    if (accessibilityNodeInfoCompatGetItem == null) {
      return null;
    }
    return accessibilityNodeInfoCompatGetItem.unwrap();
  }

  @Override
  public final boolean performAction(int i, int i2, Bundle bundle) {
    // The adapter's boolean is returned as is, so the adapter alone decides whether the action
    // counts as handled.
    return this.adapter.performAction(i, i2, bundle);

  }

  @Override
  public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
  }
}
