package unnamed

import kotlinx.coroutines.runBlocking

/**
 * Stores [value] under [key] in the user store (DataStoreManager) and returns once the cache has held it for 100 ms:
 * the store's collector puts each stored snapshot in place of the cache, and the start's OneSignal step begins the
 * store's warm-up in the background, so a snapshot taken before this write may still land in the cache after it.
 */
fun storeUserFlag(key: String, value: Boolean) = runBlocking {
    DataStoreManager.waitForWarmUp(5_000L)
    DataStoreManager.saveBoolean(key, value)
    val end = System.currentTimeMillis() + 5_000
    var settled = System.currentTimeMillis() + 100
    while (System.currentTimeMillis() < minOf(settled, end)) {
        if (DataStoreManager.getBoolean(key, !value) != value) settled = System.currentTimeMillis() + 100
        Thread.sleep(5)
    }
    if (System.currentTimeMillis() >= end) throw AssertionError("$key did not settle at $value")
}
