package unnamed;

import androidx.webkit.WebViewCompat;

/** A web message listener the app's webkit adapter forwards page messages to (the ads SDK's, here). */
public interface WebMessageCallback extends WebViewCompat.WebMessageListener {
}
