/*
 * Hands a task input's value to a suspend block and returns its result, and passes a values map to
 * the data store fetched for a context.
 */
package unnamed

import android.content.Context
import java.util.LinkedHashMap

suspend fun warmUpInput(block: suspend (Any?) -> Any?, input: TaskInput): Any? {
    return block.invoke(input.value)
}

suspend fun warmUpDataStore(context: Context, values: LinkedHashMap<String, Any?>) {
    val store = DataStorePreferenceManager.getDataStore3(context)
    CommonUtils.invokeWithBlock(store, CacheSession(values, null, 2))
}
