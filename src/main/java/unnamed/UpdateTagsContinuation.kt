/*
 * Applies one user update through UserSync in a fixed order. It marks the first update, then calls
 * applyUpdate, applyItems, prepare and applyState, applies tag changes to the local tags model,
 * and ends with applyEntries. kind holds the label of the last suspending call started. A resume
 * enters the when with that label and carries on with the steps after it. The tag edits run
 * without suspending, between applyState and applyEntries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class UpdateTagsContinuation(
    private val state: UserUpdate,
    private val payload: UserRecord,
    private val session: UserSync,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    /**
     * Label 0 means the first run has not started. Labels 1 to 4 are set as applyUpdate,
     * applyItems, applyState and applyEntries start. Any other value throws on resume.
     */
    private var kind: Byte = 0
    override fun create(completion: Continuation<*>): Continuation<Unit> = UpdateTagsContinuation(state, payload, session, completion as Continuation<Any?>) as Continuation<Unit>
    override fun invoke(p1: Continuation<Any?>): Any? = (create(p1) as UpdateTagsContinuation).invokeSuspend(Result.success(Unit))
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = kind.toInt()
        when (label) {
            0 -> {
                result.throwOnFailure()
                val firstUpdate: Boolean
                // Only the first update for a payload gets true. That run sets handled, so a later
                // update on the same payload sees false.
                if (payload.handled) {
                    firstUpdate = false
                } else { payload.handled = true
                    firstUpdate = true
                }
                state.isFirstUpdate = firstUpdate
                kind = 1
                if ((suspend { session.applyUpdate(payload, state) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Labels 1 to 3 only rethrow a failure and fall through. The label checks below then
            // skip finished steps, so a resume at label 2 goes straight to prepare.
            1, 2, 3 -> result.throwOnFailure()
            4 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Steps already finished before a suspension are skipped on resume.
        if (label <= 1) {
            val items = state.items
            kind = 2
            if ((suspend { session.applyItems(payload, items) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        if (label <= 2) {
            // prepare runs only when a pass goes through this block, so a resume after applyState
            // suspended does not call it again.
            session.prepare(state)
            kind = 3
            if ((suspend { session.applyState(payload, state) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        val tagsRepo = session.tags
        val changes = state.tagChanges
        if (changes != null) {
            val tagsJson: JSONObject? = changes.toSet
            if (tagsJson != null) {
                val map = LinkedHashMap<String, String>()
                val iterator = tagsJson.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    // A throw on one key is swallowed so the remaining keys are still read.
                    try {
                        val value = tagsJson.opt(key)
                        // Nested values are dropped with a warning, JSON null and empty strings
                        // become "", and anything else uses toString. For example,
                        // {"a":1,"b":null,"c":[2]} gives a="1" and b="".
                        if (value is JSONArray || value is JSONObject) {
                            Logger.warn("Omitting key '" + key + "'! sendTags DO NOT supported nested values!")
                        } else if (tagsJson.isNull(key) || "" == value) {
                            map[key] = ""
                        } else {
                            map[key] = value.toString()
                        }
                    } catch (ignored: Throwable) {}
                }
                val manager = tagsRepo as UserTagsManager
                Logger.log(LogLevel.DEBUG, "setTags(tags: $map)")
                var hasEmptyKey = false
                // One empty key rejects the whole set, so none of the entries are stored, even the
                // valid ones.
                for (key in map.keys) {
                    if (key.isEmpty()) { Logger.log(LogLevel.ERROR, "Cannot add tag with empty key"); hasEmptyKey = true; break }
                }
                if (!hasEmptyKey) {
                    for ((key, value) in map) {
                        (manager.store.current() as TagsModel).tags.put(key, value)
                    }
                }
            }
            val keysJson: JSONArray? = changes.toRemove
            if (keysJson != null) {
                // Removal follows the same all-or-nothing rule: an empty key in the list means
                // nothing is removed.
                val keys = JsonArrayToList.toList(keysJson)
                val manager = tagsRepo as UserTagsManager
                Logger.log(LogLevel.DEBUG, "removeTags(keys: $keys)")
                var hasEmptyKey = false
                for (key in keys) {
                    if (key.isEmpty()) { Logger.log(LogLevel.ERROR, "Cannot remove tag with empty key"); hasEmptyKey = true; break }
                }
                if (!hasEmptyKey) {
                    for (key in keys) {
                        (manager.store.current() as TagsModel).tags.remove(key)
                    }
                }
            }
        }
        val id = payload.id
        val entries = state.entries
        // A resume at label 4 only rethrows a failure and returns Unit.
        kind = 4
        if ((suspend { session.applyEntries(id, entries) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
