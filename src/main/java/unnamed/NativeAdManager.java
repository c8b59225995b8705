package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.R;

/**
 * Several small holders R8 merged into one class; kind tells which one an instance is, and each of
 * the seven slots means what that holder put there (callers cast). The slots take the constructor
 * arguments in order:
 * kind 6, home menu editor row: root card, visibility check box, drag handle container, drag handle,
 * icon, title, visibility toggle container;
 * kind 7, tab grid item: root layout, tab card, close button, favicon, screenshot, title, title row;
 * kind 5, find in page: container, input, previous, next, close, web view, coroutine scope;
 * kind 8, history screen: root, coordinator, clear button, history list, empty view, content container, divider.
 */
public final class NativeAdManager {
    public final byte kind;
    public Object requestTimeMs;
    public Object requestUptimeMs;
    public Object mode;
    public Object sessionType;
    public Object label;
    public Object items;
    public Object config;

    public NativeAdManager(Object requestTimeMs, Object requestUptimeMs, Object mode, Object sessionType, Object label,
            Object items, Object config, byte kind) {
        this.kind = kind;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.mode = mode;
        this.sessionType = sessionType;
        this.label = label;
        this.items = items;
        this.config = config;
    }

    /** The root view of a binding kind (the first slot). */
    public View getRootLayout() {
        return (View) requestTimeMs;
    }

    /** Find in page (kind 5): whether the bar (its container, the first slot) is shown. */
    public boolean isVisible() {
        return ((View) requestTimeMs).getVisibility() == View.VISIBLE;
    }

    /** The history screen's binding (kind 8) over R.layout.activity_quicksearch_history. */
    public static NativeAdManager inflateQuicksearchHistory(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_quicksearch_history, null, false);
        return new NativeAdManager(root, root.findViewById(R.id.history_coordinator), root.findViewById(R.id.history_clear),
                root.findViewById(R.id.history_list), root.findViewById(R.id.history_empty),
                root.findViewById(R.id.history_content), root.findViewById(R.id.history_divider), (byte) 8);
    }

    /**
     * The NextApp info page's binding (kind 9) over R.layout.activity_nextapp_info (NextAppInfoActivity): root,
     * content (CoordinatorLayout), phone buttons row, open/install and help buttons, tablet left and right columns.
     */
    public static NativeAdManager inflateNextappInfo(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_nextapp_info, null, false);
        return new NativeAdManager(root, root.findViewById(R.id.nextapp_info_content), root.findViewById(R.id.nextapp_info_buttons),
                root.findViewById(R.id.nextapp_info_open), root.findViewById(R.id.nextapp_info_help),
                root.findViewById(R.id.nextapp_info_tablet_left), root.findViewById(R.id.nextapp_info_tablet_right), (byte) 9);
    }

    public CoordinatorLayout getCoordinatorLayout() {
        return (CoordinatorLayout) requestUptimeMs;
    }

    public View getClearButton() {
        return (View) mode;
    }

    public RecyclerView getHistoryList() {
        return (RecyclerView) sessionType;
    }

    public View getEmptyView() {
        return (View) label;
    }

    public View getContentContainer() {
        return (View) items;
    }

    public View getDivider() {
        return (View) config;
    }
}
