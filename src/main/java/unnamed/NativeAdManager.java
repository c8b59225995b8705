package unnamed;

import android.view.View;

/**
 * Several small holders R8 merged into one class; kind tells which one an instance is, and each of
 * the seven slots means what that holder put there (callers cast). The slots take the constructor
 * arguments in order:
 * kind 6, home menu editor row: root card, visibility check box, drag handle container, drag handle,
 * icon, title, visibility toggle container;
 * kind 7, tab grid item: root layout, tab card, close button, favicon, screenshot, title, title row;
 * kind 5, find in page: container, input, previous, next, close, web view, coroutine scope.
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
}
