/*
 * Waits 750, 1500 or 3000 ms for attempts 0, 1 or 2. Any other attempt throws
 * IllegalArgumentException.
 */
package unnamed

import kotlinx.coroutines.delay

class RetryBackoff {

    suspend fun run(attempt: Int) {
        require(attempt in 0 until 3)
        delay(750L shl attempt)
    }
}
