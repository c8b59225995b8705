package unnamed

import kotlin.coroutines.Continuation

/**
 * The action Device Care's start task (TaskCoroutine kind 11) collects the "scan_second" setting with
 * (kind 1): each value of the setting ("2" when unset, or the fixed "2" while the feature flag is off).
 * Written from that one call; TaskCoroutine passes it where collectLatest takes a
 * suspend (value) -> Unit, which runs as Function2(value, continuation).
 */
class CollectTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        // its body stands in no file; nothing in its caller says more (no screen reads the scan setting's value).
        return Unit
    }
}
