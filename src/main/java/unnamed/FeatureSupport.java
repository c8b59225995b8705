package unnamed;

/** Names the WebView support-library features its owner supports (the provider asks the app side for them). */
public interface FeatureSupport {
    String[] getSupportedFeatures();
}
