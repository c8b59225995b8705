/*
 * Implements a FlowCollector whose behaviour is picked by the kind byte set by one of the two
 * public constructors. The four untyped fields hold different objects for each kind and are cast
 * back when used. Kind 0 passes a Boolean to a state callback, then reports a result after
 * checking overlay permission against the service. Kind 1 compares each IntArray against the
 * previous one held in a ValueHolder4 and forwards the names of the changed positions.
 */
package unnamed

import android.provider.Settings
import android.util.Log
import com.torlelio.superapp.features.gamebooster.work.service.GameModeService
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector with two roles: kind 0 forwards an overlay toggle for [GameModeService] and falls back
 * to `false` when the overlay permission is missing; kind 1 emits the keys whose values changed
 * since the previous emission.
 */
@Suppress("UNCHECKED_CAST")
class ChangedKeysCollector private constructor(
    val kind: Byte,
    val primary: Any,
    val subject: Any,
    val detail: Serializable,
    val target: Any,
) : FlowCollector<Any?> {

    /**
     * Kind 0 stores the state callback in primary, the service in subject, the pref name in detail
     * and the result callback in target.
     */
    constructor(onStateChanged: (Boolean) -> Unit, service: GameModeService, prefName: String, onResult: (Boolean) -> Unit) : this(0, onStateChanged, service, prefName, onResult)

    /**
     * Kind 1 stores the holder in primary, the keys in subject, the indices in detail and the
     * downstream in target. keys[i] pairs with indices[i], so indices needs at least keys.size
     * entries, each valid in every emitted array.
     */
    constructor(lastValues: ValueHolder4, downstream: FlowCollector<Set<String>>, keys: Array<String>, indices: IntArray) : this(1, lastValues, keys, indices, downstream)

    /**
     * Example: keys ["a","b"], indices [0,2], previous [1,5,3], values [1,5,4]. Position 0 matches
     * and position 2 differs, so only {"b"} is emitted.
     */
    suspend fun emitChangedKeys(values: IntArray) {
        val keys = subject as Array<String>
        val downstream = target as FlowCollector<Set<String>>
        val lastValues = primary as ValueHolder4
        if (lastValues.value == null) {
            // First emission: every key counts as changed
            downstream.emit(keys.toSet())
        } else {
            val indices = detail as IntArray
            val changedKeys = ArrayList<String>()
            for ((i, key) in keys.withIndex()) {
                val previous = checkNotNull(lastValues.value) as IntArray
                val index = indices[i]
                if (previous[index] != values[index]) {
                    changedKeys.add(key)
                }
            }
            // Nothing is emitted when no watched position changed, but the snapshot below is still
            // replaced.
            if (!changedKeys.isEmpty()) {
                downstream.emit(changedKeys.toSet())
            }
        }
        // The new array is stored only after the downstream emit returns. If that emit throws, the
        // previous snapshot stays in place.
        lastValues.value = values
    }

    override suspend fun emit(value: Any?) {
        // Any kind other than 0 is treated as change detection.
        when (kind.toInt()) {
            0 -> {
                // The upstream must emit Booleans here, or the cast throws.
                val enabled = value as Boolean
                val onResult = target as (Boolean) -> Unit
                val service = subject as GameModeService
                (primary as (Boolean) -> Unit).invoke(enabled)
                if (enabled) {
                    // Permission is checked only when enabling. When it is missing, the state
                    // callback has already received true, yet onResult gets false.
                    if (!Settings.canDrawOverlays(service)) {
                        Log.w("GameModeService", "startMonitoringPrefs: " + (detail as String) + " overlay inactive, overlay permission missing")
                        onResult(false)
                        return
                    }
                }
                if (service.frameGenRunning) {
                    onResult(enabled)
                } else {
                    onResult(enabled)
                }
            }
            else -> emitChangedKeys(value as IntArray)
        }
    }
}
