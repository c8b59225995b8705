/*
 * Runs one job for the quick-search settings fragment, chosen by variant. Variant 0 joins the
 * custom-home preference and the startup preference flag, combines that with the bookmarks-visible
 * flow, and feeds the result to QuickSearchCollector index 0. Variant 2 collects a
 * preference-backed BlockFlow into index 1. Variant 1 and every other value pass variants 0 and 2
 * to runWhileLifecycleActive with the view lifecycle.
 */
package unnamed

import com.torlelio.superapp.app.settings.fragment.QuickSearchSettingsFragment
import kotlinx.coroutines.CoroutineScope

class QuickSearchSettingsCoroutine(
    private val fragment: QuickSearchSettingsFragment,
    private val preferences: PreferenceManager,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Takes the same fields with preferences first; the wrapping variants below use this order to
     * build their inner instances.
     */
    constructor(preferences: PreferenceManager, fragment: QuickSearchSettingsFragment, variant: Byte) :
        this(fragment, preferences, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val customHome = FlowPairs.combine(
                    DataStorePreferenceManager.getBoolean("use_custom_home", false),
                    FeatureFlags.get(BrowserFeatureFlags.startupPreferences),
                    HomeFlagTransform(3, null),
                )
                val bookmarksVisible = preferences.getHomeBookmarksVisibleFlow()
                FlowCombiners.collectCombined(
                    QuickSearchCollector(fragment, 0),
                    FlowArrayFactory,
                    CombineStep(CombineTransform(3, null, 6), null, 3),
                    arrayOf(customHome, bookmarksVisible),
                )
            }

            // Uses the view lifecycle owner's lifecycle, which is only available while the
            // fragment has a view.
            1 -> runWhileLifecycleActive(
                fragment.viewLifecycleOwner.lifecycle,
                QuickSearchSettingsCoroutine(preferences, fragment, 0),
            )

            // Sends values to collector index 1, kept apart from index 0, which variant 0 feeds.
            2 -> BlockFlow(PreferenceFlowBlock(preferences, null, 9), 1)
                .collect(QuickSearchCollector(fragment, 1))

            else -> runWhileLifecycleActive(
                fragment.viewLifecycleOwner.lifecycle,
                QuickSearchSettingsCoroutine(preferences, fragment, 2),
            )
        }
    }
}
