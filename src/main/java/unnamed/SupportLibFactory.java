package unnamed;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

/** The WebView support-library factory (androidx.webkit's WebViewGlueCommunicator), which hands out the proxy controller. */
public final class SupportLibFactory {
    public static final WebViewProviderFactory INSTANCE = WebViewGlueCommunicator.getFactory();

    private SupportLibFactory() {
    }
}
