/*
 * Runs one of two suspend paths chosen by variant, both tied to session. Variant 0 runs a config
 * block and maps its result with session.resultMapper. Any other variant runs target as a suspend
 * function within a DataUpdateContext nested under the one found in the coroutine context.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class RequestSuspendLambda(
    private val variant: Byte,
    private val target: Any,
    private val session: ResumeOwner
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? =
        when (variant) {
            0.toByte() -> { target as RemoteConfigClient
                val block = SessionBlock(session, null, 0)
                val items = target.items as List<*>?
                val result = if (items == null || items.isEmpty()) session.execute(false, block) else {
                    val runner = session.runner()
                    runner.submit(ConfigSessionBlock(session, block, target, null))
                }
                session.resultMapper.map(result)
            }
            else -> {
                val handle = null
                val parent = coroutineContext[CoroutineErrors.key] as DataUpdateContext?
                parent?.checkSession(session)
                val context = DataUpdateContext(parent, session)
                val block = NestedSessionBlock(session, target as suspend (Any?) -> Any?, handle, null)
                withContext(context, block)
            }
        }

}
