/*
 * Recommends a power mode by scoring a feature vector with one of two models loaded together on
 * first use. recommend first requires the intelligence status and the bridge feature flag to be
 * on, then picks the {1, 32} model with extendedValues when the status profile is MODERN_FULL and
 * the {1, 18} model with values otherwise. A single finite score is mapped to BOOST, NORMAL or
 * QUIET and returned in a Recommendation; any failed step returns null. close drops the cached
 * pair, so the next call loads it again.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.torlelio.os.ai.AiAdvisorMode;

public final class SchedulerAdvisor implements Advisor {
    private static final String SCHEDULER_MODEL_ASSET = "ml/scheduler/torlelio_scheduler_advisor_v1.5.0.tflite";
    private static final String SCHEDULER_MODEL_V20_ASSET = "ml/scheduler/torlelio_scheduler_advisor_v2.0.0.tflite";
    private static final String SCHEDULER_MODEL_V20_ID = "torlelio_os_scheduler_v20";
    private static final String SCHEDULER_MODEL_ID = "torlelio_os_scheduler";
    public final AiAdvisorMode mode;
    /**
     * Volatile so recommend can read it without the lock; null until loadModels succeeds and again
     * after close.
     */
    public volatile SchedulerModelPair cachedModels;
    public final MutableStateFlow enabledState;

    public SchedulerAdvisor(AiAdvisorMode mode) {
        this.mode = mode;
        this.enabledState = GeneralUtils.wrapNullable(Boolean.FALSE);
    }

    @Override
    public final void close() {
        this.cachedModels = null;
    }

    /**
     * Rechecks cachedModels under the lock, so concurrent first calls create the two models once;
     * the configs differ only in id, asset and input shape.
     */
    public final synchronized SchedulerModelPair loadModels() {
        SchedulerModelPair models = this.cachedModels;
        if (models != null) {
            return models;
        }
        ModelIds.check(SCHEDULER_MODEL_ID);
        ModelSessionManager v15Model = IntelligenceManager.createModel(new ModelConfig(
                SCHEDULER_MODEL_ID,
                new Asset2(SCHEDULER_MODEL_ASSET),
                new int[]{1, 18},
                new int[]{1, 1},
                "",
                PreloadMode.ON_FIRST_USE,
                160
        ));
        ModelIds.check(SCHEDULER_MODEL_V20_ID);
        ModelSessionManager v20Model = IntelligenceManager.createModel(new ModelConfig(
                SCHEDULER_MODEL_V20_ID,
                new Asset2(SCHEDULER_MODEL_V20_ASSET),
                new int[]{1, 32},
                new int[]{1, 1},
                "",
                PreloadMode.ON_FIRST_USE,
                160
        ));
        SchedulerModelPair loaded = new SchedulerModelPair(v15Model, v20Model);
        this.cachedModels = loaded;
        return loaded;
    }

    @Override
    public final Object recommend(FeatureResult features) {
        // QUIET is the result whenever no branch below picks another mode.
        PowerMode recommendedMode = PowerMode.QUIET;
        boolean ready = ((IntelligenceStatus) IntelligenceManager.statusHolder.state.getValue()).enabled
                && (Boolean) FeatureFlags.get(IntelligenceFlags.osBridgeEnabled);
        // ready is handed to enabledState on every call, before the early return.
        enabledState.j(null, ready);
        if (!ready) {
            return null;
        }

        boolean aggressive = ((IntelligenceStatus) IntelligenceManager.statusHolder.state.getValue()).profile
                == CompatMode.MODERN_FULL;
        SchedulerModelPair models = cachedModels;
        if (models == null) {
            // A failed load is swallowed and returns null; nothing is cached, so the next call
            // tries again.
            try {
                models = loadModels();
            } catch (Throwable e) {
                models = null;
            }
            if (models == null) {
                return null;
            }
        }
        ModelSessionManager selectedModel = aggressive ? models.v20Model : models.v15Model;
        // Only the extended input gets a length check; values goes to its model as is.
        float[] selectedInput = aggressive ? features.extendedValues : features.values;
        // The v2.0 model only accepts exactly 32 features.
        if (aggressive && selectedInput.length != 32) {
            return null;
        }

        InferenceResult inferenceResult = selectedModel.runInference(selectedInput);
        Float score = null;
        // Only a SuccessResult holding exactly one score is used; any other result or length
        // returns null.
        if (inferenceResult instanceof SuccessResult) {
            float[] scores = (float[]) ((SuccessResult) inferenceResult).value;
            if (scores.length == 1) {
                score = scores[0];
            }
        }
        if (score == null) {
            return null;
        }

        float value = score.floatValue();
        // NaN and infinities are rejected here; NaN would otherwise fail every comparison below
        // and end up NORMAL.
        if (!Float.isFinite(value)) {
            return null;
        }

        // Duration-critical work keeps the quiet default.
        boolean durationCritical = aggressive && features.extendedValues[27] >= 0.75f;
        // Examples: score 0.8, not charging, battery 10 gives BOOST; 0.8 while charging gives
        // NORMAL; 0.1 with battery 2 stays QUIET, while battery 3 gives NORMAL.
        if (!durationCritical) {
            if (value >= 0.72f && !features.charging && features.batteryLevel >= 6) {
                recommendedMode = PowerMode.BOOST;
            } else if (!(value <= 0.22f) || features.batteryLevel > 2) {
                recommendedMode = PowerMode.NORMAL;
            }
        }

        // The score is clamped to 0..1, and the final flag is true only in APPLY mode when the
        // chosen mode differs from features.currentMode.
        return new Recommendation(
                MathUtils.clamp(value, 0.0f, 1.0f),
                recommendedMode,
                "Corlio Assist scheduler recommendation",
                this.mode,
                this.mode == AiAdvisorMode.APPLY && recommendedMode != features.currentMode
        );
    }
}
