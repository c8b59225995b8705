package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * DeferredCompletable's base: the served kotlinx CompletableDeferred (no parent job). R8 had copied its JobSupport
 * body into DeferredCompletable; this hands every Job/Deferred member to a real CompletableDeferred instead.
 */
@OptIn(InternalCoroutinesApi::class)
open class DeferredCompletableBase : CompletableDeferred<Any?> by CompletableDeferred()
