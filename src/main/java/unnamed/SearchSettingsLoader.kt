/*
 * Loads all search sources, keeps those allowed by two settings, each gated by a feature flag, and
 * matching query, takes at most kind of them and sorts that subset.
 */
package unnamed
import unnamed.FeatureFlags

import android.content.Context

class SearchSettingsLoader(private val context: Context, kind: Int, private val query: String) {
    private val kind: Byte = kind.toByte()

    suspend fun load(): Any {
        ServiceLocator.get()
        val includeInternalPages = SettingsStore.getBoolean("search_include_internal_pages", true) &&
                FeatureFlags.get(FeatureFlags.INTERNAL_PAGES) as Boolean
        val includeSuiteApps = SettingsStore.getBoolean("search_include_nextapp_apps", true) &&
                FeatureFlags.get(FeatureFlags.SUITE_APPS) as Boolean
        // take runs before sorting, so the first kind matches in load order are kept, not the
        // best-ranked ones.
        return SearchSources.loadAll(context).asSequence()
            .filter(SearchSourceFilter(includeInternalPages, includeSuiteApps))
            .filter(QueryFilter(query, 0.toByte()))
            .take(kind.toInt())
            .sortedWith(ResultComparator(7.toByte()))
            .toList()
    }
}
