package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the unique outcome event params to the cache on the IO dispatcher.
 *
 * @param [eventParams] the params to store in the cache.
 */
internal suspend fun OutcomeEventsCache.saveUniqueOutcomeEventParams(eventParams: OutcomeEventParams) {
    // Logged on the caller's thread, before the switch to IO.
    Log2.logInternal(LogLevel.DEBUG, "OutcomeEventsCache.saveUniqueOutcomeEventParams(eventParams: $eventParams)", null)

    // The cache write runs on the IO dispatcher, and the caller suspends until it finishes.
    withContext(Dispatchers.IO) {
        savingUniqueEventParams(eventParams, this@saveUniqueOutcomeEventParams)
    }
}

/**
 * Suspend block that saves [eventParams] through the controller's outcome events cache.
 */
internal fun OutcomeEventsController.saveUniqueOutcomeEventParamsTask(eventParams: OutcomeEventParams): suspend () -> Unit = {
    (outcomeEventsCache as OutcomeEventsCache).saveUniqueOutcomeEventParams(eventParams)
}
