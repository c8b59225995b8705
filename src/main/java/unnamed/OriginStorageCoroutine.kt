package unnamed

import kotlinx.coroutines.CoroutineScope

// The variant selects which operation is run for the given origin.
class OriginStorageCoroutine(
    private val origin: String,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Any? {
    /** The form the Java callers use (no completion). */
    constructor(origin: String, completion: Any?, variant: Byte) : this(origin, variant)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant.toInt()) {
            // Returns Unit so every branch yields a value for the Any? result.
            2 -> {
                ServiceLocator.getBrowserSettings().setWebSearchEngine(origin)
                Unit
            }
            0, 1, 3, 4 -> throw IllegalStateException("moved to OriginStorageCoroutineKinds")
            else -> {
                // Reached for any variant outside 0 to 4, including negative bytes; saves the
                // origin as the last web URL.
                ServiceLocator.getBrowserSettings()
                DataStoreManager.initSaveString("last_web_url", origin)
                Unit
            }
        }
    }
}
