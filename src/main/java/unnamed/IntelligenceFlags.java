package unnamed;

/** Feature flags of the intelligence system. */
public abstract class IntelligenceFlags {
    /**
     * Every flag here is boolean and in the "intelligence" group. The third argument is its
     * default: core runtime and backend flags default to on, while the ad advisor, OS bridge and
     * all LLM flags default to off.
     */
    public static final FeatureFlag addDefaultUnclaimedStrings = ClampUtils.booleanFlag("features.intelligence.master.enabled", "intelligence", true);
    public static final FeatureFlag getClassicMlEnabled = ClampUtils.booleanFlag("features.intelligence.classic_ml.enabled", "intelligence", true);
    public static final FeatureFlag compiledModelEnabled = ClampUtils.booleanFlag("features.intelligence.compiled_model.enabled", "intelligence", true);
    public static final FeatureFlag interpreterFallbackEnabled = ClampUtils.booleanFlag("features.intelligence.interpreter_fallback.enabled", "intelligence", true);
    public static final FeatureFlag cpuEnabled = ClampUtils.booleanFlag("features.intelligence.cpu.enabled", "intelligence", true);
    public static final FeatureFlag gpuEnabled = ClampUtils.booleanFlag("features.intelligence.gpu.enabled", "intelligence", true);
    public static final FeatureFlag npuEnabled = ClampUtils.booleanFlag("features.intelligence.npu.enabled", "intelligence", true);
    public static final FeatureFlag outputValidationEnabled = ClampUtils.booleanFlag("features.intelligence.output_validation.enabled", "intelligence", true);
    public static final FeatureFlag resourceArbiterEnabled = ClampUtils.booleanFlag("features.intelligence.resource_arbiter.enabled", "intelligence", true);
    public static final FeatureFlag backendQuarantineEnabled = ClampUtils.booleanFlag("features.intelligence.backend_quarantine.enabled", "intelligence", true);
    public static final FeatureFlag getAdAdvisor = ClampUtils.booleanFlag("features.intelligence.ad_advisor.enabled", "intelligence", false);
    public static final FeatureFlag getOsBridge = ClampUtils.booleanFlag("features.intelligence.torlelio_os_bridge.enabled", "intelligence", false);
    public static final FeatureFlag quotaEnabled = ClampUtils.booleanFlag("features.intelligence.quota.enabled", "intelligence", true);
    /**
     * The streaming, conversation, multimodal and tool-calling flags below also default to off,
     * like this one.
     */
    public static final FeatureFlag llmEnabled = ClampUtils.booleanFlag("features.intelligence.llm.enabled", "intelligence", false);
    public static final FeatureFlag llmStreamingEnabled = ClampUtils.booleanFlag("features.intelligence.llm_streaming.enabled", "intelligence", false);
    public static final FeatureFlag llmConversationEnabled = ClampUtils.booleanFlag("features.intelligence.llm_conversation.enabled", "intelligence", false);
    public static final FeatureFlag llmMultimodalEnabled = ClampUtils.booleanFlag("features.intelligence.llm_multimodal.enabled", "intelligence", false);
    public static final FeatureFlag llmToolCallingEnabled = ClampUtils.booleanFlag("features.intelligence.llm_tool_calling.enabled", "intelligence", false);

    /**
     * Returns the same static flag instance as the getOsBridge field.
     */
    public static FeatureFlag getOsBridgeFlag() {
        return getOsBridge;
    }
}
