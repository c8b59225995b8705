package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What a BrowserChromeClient reports to its host: a custom (fullscreen) view shown or hidden, the
 * page progress, the view snackbars sit above, and a URL a new window asks for (true when the host
 * took it).
 */
public final class ChromeCallbacks {
    public final Function2 showCustomView;
    public final Function1 hideCustomView;
    public final Function1 progressChanged;
    public final Function0 viewSupplier;
    public final Function1 newTab;

    public ChromeCallbacks(Function2 showCustomView, Function1 hideCustomView, Function1 progressChanged, Function0 viewSupplier, Function1 newTab) {
        this.showCustomView = showCustomView;
        this.hideCustomView = hideCustomView;
        this.progressChanged = progressChanged;
        this.viewSupplier = viewSupplier;
        this.newTab = newTab;
    }

    /** A host without new-window handling. */
    public ChromeCallbacks(Function2 showCustomView, Function1 hideCustomView, Function1 progressChanged, Function0 viewSupplier) {
        this(showCustomView, hideCustomView, progressChanged, viewSupplier, null);
    }
}
