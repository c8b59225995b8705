@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.atomic.AtomicBoolean

// Runs a suspend block on a snapshot or in a scope
class ConditionalSetCoroutine(
    private val hint: Byte,
    private val block: suspend (Any?) -> Any?
) {
    // Runs the block on the snapshot and marks the returned snapshot as updated
    suspend fun runSnapshot(snapshot: MutablePreferences): MutablePreferences {
        // Throws if the block returns null or anything that is not a PreferenceSnapshot. The
        // returned snapshot is flagged as updated, not the input one.
        val result = block(snapshot) as MutablePreferences
        result.freeze()
        return result
    }

    // Runs the block in the given scope
    suspend fun runScope(scope: CoroutineScope) {
        // The block's result is discarded.
        block(scope)
    }
}
