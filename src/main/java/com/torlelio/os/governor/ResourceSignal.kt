package com.torlelio.os.governor

import unnamed.Outcome
import unnamed.Severity

/**
 * Snapshot de recursos ou un evenement pertinent pour l'ordonnancement.
 */
sealed interface ResourceSignal {
    /** Severite memoire. */
    data class MemoryPressureChanged(val level: Severity) : ResourceSignal

    /** Pression thermique. */
    data class ThermalPressureChanged(val level: Severity) : ResourceSignal

    /** Pression sur le stockage. */
    data class StoragePressureChanged(val level: Severity) : ResourceSignal

    /** App au premier plan ou non. */
    data class ForegroundChanged(val isForeground: Boolean) : ResourceSignal

    /**
     * Backlog observe (jobs en attente).
     */
    data class QueueBacklogChanged(val pendingJobs: Int) : ResourceSignal

    /** Un job a termine. */
    data class JobFinished(
        val durationMs: Long,
        val result: Outcome,
        val timeboxed: Boolean = true,
    ) : ResourceSignal

    /** Limite memoire observee. */
    data class MemoryLimitObserved(val details: String) : ResourceSignal
}
