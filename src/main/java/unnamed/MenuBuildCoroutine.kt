package unnamed

import android.content.Context
import android.os.SystemClock

/**
 * Coroutine that builds the menu item list and applies the toggle filters
 */
class MenuBuildCoroutine(
    private val context: Context,
    private val isTablet: Boolean,
    private val filters: List<ToggleValue>
) {
    /**
     * Without tracing, no section is closed. With tracing, the trace section is ended even when
     * loading or filtering throws.
     */
    suspend fun buildMenu(): List<FeatureItem> {
        if (!TraceSection.isEnabled()) {
            return applyFilters(CloseUtils.getMenuApps(context, isTablet))
        }
        // Clock read at section start; the value is not kept
        SystemClock.elapsedRealtimeNanos()
        return try {
            // Load the menu items
            val menuItems = CloseUtils.getMenuApps(context, isTablet)

            // Apply feature filters
            applyFilters(menuItems)
        } finally {
            TraceSection.endSection("MainHub.buildMenu")
        }
    }

    /**
     * Filtered items come first, in the saved order, followed by unfiltered items in their
     * original order. An item whose filter says not to keep it is dropped.
     */
    private fun applyFilters(items: List<FeatureItem>): List<FeatureItem> {
        // With no filters, the same list instance is returned.
        if (filters.isEmpty()) return items

        val filtered = mutableListOf<FeatureItem>()
        val allItems = items.toMutableList()

        // Each matched item is removed, so a second filter with the same key finds nothing. Only
        // the first item with a key is filtered; duplicates are appended unchanged.
        filters.sortedBy { it.order }.forEach { filter ->
            val item = allItems.find { it.key == filter.id }
            if (item != null) {
                // Toggle value controls visibility
                val shouldShow = filter.enabled

                if (shouldShow) {
                    filtered.add(item)
                }

                allItems.remove(item)
            }
        }

        // Add remaining items that weren't affected by filters
        filtered.addAll(allItems)

        return filtered
    }
}
