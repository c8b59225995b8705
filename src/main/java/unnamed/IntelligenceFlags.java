/*
 * Declares eighteen boolean flags, each created once at class initialization by
 * FlagFactory.booleanFlag with a key under features.intelligence, the group "intelligence" and a
 * default value. Eleven default to true, while the ad advisor flag, the OS bridge flag and the
 * five llm flags default to false.
 */
package unnamed;

/** Feature flags of the intelligence system. */
public abstract class IntelligenceFlags {
    /**
     * The field addDefaultUnclaimedStrings holds the master flag with key
     * features.intelligence.master.enabled; other field names also need not match their keys.
     */
    public static final FeatureFlag addDefaultUnclaimedStrings = FlagFactory.booleanFlag("features.intelligence.master.enabled", "intelligence", true);
    public static final FeatureFlag getClassicMlEnabled = FlagFactory.booleanFlag("features.intelligence.classic_ml.enabled", "intelligence", true);
    public static final FeatureFlag compiledModelEnabled = FlagFactory.booleanFlag("features.intelligence.compiled_model.enabled", "intelligence", true);
    public static final FeatureFlag interpreterFallbackEnabled = FlagFactory.booleanFlag("features.intelligence.interpreter_fallback.enabled", "intelligence", true);
    public static final FeatureFlag cpuEnabled = FlagFactory.booleanFlag("features.intelligence.cpu.enabled", "intelligence", true);
    public static final FeatureFlag gpuEnabled = FlagFactory.booleanFlag("features.intelligence.gpu.enabled", "intelligence", true);
    public static final FeatureFlag npuEnabled = FlagFactory.booleanFlag("features.intelligence.npu.enabled", "intelligence", true);
    public static final FeatureFlag outputValidationEnabled = FlagFactory.booleanFlag("features.intelligence.output_validation.enabled", "intelligence", true);
    public static final FeatureFlag resourceArbiterEnabled = FlagFactory.booleanFlag("features.intelligence.resource_arbiter.enabled", "intelligence", true);
    public static final FeatureFlag backendQuarantineEnabled = FlagFactory.booleanFlag("features.intelligence.backend_quarantine.enabled", "intelligence", true);
    public static final FeatureFlag getAdAdvisor = FlagFactory.booleanFlag("features.intelligence.ad_advisor.enabled", "intelligence", false);
    public static final FeatureFlag getOsBridge = FlagFactory.booleanFlag("features.intelligence.torlelio_os_bridge.enabled", "intelligence", false);
    public static final FeatureFlag quotaEnabled = FlagFactory.booleanFlag("features.intelligence.quota.enabled", "intelligence", true);
    /**
     * The llm flag and its streaming, conversation, multimodal and tool-calling flags all start
     * off. Their values are independent here: nothing in this class ties them to llmEnabled.
     */
    public static final FeatureFlag llmEnabled = FlagFactory.booleanFlag("features.intelligence.llm.enabled", "intelligence", false);
    public static final FeatureFlag llmStreamingEnabled = FlagFactory.booleanFlag("features.intelligence.llm_streaming.enabled", "intelligence", false);
    public static final FeatureFlag llmConversationEnabled = FlagFactory.booleanFlag("features.intelligence.llm_conversation.enabled", "intelligence", false);
    public static final FeatureFlag llmMultimodalEnabled = FlagFactory.booleanFlag("features.intelligence.llm_multimodal.enabled", "intelligence", false);
    public static final FeatureFlag llmToolCallingEnabled = FlagFactory.booleanFlag("features.intelligence.llm_tool_calling.enabled", "intelligence", false);

    /**
     * Static accessor that returns the same instance as the getOsBridge field.
     */
    public static FeatureFlag getOsBridgeFlag() {
        return getOsBridge;
    }
}
