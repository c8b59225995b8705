package unnamed;

/**
 * What the home page's shortcut grid calls back into (HomeFragmentCoroutine builds it): onBlocked when a
 * clicked shortcut's link is a blocked scheme, onOpen with the link to open (CallbackAdapter kind 9),
 * onMove when a shortcut is dragged (HomeCallback kind 3), and the flags int it is built with.
 */
public final class ShortcutCallbacks {
    public final WebViewActionRunner onBlocked;
    public final BrowserTabCallback onOpen;
    public final Object onMove;
    public final int flags;

    public ShortcutCallbacks(WebViewActionRunner onBlocked, BrowserTabCallback onOpen, Object onMove, int flags) {
        this.onBlocked = onBlocked;
        this.onOpen = onOpen;
        this.onMove = onMove;
        this.flags = flags;
    }
}
