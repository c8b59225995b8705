package unnamed;

/**
 * The per-view WebView switches a BrowserWebView is created with (WebViewConfigLoader): the
 * privacy protection level its client blocks at, and the optional WebView features it turns on.
 */
public final class PerformancePolicy {
    public final ProtectionLevel protectionLevel;
    /** Logged by BrowserWebViewClient with the protection level; its body stands in no file; nothing in its caller says more. */
    public final PolicyMode mode = null;
    /** Probe WebGPU support of the pages. */
    public final boolean webGpuCheck;
    /** Log the WebView navigation events. */
    public final boolean navigationDiagnostics;
    /** Install the bundled document-start script. */
    public final boolean documentStartScript;
    /** Let WebView pre-raster the page while the view is hidden. */
    public final boolean offscreenPreRaster;

    public PerformancePolicy(ProtectionLevel protectionLevel, boolean webGpuCheck, boolean navigationDiagnostics,
            boolean documentStartScript, boolean offscreenPreRaster) {
        this.protectionLevel = protectionLevel;
        this.webGpuCheck = webGpuCheck;
        this.navigationDiagnostics = navigationDiagnostics;
        this.documentStartScript = documentStartScript;
        this.offscreenPreRaster = offscreenPreRaster;
    }
}
