package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

/**
 * IntelligenceStore's single writer (ensureWriterRunning launches it on the channel made with it; the call named
 * a BrowsingDataCleaner kind 2 that stands in no file). Written after the tree's sibling stores'
 * writers (DataStorePreferenceManager.ensureWriteChannel, DataStoreManager.ensureWriter): the queued writes
 * (SuspendTaskLambda kinds 1 and 2) run in order; one queued under another sequence value is dropped; a failure
 * is logged and the loop goes on.
 */
suspend fun IntelligenceStore.runWriter(channel: Channel<WriteRequest>) {
    for (request in channel) {
        if (request.generation != sequence.get()) continue
        try {
            @Suppress("UNCHECKED_CAST")
            (request.action as suspend () -> Any?).invoke()
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            Log.e("IntelligenceStore", "${request.label}: failed to persist", error)
        }
    }
}
