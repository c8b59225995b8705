/*
 * Applies a suspend transform to the held value under a lock, and only before initialization
 * completes. The result is written out only when it differs from the current value.
 */
package unnamed

class DataStoreUpdater(
    private val scope: SuspendLock,
    private val initialized: BooleanFlag,
    private val store: ValueHolder4,
    private val migrations: DataStoreFile,
) {
    suspend fun updateData(transform: ListFilterSuspend): Any? {
        scope.lock()
        try {
            if (initialized.value) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            val current = store.value
            val next = transform(current)
            if (next != store.value) {
                // The write comes before the in-memory assignment, so a write that throws leaves
                // store.value as it was.
                migrations.writeData(next, false)
                store.value = next
            }
            return store.value
        } finally {
            // The lock is released even when the transform or the write throws.
            scope.unlock(null)
        }
    }
}
