package unnamed;

/**
 * Where the companion app is found: its package, the Play Store app link (market://) and the web
 * address of its store page (the fallback when no store app opens, and the QR code's content).
 */
public final class StoreLinks {
    public final String packageName;
    public final String storeUri;
    public final String fallbackUri;
    public final String url;

    public StoreLinks(String packageName, String storeUri, String webUrl) {
        this.packageName = packageName;
        this.storeUri = storeUri;
        this.fallbackUri = webUrl;
        this.url = webUrl;
    }
}
