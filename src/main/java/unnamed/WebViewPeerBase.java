package unnamed;

import androidx.webkit.WebViewRenderProcess;

/** The base of the app's WebView render-process peer (webkit's WebViewRenderProcess, served). */
public abstract class WebViewPeerBase extends WebViewRenderProcess {
}
