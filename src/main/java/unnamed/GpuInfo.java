package unnamed;

/** What the WebGPU probe tells of the page's GPU adapter (logged by BrowserWebViewClient). */
public final class GpuInfo {
    public final String description;

    public GpuInfo(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
