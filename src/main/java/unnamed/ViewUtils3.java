/*
 * Finds a view to anchor on-screen messages against and copies string attributes into an event
 * builder. findAnchorView tries the ids in ANCHOR_IDS in order, looking first in the given view's
 * tree and then in the hosting activity's decor view, and returns the first attached match that
 * passes its checks, or null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import com.torlelio.superapp.R;

import java.util.Iterator;
import java.util.Map;

public abstract class ViewUtils3 {
    public static View findAnchorView(View rootView) {
        // null check
        rootView.getClass();
        Context context = rootView.getContext();
        context.getClass();
        // walk the context chain to find the hosting activity
        Activity activity = null;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        Window activityWindow = activity != null ? activity.getWindow() : null;
        View decorView = activityWindow != null ? activityWindow.getDecorView() : null;
        for (int anchorId : ANCHOR_IDS) {
            View view = rootView.findViewById(anchorId);
            if (view == null) {
                view = decorView != null ? decorView.findViewById(anchorId) : null;
            }
            if (view != null && view.isAttachedToWindow()) {
                // The snackbar area is taken as soon as it is attached, with no visibility or
                // position check; other ids must be VISIBLE, shown and not fully transparent.
                if (anchorId == R.id.snackbar_area) {
                    return view;
                }
                if (view.getVisibility() == 0 && view.isShown() && view.getAlpha() > 0.0f) {
                    Context viewContext = rootView.getContext();
                    viewContext.getClass();
                    Activity activity2 = null;
                    while (viewContext instanceof ContextWrapper) {
                        if (viewContext instanceof Activity) {
                            activity2 = (Activity) viewContext;
                            break;
                        }
                        viewContext = ((ContextWrapper) viewContext).getBaseContext();
                    }
                    Window window = activity2 != null ? activity2.getWindow() : null;
                    View rootOfView = window != null ? window.getDecorView() : null;
                    if (rootOfView == null) rootOfView = rootView.getRootView();
                    // When either height is 0, as before layout, the candidate is accepted without
                    // the position test.
                    if (rootOfView.getHeight() <= 0 || view.getHeight() <= 0) return view;
                    int[] rootLoc = new int[2];
                    int[] anchorLoc = new int[2];
                    rootOfView.getLocationOnScreen(rootLoc);
                    view.getLocationOnScreen(anchorLoc);
                    // Top is measured from the window root; the view must overlap the root
                    // vertically and end at or below 45% of its height. With a 2000 px root, a bar
                    // from 1700 to 1800 passes since 1800 ≥ 900, while one from 0 to 150 is
                    // skipped.
                    int anchorTop = anchorLoc[1] - rootLoc[1];
                    int anchorBottom = anchorTop + view.getHeight();
                    if (anchorTop < rootOfView.getHeight() && anchorBottom > 0)
                        if (anchorBottom >= rootOfView.getHeight() * 0.45f) return view;
                }
            }
        }
        return null;
    }

    /**
     * Order sets priority: earlier ids are tried first.
     */
    public static final int[] ANCHOR_IDS = {R.id.snackbar_area, R.id.local_search_bar, R.id.home_search_bar, R.id.search_bar, R.id.bottom_bar, R.id.bottom_navigation, R.id.onboard_bottom_bar};


    public static final void addStringAttributes(EventBuilder eventBuilder, Map attributes) {
        // Each entry is stored under a STRING-typed key named after the map key, with the entry's
        // value.
        Iterator<Map.Entry<String, String>> iterator2 = attributes.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator2.next();
            eventBuilder.putValue(CacheKey3.of(ValueType.STRING, entry.getKey()), entry.getValue());
        }
    }
}
