package unnamed;

/** Where the WebGPU probe of a BrowserWebView's page stands (BrowserWebViewClient sets it). */
public enum WebGpuStatus {
    UNKNOWN,
    CHECKING,
    JAVASCRIPT_DISABLED,
    ERROR,
    /** The view was torn down. */
    RELEASED
}
