/*
 * Counts weighted failure streaks per job type and opens a timed breaker once a streak gets long
 * enough. recordOutcome and snapshot both work on the entries map under the engine's lock, and
 * each first drops open entries whose deadline has passed. openKeys is copied from config and
 * re-read on each snapshot until loadKeys has awaited config.ready.
 */
package unnamed

internal class CircuitBreaker2(
    private val config: ClientSetsPair,
    private val excludedKeys: LinkedHashSet<String>
) {
    private val lock = Any()
    /**
     * Keyed by job type; CLOSED entries hold a streak below the trip point, and OPEN entries hold
     * a deadline in epoch millis.
     */
    private val entries = mutableMapOf<String, CircuitBreakerSnapshot>()
    private var openKeys: Set<String> = config.keys.state.value as Set<String>
    /**
     * Until loadKeys sets this, snapshot re-reads openKeys from config on every call.
     */
    private var initialized = false

    suspend fun loadKeys() {
        config.ready.await()
        synchronized(lock) {
            openKeys = config.keys.state.value as Set<String>
            initialized = true
        }
    }

    internal companion object {
        /**
         * Returns at most one message, and an empty list when nothing is reported.
         */
        fun recordOutcome(engine: CircuitBreaker2, jobType: String, outcomeForJob: Outcome2): List<String> {
            val now = System.currentTimeMillis()
            synchronized(engine.lock) {
                engine.removeExpired(now)

                if (outcomeForJob == Outcome2.DEFERRED) return emptyList()
                if (engine.excludedKeys.contains(jobType)) return emptyList()

                val current = engine.entries[jobType]

                if (outcomeForJob == Outcome2.SUCCESS) {
                    // A success clears an existing streak or open breaker; a job type with no
                    // entry stays unrecorded.
                    if (current != null && (current.consecutiveFailures > 0 || current.status == TabStatus.OPEN)) {
                        engine.entries.remove(jobType)
                        return listOf("Circuit breaker closed for $jobType after a successful run")
                    }
                    return emptyList()
                }

                val weight = when (outcomeForJob) {
                    Outcome2.SUCCESS -> 0
                    Outcome2.FAILURE -> 1
                    Outcome2.DEAD -> 2
                    Outcome2.DEFERRED -> 0
                }

                // DEAD adds 2 and FAILURE adds 1, so starting from no entry DEAD gives a streak of
                // 2.
                val consecutiveFailures = (current?.consecutiveFailures ?: 0) + weight
                val tripThreshold = 3
                // DEAD always reaches at least 2 here, so it always trips; FAILURE trips on the
                // third in a row, e.g. streaks 1 and 2 stay closed and 3 opens for 135 s.
                if (consecutiveFailures < tripThreshold && (outcomeForJob != Outcome2.DEAD || consecutiveFailures < 2)) {
                    engine.entries[jobType] = CircuitBreakerSnapshot(jobType, TabStatus.CLOSED, consecutiveFailures, 0)
                    return listOf("Failure streak $consecutiveFailures recorded for $jobType")
                }

                // Stays open 45 s per failure, at most 5 minutes.
                val openUntil = now + minOf(consecutiveFailures * 45000L, 300000L)
                // If an open entry already ends at or after the new deadline, no message is
                // returned, though the entry is still rewritten with the new deadline.
                val alreadyOpen = current?.status == TabStatus.OPEN && current.openUntilMillis >= openUntil
                val extendedUntil = openUntil
                val failures = consecutiveFailures
                engine.entries[jobType] = CircuitBreakerSnapshot(jobType, TabStatus.OPEN, failures, extendedUntil)
                if (!alreadyOpen) {
                    return listOf("Circuit breaker opened for $jobType until $extendedUntil after $failures failures")
                }
                return emptyList()
            }
        }
    }
    private fun removeExpired(now: Long) {
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next().value
            // Only expired OPEN entries are removed; CLOSED streaks stay until a success.
            if (entry.status == TabStatus.OPEN && entry.openUntilMillis <= now) {
                iterator.remove()
            }
        }
    }
    fun snapshot(now: Long): SelfHealingSnapshot = synchronized(lock) {
        if (!initialized) {
            openKeys = config.keys.state.value as Set<String>
        }
        removeExpired(now)
        val open = entries.values.filter { it.status == TabStatus.OPEN && it.openUntilMillis > now }
        SelfHealingSnapshot(
            openKeys = openKeys,
            suppressedKeys = open.map { it.jobType }.toSet(),
            circuitEntries = entries.values.sortedWith(compareBy { it.jobType }),
            nextRetryAtMillis = open.minOfOrNull { it.openUntilMillis }
        )
    }

}
