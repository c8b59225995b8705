/*
 * Reads DataStore data by running a ReadBlock, built from the store, the corruption handler and
 * the reporting flag, inside withHandledCorruption under a fixed label.
 */
package unnamed

internal class DataStoreReader(
    private val store: DataStoreFile,
    private val handleCorruption: suspend (Throwable, Any) -> Any,
    private val reportCorruption: Boolean
) {

    suspend fun read(): Any {
        return withHandledCorruption(
            "DataStore.readDataOrHandleCorruption",
            null,
            block = ReadBlock(
                reportCorruption,
                store,
                handleCorruption
            )
        )
    }
}
