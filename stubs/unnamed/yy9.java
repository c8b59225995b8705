// Stand-in for the ads SDK's WebViewClient of a popup window (R8 name yy9; the SDK is not served): the ads
// WebChromeClient (WebChromeClientAdapter, mode 1) gives each popup WebView one. Only the constructor the code
// calls; it behaves as a plain WebViewClient.
package unnamed;

import android.webkit.WebViewClient;

public final class yy9 extends WebViewClient {
    public final Object chromeClient;

    public yy9(Object chromeClient) {
        this.chromeClient = chromeClient;
    }
}
