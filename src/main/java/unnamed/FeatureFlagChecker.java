package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.FeatureFlags;

/** Tells whether a named feature is enabled by its runtime flags. */
public final class FeatureFlagChecker implements StringPredicate, h63 {
    public final FeatureStore featureStore;

    public FeatureFlagChecker(FeatureStore featureStore) {
        this.featureStore = featureStore;
    }

    /**
     * Refers to FeatureStore.isFeatureEnabled; equals and hashCode both rely on this reference.
     */
    @Override
    public final CallableReference2 a() {
        return new FunctionReferenceImpl(
                1,
                this.featureStore,
                FeatureStore.class,
                "isFeatureEnabled",
                "isFeatureEnabled-vjXtV7c(Ljava/lang/String;)Z",
                0
        );
    }

    @Override
    public final boolean matches(String key) {
        // A null key fails here with a NullPointerException.
        key.getClass();
        // With the master flag off, every key is disabled, including the fallback.
        if (!FeatureFlags.isEnabled(IntelligenceFlags.masterEnabled)) {
            return false;
        } else {
            switch (key) {
                // Both scheduler keys share one flag.
                case "torlelio_os_scheduler":
                case "torlelio_os_scheduler_v20":
                    return FeatureFlags.isEnabled(IntelligenceFlags.osSchedulerEnabled);
                case "llm":
                    return FeatureFlags.isEnabled(IntelligenceFlags.llmEnabled);
                case "llm_streaming":
                    return FeatureFlags.isEnabled(IntelligenceFlags.llmStreamingEnabled);
                case "llm_tool_calling":
                    return FeatureFlags.isEnabled(IntelligenceFlags.llmToolCallingEnabled);
                case "llm_conversation":
                    return FeatureFlags.isEnabled(IntelligenceFlags.llmConversationEnabled);
                case "llm_multimodal":
                    return FeatureFlags.isEnabled(IntelligenceFlags.llmMultimodalEnabled);
                case "quick_search":
                    return FeatureFlags.isEnabled(SettingsFlags.quickSearch);
                // Both upscaler keys share one flag.
                case "soundwave_frequency_upscaler_10":
                    return FeatureFlags.isEnabled(SoundWaveFlags.aiFrequencyRestore);
                case "soundwave_frequency_upscaler_5":
                    return FeatureFlags.isEnabled(SoundWaveFlags.aiFrequencyRestore);
                // Any unlisted or unknown key falls back to the classic ML flag.
                default:
                    return FeatureFlags.isEnabled(IntelligenceFlags.classicMlEnabled);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is delegated to the references returned by a().
        if (!(other instanceof StringPredicate) || !(other instanceof h63)) return false;
        else return this.a().equals(((h63) other).a());
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
