/*
 * Holds the state for an ad advisor: a supplier of AdPolicyConfig, a model session and a disabled
 * flag marked volatile so other threads see writes, and atomic counters for failures, inferences
 * and the last inference time.
 */
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class AdAdvisor(private val configProvider: () -> AdPolicyConfig) {

    @Volatile private var model: ModelSessionManager? = null
    @Volatile private var disabled: Boolean = false
    private val failureCount = AtomicInteger(0)
    private val inferenceCount = AtomicInteger(0)
    private val lastInferenceTimeMs = AtomicLong(0L)

    suspend fun advise(input: AdAdvisorInput): AdAdvice? {
        throw IllegalStateException("AdAdvisor.advise stays out of the build (AdAdvisorInternals.kt)")
    }
}
