/*
 * Fetches chat messages from two sources at once and returns them without repeated texts. The
 * settings search flag and each source's own flag must be on. Both loads start on the default
 * dispatcher before either is awaited, so they run in parallel.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import unnamed.FeatureFlags

import android.content.Context
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

suspend fun CoroutineScope.dedupeChatMessages(
    checkFirst: Boolean,
    checkSecond: Boolean,
    context: Context,
    query: String
): List<ChatMessage> {
    if (!FeatureFlags.get(SettingsFlags.settingsSearchEnabled)) return emptyList()

    val firstEnabled = checkFirst && FeatureFlags.get(BrowserFeatureFlags.firstSourceEnabled)
    val secondEnabled = checkSecond && FeatureFlags.get(BrowserFeatureFlags.secondSourceEnabled)
    // With both sources off, nothing is launched and an empty list comes back.
    if (!firstEnabled && !secondEnabled) return emptyList()

    val dispatcher = DefaultDispatcher2.dispatcher
    val deferredFirst = CoroutineLauncher.startAsync(this, dispatcher, MultiStepSuspendLambda(firstEnabled, context, query, null), 2)
    val deferredSecond = CoroutineLauncher.startAsync(this, dispatcher, SettingsItemsLoader(secondEnabled, context, query, null), 2)
    val first = deferredFirst.awaitValue()
    val second = deferredSecond.await()

    // Merges both sources, keeping the first item for each trimmed, lower-cased text.
    val list = CollectionUtils.concat(second, first)
    val seen = HashSet<String>()
    val result = ArrayList<ChatMessage>()
    for (item in list) {
        // A null text becomes an empty key, so every null or blank text counts as one entry. For
        // example, " Hi " and "hi" share the key "hi".
        val key = (item.text ?: "").trim().lowercase(Locale.ROOT)
        if (seen.add(key)) result.add(item)
    }
    return result
}
