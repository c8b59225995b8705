package unnamed;

import androidx.webkit.WebViewFeature;

/** The WebView features the app's webkit copies check before using them (androidx.webkit's WebViewFeature). */
public final class WebFeatureFlags {
    public static final Feature arrayBuffer = new Feature(WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER);
    public static final Feature formFactors = new Feature(WebViewFeature.USER_AGENT_METADATA_FORM_FACTORS);

    private WebFeatureFlags() {
    }

    /** One feature, asked of the installed WebView. */
    public static final class Feature {
        public final String name;

        public Feature(String name) {
            this.name = name;
        }

        public boolean isSupported() {
            return WebViewFeature.isFeatureSupported(this.name);
        }
    }
}
