package unnamed

/**
 * Called by the find-in-page highlight (HomeTasks kind 5) after its script, also for an empty query, on the tab's
 * web view.
 */
// its body stands in no file; nothing in its caller says more
fun BrowserWebView.syncFindState() {
}
