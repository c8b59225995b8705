package unnamed;

/** The mode PerformancePolicy.mode names (BrowserWebViewClient only logs it); its constants are not in the tree. */
public enum PolicyMode {
}
