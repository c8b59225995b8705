package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.lang.Runnable

/** The dispatcher of the app's background work (disk, network, billing): the IO pool. */
object BackgroundDispatcher : CoroutineDispatcher() {
    /** Java callers' handle. */
    @JvmField
    val instance: CoroutineDispatcher = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
}
