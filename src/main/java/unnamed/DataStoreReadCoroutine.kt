/*
 * Loads the stored value into holder through a traced read, then stores transform's Int result; on
 * IOErrorType it writes holder's value back and stores that write's Int result.
 */
package unnamed

suspend fun readDataStoreValue(
    holder: ValueHolder4,
    store: DataStoreFile,
    result: MutableIntHolder,
    transform: suspend (Boolean) -> Any?,
    flag: Boolean
) {
    try {
        holder.value = DataStoreOps.withTrace("DataStore.readDataFromFileOrDefault", null, StartupCoroutineA(store, null, 1))
        val transformed = transform(flag)
        result.value = (transformed as Number).toInt()
    } catch (e: IOErrorType) {
        // If the traced read itself threw, this is whatever holder held before the call.
        val fallback = holder.value
        result.value = (store.writeValue(fallback, true) as Number).toInt()
    }
}
