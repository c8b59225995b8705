/*
 * Bridges an AndroidX AccessibilityDelegateCompat onto the platform View.AccessibilityDelegate so
 * a view can install it directly. Each platform callback forwards to the held compat delegate with
 * the same arguments. Two callbacks do more than forward. The node-provider callback unwraps the
 * compat provider into the platform one. Node-info initialization wraps the platform node in the
 * compat type, fills in compat-level view properties before delegating, and appends custom actions
 * stored in a view tag afterwards.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.torlelio.superapp.R;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/**
 * Adapts AccessibilityDelegateCompat to the platform delegate, forwarding every callback and adding
 * view-tag state to node info.
 */
public final class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
    /**
     * The compat delegate that receives every forwarded call; being final, the wrapper stays bound
     * to this one delegate for its whole life.
     */
    public final AccessibilityDelegateCompat delegate;

    public AccessibilityDelegateWrapper(AccessibilityDelegateCompat accessibilityDelegate) {
        this.delegate = accessibilityDelegate;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProviderCompat adapter = this.delegate.getAccessibilityNodeProvider(view);
        // A null compat provider maps to null, which leaves the platform on its default node
        // handling for the view; otherwise the platform object held inside the compat provider is
        // returned.
        return adapter != null ? (AccessibilityNodeProvider) adapter.getProvider() : null;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        List list;
        // Wrapping lets the compat setters below write straight into the platform node that the
        // caller passed in, so no copy-back step is needed.
        AccessibilityNodeInfoCompat nodeInfo = AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo);
        WeakHashMap weakHashMap = ViewCompatTags.viewMap;
        // Screen-reader focus and heading state come back as nullable Booleans; null is treated as
        // false so the node flag is always set explicitly, never left at a stale value.
        Boolean bool = (Boolean) ViewCompat.isScreenReaderFocusable(view);
        int i = 0;
        nodeInfo.setScreenReaderFocusable(bool != null && bool.booleanValue());
        Boolean bool2 = (Boolean) ViewCompat.isAccessibilityHeading(view);
        nodeInfo.setHeading(bool2 != null && bool2.booleanValue());
        nodeInfo.setPaneTitle(ViewCompat.getAccessibilityPaneTitle(view));
        nodeInfo.setStateDescription(ViewCompat.getStateDescription(view));
        // The delegate runs after the compat properties are set, so it can read or override them
        // on the same node before the tagged actions are appended.
        this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        accessibilityNodeInfo.getText();
        // Custom actions kept under the accessibility-actions view tag are added last, after the
        // delegate; a missing tag falls back to an empty list so the loop below adds nothing.
        List list2 = (List) view.getTag(R.id.tag_accessibility_actions);
        if (list2 == null) {
            list = Collections.EMPTY_LIST;
        } else {
            list = list2;
        }
        // Each list entry is cast to AccessibilityActionCompat, so any other element type stored
        // under that tag fails with ClassCastException at this point.
        while (i < list.size()) {
            nodeInfo.addAction((AccessibilityNodeInfoCompat.AccessibilityActionCompat) list.get(i));
            i++;
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        return this.delegate.performAccessibilityAction(view, i, bundle);
    }

    @Override
    public final void sendAccessibilityEvent(View view, int i) {
        this.delegate.sendAccessibilityEvent(view, i);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }
}
