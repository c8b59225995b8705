package unnamed;

import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

/**
 * androidx.webkit's feature checks under the names the proxy-override step (SwitchLambda kind 10) uses: the public
 * check by feature name, the two proxy features of WebViewFeatureInternal and its "not supported" exception.
 */
public final class WebkitFeatures {
    public static final Feature proxyOverrideFeature = new Feature(WebViewFeatureInternal.PROXY_OVERRIDE);
    public static final Feature proxyOverrideExtraFeature = new Feature(WebViewFeatureInternal.PROXY_OVERRIDE_REVERSE_BYPASS);

    private WebkitFeatures() {
    }

    public static boolean isFeatureSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }

    public static UnsupportedOperationException unsupported() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }

    /** One webkit feature; enabled when the installed WebView provides it. */
    public static final class Feature {
        public final ApiFeature feature;

        public Feature(ApiFeature feature) {
            this.feature = feature;
        }

        public boolean isEnabled() {
            return feature.isSupportedByWebView();
        }
    }
}
