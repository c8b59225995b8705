package unnamed;

/**
 * The WebView provider is missing (WebViewUnavailableActivity, "webview_kind" "missing"): the store
 * package that offers it, empty when not known.
 */
public final class MissingProvider {
    public final String storePackage;

    public MissingProvider(String storePackage) {
        this.storePackage = storePackage;
    }

    public MissingProvider() {
        this("");
    }
}
