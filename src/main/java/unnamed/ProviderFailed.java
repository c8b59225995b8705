package unnamed;

/** The WebView failed in this process (start-up, creation, a provider change): no WebView until restart. */
public final class ProviderFailed extends ProviderState {
    public final Throwable error;

    public ProviderFailed(Throwable error) {
        this.error = error;
    }
}
