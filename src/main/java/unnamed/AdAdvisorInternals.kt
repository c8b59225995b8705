package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/*
 * AdAdvisor's body, moved here with its lines: advise (the model's 32 inputs and its output checks), recordFailure and
 * loadModel. advise's one caller, AdPolicyRuntime.adviseWithFallback, is reached only from FetchContinuation2, which
 * nothing constructs, and AdPolicyRuntime.advisor is set only by AdManager.init (no AdManager is constructed either).
 * The body reads an AdAdvisorInput of another version (fillRate, clicks, dismissals, completions, screen views,
 * install age, engagement; the compiled input carries the policy counters) and an IntelligenceManager of another
 * version (registerModel/IntelligenceRequest/infer). AdAdvisor.advise stays and throws.
 * Not in compile-list.txt: it stays out of the build until a caller and these names agree.
 */
abstract class AdAdvisorInternals(private val configProvider: () -> AdPolicyConfig) {

    @Volatile private var model: ModelSessionManager? = null
    @Volatile private var disabled: Boolean = false
    private val failureCount = AtomicInteger(0)
    private val inferenceCount = AtomicInteger(0)
    private val lastInferenceTimeMs = AtomicLong(0L)

    suspend fun advise(input: AdAdvisorInput): AdAdvice? {

        val config = configProvider()
        if (config.mode == AdvisorMode.OFF || disabled) return null

        // Rate limiting
        if (inferenceCount.get() >= config.maxInferences) return null
        val now = System.currentTimeMillis()
        val cooldown = config.cooldownSeconds * 1000L
        // A zero timestamp means no inference has succeeded yet, so the first call skips the
        // cooldown. With cooldownSeconds 30, the next call is allowed 30000 ms after the last
        // success.
        if (lastInferenceTimeMs.get() != 0L && now - lastInferenceTimeMs.get() < cooldown) return null

        val intelligenceState = IntelligenceManager.settingsState.value as IntelligenceState
        if (!intelligenceState.enabled) return null

        val featureHolder = MutableIntHolder()
        val features = FloatArray(32) { 0f }
        var idx = 0

        // Each call fills the next slot. The 32 pushes below must keep this order and count to
        // match the model's 1x32 input shape.
        fun push(value: Float) {
            FeatureNormalizer.setClampedFeature(featureHolder, features, idx++, value)
        }

        // Dividing the ordinal by (entries - 1) spreads values over 0..1, with the last entry
        // mapping to 1.
        push(input.placement.ordinal.toFloat() / (AdPlacement.entries.size - 1f))
        push(input.format.ordinal.toFloat() / (AdUnitFormat.entries.size - 1f))
        // An unknown category has index -1, which is coerced to 0.
        push(AdCategory.entries.indexOf(input.placement.category).coerceAtLeast(0).toFloat() / (AdCategory.entries.size - 1f))
        push(input.fillRate)
        push(input.placement.profile.weight)
        // Two hours of session time maps to 1.0, and 3600 s gives 0.5.
        push((input.sessionSeconds / 7200.0).toFloat())
        push(input.impressionsThisSession / 10f)
        push(input.clicksThisSession / 10f)
        push(input.screenViews / 30f)
        push(input.dismissals / 10f)
        push(input.completions / 10f)
        push(FeatureNormalizer.normalizeDuration(input.msSinceLastImpression))
        push(FeatureNormalizer.normalizeDuration(input.msSinceLastClick))
        push(FeatureNormalizer.normalizeDuration(input.msSinceLastDismissal))
        push(FeatureNormalizer.normalizeDuration(input.msSinceLastCompletion))
        push(input.interstitialCount / 10f)
        push(input.rewardedCount / 10f)
        push(input.bannerCount / 10f)
        push(0f)
        push(if (input.isReturningUser) 1f else 0f)
        push(FeatureNormalizer.normalizeDuration(0L))
        push(FeatureNormalizer.normalizeDuration(input.msSinceInstall))
        push(FeatureNormalizer.normalizeDuration(0L))
        push(0f)
        push(input.connection.quality.toFloat())
        push(0f)
        push(0f)
        push(0f)
        push(0f)
        push(0.5f)
        push(input.engagementLevel / 4f)
        push(0f)
        val featureCount = featureHolder.value

        val modelInput = AdvisorFeatures(features, featureCount)
        // When the holder's count exceeds 4, the input is rejected before any model is loaded.
        if (featureCount > 4) return null

        // A load failure disables the advisor for good, not just for this call.
        val session = model ?: run {
            val result = runCatching { loadModel() }
            val error = result.exceptionOrNull()
            if (error != null) {
                Log.w("AcmesoftAdAdvisor", "Ad advisor model registration failed", error)
                disabled = true
                return null
            }
            result.getOrThrow()
        }

        // A 20 ms timeout drops the call without counting toward the failure limit. Other
        // exceptions do count.
        val raw = try {
            withTimeout(20L) { session.infer(modelInput) }
        } catch (e: TimeoutCancellationException) {
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            recordFailure(e)
            return null
        }
        val floats = (raw as? AvailableState)?.value as FloatArray?
        if (floats == null || floats.size != 3) {
            recordFailure(IllegalStateException("Unexpected advisor output shape"))
            return null
        }
        val out: FloatArray = floats
        // With out0 0.8, out2 0.2 and a count of 1, confidence is 0.6*0.45 + 0.55 - 0.2 = 0.62.
        // Each counted feature lowers confidence by 0.2.
        val confidence = if (out[2].isFinite() && out[0].isFinite()) {
            (Math.abs(out[0] - out[2]).coerceIn(0f, 1f) * 0.45f + 0.55f - modelInput.featureCount / 5f).coerceIn(0f, 1f)
        } else {
            0f
        }
        val advice = AdAdvice(
            predictedCtr = out[0],
            predictedCompletion = out[1],
            embeddingMagnitude = out[2],
            confidence = confidence
        )
        val safe =
            out[0].isFinite() && out[1].isFinite() && out[2].isFinite() && confidence.isFinite() &&
            out[0] in 0f..1f && out[1] in 0f..1f && out[2] in 0f..1f && confidence in 0f..1f
        if (!safe) {
            recordFailure(IllegalStateException("Advisor produced non-finite or out-of-range output"))
            return null
        }
        // Only a valid output resets failures and counts toward the rate limits, even if its
        // confidence then falls below the minimum.
        failureCount.set(0)
        inferenceCount.incrementAndGet()
        lastInferenceTimeMs.set(System.currentTimeMillis())
        if (confidence < config.minConfidence) return null
        return advice
    }

    private fun recordFailure(e: Exception) {
        Log.w("AcmesoftAdAdvisor", "Ad advisor inference failed", e)
        // Three failures in a row disable the advisor, and any success in between resets the
        // count.
        if (failureCount.incrementAndGet() >= 3) disabled = true
    }

    /**
     * Re-checks under the lock so that concurrent first calls register the model only once.
     */
    private fun loadModel(): ModelSessionManager = synchronized(this) {
        model?.let { return@synchronized it }
        IntelligenceManager.registerModel(
            IntelligenceRequest(
                featureId = AiFeatureId.validate("torlelio_ad_advisor"),
                asset = Asset2("ml/ads/torlelio_ad_advisor_v1.0.0.tflite"),
                inputShape = intArrayOf(1, 32),
                outputShape = intArrayOf(1, 3),
                sha256 = "4d35e51fb783dffb06fc49d68b37a3fc792ea23f0f58076a95f910d60b23b3f3",
                preloadMode = PreloadMode.ON_FIRST_USE,
                maxRuntimeMs = 160
            )
        ).also { model = it }
    }
}
