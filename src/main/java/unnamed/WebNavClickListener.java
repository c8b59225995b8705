/*
 * One click listener class serves several buttons, and the action byte fixed at construction
 * chooses what a click does. Codes 0 to 5 invoke one of four action runners stored on the binding,
 * so codes 4 and 5 repeat the runners of 1 and 0. Codes 6 and 7 move the web view back or forward
 * only when it can, and any other code reloads it.
 */
package unnamed;

import android.view.View;

public final class WebNavClickListener implements View.OnClickListener {
  public final byte action;
  
  public final SearchBinding binding;
  
  public WebNavClickListener(SearchBinding paramSearchBinding, byte paramByte) {
    this.action = paramByte;
    this.binding = paramSearchBinding;
  }
  
  @Override
  public final void onClick(View paramView) {
    byte b = this.action;
    // This stays null unless the view can move in the requested direction, so the navigation call
    // is skipped otherwise.
    BrowserWebView browserWebView = null;
    SearchBinding searchBinding = this.binding;
    switch (b) {
      case 0:
        ((WebViewActionRunner)searchBinding.primaryAction).invoke();
        return;
      case 1:
        ((WebViewActionRunner)searchBinding.secondaryAction).invoke();
        return;
      case 2:
        ((WebViewActionRunner)searchBinding.tertiaryAction).invoke();
        return;
      case 3:
        ((WebViewActionRunner)searchBinding.extraAction).invoke();
        return;
      case 4:
        ((WebViewActionRunner)searchBinding.secondaryAction).invoke();
        return;
      case 5:
        ((WebViewActionRunner)searchBinding.primaryAction).invoke();
        return;
      case 6: {
        // The web view is fetched fresh on each click through webViewProvider and may be null, in
        // which case the click does nothing.
        BrowserWebView browserWebView1 = (BrowserWebView)((WebViewActionRunner)searchBinding.webViewProvider).invoke();
        if (browserWebView1 != null) {
          if (browserWebView1.canGoBack())
            browserWebView = browserWebView1; 
          if (browserWebView != null)
            browserWebView.goBack(); 
        } 
        return;
      }
      case 7: {
        BrowserWebView browserWebView1 = (BrowserWebView)((WebViewActionRunner)searchBinding.webViewProvider).invoke();
        if (browserWebView1 != null) {
          if (browserWebView1.canGoForward())
            browserWebView = browserWebView1; 
          if (browserWebView != null)
            browserWebView.goForward(); 
        } 
        return;
      }
      // Any code above 7, or a negative one, reloads the web view.
      default: {
        BrowserWebView browserWebView1 = (BrowserWebView)((WebViewActionRunner)searchBinding.webViewProvider).invoke();
        if (browserWebView1 != null)
          browserWebView1.reload(); 
        return;
      }
    } 
  }
}
