/*
 * Gathers every item from the flow that options.sink connects to source into a list, collecting on
 * the IO dispatcher, and returns the list once that flow completes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CollectingFlow(val engine: Platform, val source: ItemSource, val options: CopyTree) : Flow2 {

    override suspend fun collectAll(): MutableList<Assertions8> {
        val out = mutableListOf<Assertions8>()
        withContext(Dispatchers.IO) {
            with(options) {
                sink.connect(source).collect {
                    out.add(it)
                }
            }
        }
        return out
    }

    companion object
}
