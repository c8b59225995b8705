package unnamed;

/**
 * How BrowserWebViewClient treats a link an app could open, by ordinal (shouldOverrideUrlLoading):
 * BROWSER loads it in the page (only the https rewrite applies), ASK asks in a dialog whether to
 * continue or open the app, APP hands it to the app (startViewIntent). The client starts in BROWSER.
 */
public enum LinkMode {
    BROWSER,
    ASK,
    APP
}
