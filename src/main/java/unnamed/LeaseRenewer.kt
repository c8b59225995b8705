/*
 * Keeps a running job's lease alive by pushing its expiry forward in the jobs table at half the
 * lease length. It continues until the scope stops being active. Each renewal locks the store,
 * opens a non-exclusive transaction and updates the row only while it is still RUNNING under this
 * logger's lease owner. A storage-full error skips that round. Any other error leaves run and ends
 * renewal.
 */
package unnamed
import kotlinx.coroutines.Job

import android.content.ContentValues
import android.util.Log
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LeaseRenewer(
    private val constraints: EffectiveConstraints,
    private val logger: AppLogger,
    private val job: Job
) {

    suspend fun run(scope: CoroutineScope) {
        // Renewing at half the lease leaves a margin before expiry. For example, 30000 gives 15000
        // ms and 1500 gives 750, which is raised to 1000.
        val intervalMs = (constraints.leaseDurationMs / 2).coerceAtLeast(1000L)
        while (awaitNextRenewal(scope, intervalMs)) {
            val store = logger.store
            val jobId = job.id
            val owner = logger.leaseOwner
            val leaseMs = constraints.leaseDurationMs
            // The time is read once, so updated_at and lease_expires_at share the same base.
            val currentTimeMillis = System.currentTimeMillis()
            try {
                // Holding store.lock makes this transaction wait for other code that locks the
                // same object.
                synchronized(store.lock) {
                    val writableDatabase = store.dbHelper.writableDatabase
                    writableDatabase.beginTransactionNonExclusive()
                    try {
                        // The update's where clause repeats this check. A lease that was lost or
                        // finished is left unchanged.
                        val leaseHeld = JobStore.findRunningJob(writableDatabase, jobId, owner) != null
                        if (leaseHeld) {
                            val contentValues = ContentValues()
                            contentValues.put("updated_at", currentTimeMillis)
                            contentValues.put("lease_expires_at", currentTimeMillis + leaseMs)
                            writableDatabase.update("jobs", contentValues, "id = ? AND state = ? AND lease_owner = ?", arrayOf(jobId, "RUNNING", owner))
                        }
                        // This is reached even when the lease is not held, so the transaction
                        // commits with no change.
                        writableDatabase.setTransactionSuccessful()
                    } finally {
                        JobStore.endTransactionSafely(writableDatabase)
                    }
                }
            } catch (e: Throwable) {
                // Only a storage-full error is swallowed. Anything else propagates and stops the
                // loop.
                if (!JobStore.isStorageFull(e)) throw e
                Log.w("AcmesoftStore", "renewLease skipped because storage is full/unwritable", e)
            }
        }
    }

    // Returns false once the scope is no longer active, otherwise waits one interval.
    private suspend fun awaitNextRenewal(scope: CoroutineScope, delayMs: Long): Boolean {
        if (!scope.isActive) return false
        delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
        return true
    }
}
