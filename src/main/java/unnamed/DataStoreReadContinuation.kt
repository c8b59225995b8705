/*
 * Runs a traced block over the data store, then the callback, and packs both results into a
 * TaskInput.
 */
package unnamed

suspend fun DataStoreReadContinuation(flag: Boolean, dataStore: DataStoreFile, onUpdate: suspend (Boolean) -> Int): TaskInput{
  val t = runTraced(
    traceName = "DataStore.readDataFromFileOrDefault",
    id = null,
    block = StartupCoroutineA(dataStore, null, 1)
  )
  // A null traced result gives a hash of 0.
  val u = t?.hashCode() ?: 0
  val intValue = onUpdate(flag)
  return TaskInput(u, intValue, t)
}
