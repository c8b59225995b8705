package unnamed;

/**
 * WebViewUiFactory calls prepare() right before it constructs the browser WebView, with no
 * argument and no result: the place where R8 outlined the class loading of the WebView types
 * (as AppFunctionBridge.prepare). It does no work.
 */
public final class WebViewStartup {
    private WebViewStartup() {
    }

    public static void prepare() {
    }
}
