package unnamed;

/**
 * WebGPU support of the page a BrowserWebView shows: the probe's status for the URL, what the page
 * reported (API present, secure context, cross-origin isolation, the app's helper installed), an
 * error message and the GPU adapter.
 */
public final class WebGpuCapability {
    public final WebGpuStatus status;
    public final String url;
    public final boolean apiAvailable;
    public final boolean secureContext;
    public final boolean crossOriginIsolated;
    public final boolean helperInstalled;
    public final String message;
    public final GpuInfo gpuInfo;

    public WebGpuCapability(WebGpuStatus status, String url, boolean apiAvailable, boolean secureContext,
            boolean crossOriginIsolated, boolean helperInstalled, String message, GpuInfo gpuInfo) {
        this.status = status;
        this.url = url;
        this.apiAvailable = apiAvailable;
        this.secureContext = secureContext;
        this.crossOriginIsolated = crossOriginIsolated;
        this.helperInstalled = helperInstalled;
        this.message = message;
        this.gpuInfo = gpuInfo;
    }

    /** The callers' form: the last int is the mask of the arguments left to their defaults (the adapter). */
    public WebGpuCapability(WebGpuStatus status, String url, boolean apiAvailable, boolean secureContext,
            boolean crossOriginIsolated, boolean helperInstalled, String message, int defaults) {
        this(status, url, apiAvailable, secureContext, crossOriginIsolated, helperInstalled, message, null);
    }

    public WebGpuCapability withStatus(WebGpuStatus newStatus) {
        return new WebGpuCapability(newStatus, url, apiAvailable, secureContext, crossOriginIsolated, helperInstalled, message, gpuInfo);
    }
}
