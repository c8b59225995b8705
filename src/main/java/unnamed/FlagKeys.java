package unnamed;

/**
 * The three switches of the fuzzy search ranking (AppHelper.findMatches; written nowhere
 * else). ON_DEVICE_MODEL and MODEL_RERANK are the AI settings screen's remote switches (SettingsFlags.aiModels,
 * SettingsFlags.aiRerank: the "enable_ai_models" and "ai_rerank_search_suggestions" options).
 * GUESS: SMART_SEARCH (the fuzzy matching below exact/prefix/contains matches) has no flag anywhere in the
 * tree; it is a new boolean flag, on by default, in the "search" group.
 */
public abstract class FlagKeys {
    public static final FeatureFlag SMART_SEARCH = FlagFactory.booleanFlag("features.search.smart_search.enabled", "search", true);
    public static final FeatureFlag ON_DEVICE_MODEL = SettingsFlags.aiModels;
    public static final FeatureFlag MODEL_RERANK = SettingsFlags.aiRerank;
}
