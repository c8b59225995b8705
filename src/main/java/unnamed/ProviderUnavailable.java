package unnamed;

/** No WebView provider could be found. */
public final class ProviderUnavailable extends ProviderState {
    public static final ProviderUnavailable INSTANCE = new ProviderUnavailable();

    private ProviderUnavailable() {
    }
}
