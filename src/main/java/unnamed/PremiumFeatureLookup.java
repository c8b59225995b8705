package unnamed;

import com.torlelio.superapp.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The premium features that the gates name by key ("reader_mode", "private_browsing"…), and the
 * texts of the premium sheet and of the subscription page for them.
 */
public final class PremiumFeatureLookup {
    /** The key of the feature whose gate opened the subscription page (an intent extra). */
    public static final String EXTRA_FEATURE_KEY = "premium_source";

    public static final Map<String, PremiumFeature> features = new LinkedHashMap<>();

    static {
        add("private_browsing", R.string.premium_feature_private_browsing, R.string.premium_feature_private_browsing_message);
        add("privacy_blocking", R.string.premium_feature_privacy_blocking, R.string.premium_feature_privacy_blocking_message);
        add("reader_mode", R.string.premium_feature_reader_mode, R.string.premium_feature_reader_mode_message);
        add("locked_folder", R.string.premium_feature_locked_folder, R.string.premium_feature_locked_folder_message);
        add("audio_effects", R.string.premium_feature_audio_effects, R.string.premium_feature_audio_effects_message);
        add("ai_frequency", R.string.premium_feature_ai_frequency, R.string.premium_feature_ai_frequency_message);
        add("cursor_customization", R.string.premium_feature_cursor_customization, R.string.premium_feature_cursor_customization_message);
        add("themes", R.string.premium_feature_themes, R.string.premium_feature_themes_message);
        add("parental_control", R.string.premium_feature_parental_control, R.string.premium_feature_parental_control_message);
        add("wifi_security", R.string.premium_feature_wifi_security, R.string.premium_feature_wifi_security_message);
        add("torlelio_ad_advisor", R.string.premium_feature_torlelio_ad_advisor, R.string.premium_feature_torlelio_ad_advisor_message);
    }

    private PremiumFeatureLookup() {
    }

    private static void add(String key, int nameRes, int messageRes) {
        features.put(key, new PremiumFeature(key, nameRes, messageRes));
    }

    /** The feature of this key, or null for a key the catalogue does not have. */
    public static PremiumFeature find(String featureKey, String packageName) {
        return featureKey == null ? null : features.get(featureKey);
    }

    /**
     * The subscription page's title and message: for a known feature they name it, otherwise they
     * offer Premium as a whole.
     */
    public static CopyResources lookup(String featureKey, String packageName) {
        PremiumFeature feature = find(featureKey, packageName);
        if (feature == null) {
            return new CopyResources(R.string.subscription_page_title, R.string.subscription_page_message, null);
        }
        return new CopyResources(R.string.subscription_page_feature_title, feature.messageRes, feature.featureNameRes);
    }
}
