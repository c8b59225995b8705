package unnamed;

/** Where the WebGPU probe of a BrowserWebView's page stands (BrowserWebViewClient sets it). */
public enum WebGpuStatus {
    UNKNOWN,
    CHECKING,
    JAVASCRIPT_DISABLED,
    ERROR,
    /** The probe answered: the page has navigator.gpu in a secure context. */
    AVAILABLE,
    /** The probe answered: no navigator.gpu, or not a secure context. */
    UNAVAILABLE,
    /** The view was torn down. */
    RELEASED
}
