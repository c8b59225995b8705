/*
 * Supervises the runtime scheduler through AppLogger extensions and shuts the runtime down once
 * when the scheduler fails unexpectedly.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

internal suspend fun AppLogger.watchEvents() = collectAll(events)

/**
 * Runs the scheduler; if it fails while the runtime scope is still active and no fatal
 * error was recorded yet, reports the failure, releases the runtime's resources and
 * cancels the scope.
 */
internal suspend fun AppLogger.superviseScheduler() {
    try {
        runScheduler()
    } catch (cause: Throwable) {
        // If the scope is already inactive, the throwable is swallowed without any report.
        if (scope.isActive) {
            val failure = state.value.fatalError
            // If a fatal error is already recorded, that error is kept and this shutdown sequence
            // is skipped.
            if (failure == null) {
                val message = cause.message ?: cause.javaClass.simpleName
                val detail = "The Orvanta OS scheduler stopped unexpectedly. $message".trim()
                log("fatal", detail)
                runCatching {
                    if (isComponentEnabled(RuntimeComponent.WORKMANAGER_BRIDGE)) {
                        bridgeJob.cancel(null)
                    }
                }
                reportIssue(
                    IssueCode.RUNTIME_STOPPED,
                    IssueSeverity.FATAL,
                    "Orvanta OS has stopped",
                    detail,
                    "Orvanta OS cannot be restarted in this process. You must fully close and reopen the app.",
                    true
                )
                // Each close step is wrapped separately, so one failure does not skip the rest,
                // and the storage connection is closed while holding its lock.
                runCatching { schedulerHandle?.shutdown() }
                runCatching { executor.close() }
                runCatching {
                    synchronized(storage.lock) {
                        storage.connection.close()
                    }
                }
                // The scope is cancelled last, with the scheduler failure attached as the cause.
                scope.cancel(CancellationException("Orvanta OS runtime failed", cause))
            }
        }
    }
}
