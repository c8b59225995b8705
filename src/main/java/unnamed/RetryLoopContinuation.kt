package unnamed

import java.util.concurrent.atomic.AtomicBoolean

// Runs up to three probes, calling `backoff` with the attempt index before each one.
// Stops early on a successful probe or when `eligibility()` no longer allows retrying;
// if the last probe failed, `onGiveUp` is called. Always releases `inRecovery`.
suspend fun ExponentialBackoffRecovery.runRetryLoop() {
    val recoveryFlag = inRecovery as AtomicBoolean
    try {
        val maxAttempts = 3
        var attempt = 0
        while (attempt < maxAttempts) {
            (callbacks as RetryCallbacks).backoff(attempt)
            val current = callbacks as RetryCallbacks
            val succeeded = current.probeSucceeded(current.probe())
            // A failed probe retries only while eligibility() holds and attempts remain. The
            // literal 3 must match maxAttempts. Any other failure reaches onGiveUp, even before
            // the last attempt.
            if (!succeeded && (policy as RetryPolicy).eligibility() && attempt + 1 < 3) {
                attempt++
                continue
            }
            if (!succeeded) {
                (callbacks as RetryCallbacks).onGiveUp()
            }
            return
        }
    } finally {
        recoveryFlag.set(false)
    }
}
