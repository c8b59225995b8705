/*
 * Builds the search settings state for a SearchSettingsFragment from preference flows and delivers
 * it to a SettingsCollector. Kind 0 starts from the settings flow of the PreferenceManager. It
 * then folds in one boolean preference after another, each through its own merge step: history,
 * results, apps, internal pages, bookmarks and finally browsing history. Kind 1 hands a fresh kind
 * 0 instance to AppHelpers.repeatWhenStarted on the fragment's view lifecycle. Which public
 * constructor a caller uses decides the kind, and create keeps it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ResultUtils
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

import com.torlelio.superapp.app.settings.fragment.SearchSettingsFragment

// kind 0 combines the search preference flows; kind 1 runs kind 0 tied to the view lifecycle.
class SearchSettingsContinuation private constructor(
    val kind: Byte,
    val fragment: SearchSettingsFragment,
    val preferences: PreferenceManager,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var resumed = false

    /**
     * Fragment-first argument order selects kind 1, and swapping the arguments silently selects
     * the other body.
     */
    constructor(
        fragment: SearchSettingsFragment,
        preferences: PreferenceManager,
        completion: Continuation<*>?
    ) : this(1, fragment, preferences, completion)

    /**
     * Preferences-first argument order selects kind 0, the body that builds and collects the
     * combined flow.
     */
    constructor(
        preferences: PreferenceManager,
        fragment: SearchSettingsFragment,
        completion: Continuation<*>?
    ) : this(0, fragment, preferences, completion)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val preferences = this.preferences
        val fragment = this.fragment
        return when (kind.toInt()) {
            0 -> SearchSettingsContinuation(preferences, fragment, completion)
            else -> SearchSettingsContinuation(fragment, preferences, completion)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        val continuation = completion as Continuation<*>
        return (create(scope, continuation) as SearchSettingsContinuation).invokeSuspend(Result.success(unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result: Any? = outcome.value
        val kind = this.kind
        var outcome: Any? = Unit
        val preferences = this.preferences
        val suspended: Any = COROUTINE_SUSPENDED
        val fragment = this.fragment
        when (kind.toInt()) {
            0 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val settingsFlow = preferences.searchSettingsFlow()
                    val historyFlow = DataStorePreferenceManager.observeBoolean("search_history", true)
                    val historyKey = SearchPreferences.SEARCH_HISTORY
                    // The history, results, apps and pages booleans are each first combined with
                    // their PreferenceOverrides flow through an OverrideMerger, before joining the
                    // running flow.
                    val historyMerged = FlowCombiner.combine(
                        historyFlow,
                        PreferenceOverrides.flowFor(historyKey),
                        OverrideMerger(3, null)
                    )
                    val historyStep = HistoryMergeStep(3, null, 8)
                    // Each CombinedFlow wraps the previous result and one new flow, so the order
                    // of these steps sets the nesting: settings, then history, results, apps,
                    // pages and bookmarks.
                    val withHistory = CombinedFlow(settingsFlow, historyMerged, historyStep, 1)
                    val resultsFlow = DataStorePreferenceManager.observeBoolean("search_include_results", true)
                    val resultsKey = SearchPreferences.ENABLE_SEARCH_RESULTS
                    val resultsMerged = FlowCombiner.combine(
                        resultsFlow,
                        PreferenceOverrides.flowFor(resultsKey),
                        OverrideMerger(3, null)
                    )
                    val resultsStep = ResultsMergeStep(3, null, 1)
                    val withResults = CombinedFlow(withHistory, resultsMerged, resultsStep, 1)
                    val appsFlow = DataStorePreferenceManager.observeBoolean("search_include_nextapp_apps", true)
                    val appsKey = SearchPreferences.INCLUDE_NEXTAPP_APPS
                    val appsMerged = FlowCombiner.combine(
                        appsFlow,
                        PreferenceOverrides.flowFor(appsKey),
                        OverrideMerger(3, null)
                    )
                    val appsStep = AppsMergeStep(3, null, 1)
                    val withApps = CombinedFlow(withResults, appsMerged, appsStep, 1)
                    val pagesFlow = DataStorePreferenceManager.observeBoolean("search_include_internal_pages", true)
                    val pagesKey = SearchPreferences.INCLUDE_INTERNAL_PAGES
                    val pagesMerged = FlowCombiner.combine(
                        pagesFlow,
                        PreferenceOverrides.flowFor(pagesKey),
                        OverrideMerger(3, null)
                    )
                    val pagesStep = ResultsMergeStep(3, null, 2)
                    val withPages = CombinedFlow(withApps, pagesMerged, pagesStep, 1)
                    // Bookmarks and browsing history join without an override flow, so only their
                    // DataStore value counts.
                    val bookmarksFlow = DataStorePreferenceManager.observeBoolean("search_include_bookmarks", true)
                    val bookmarksStep = SourcesMergeStep(3, null, 0)
                    val withBookmarks = CombinedFlow(withPages, bookmarksFlow, bookmarksStep, 1)
                    val browsingHistoryFlow = DataStorePreferenceManager.observeBoolean("search_include_browsing_history", true)
                    val browsingHistoryStep = SourcesMergeStep(3, null, 1)
                    val collector = SettingsCollector(fragment, 1)
                    // The flag is set before the final combine, so a resume after suspension only
                    // rechecks the result.
                    this.resumed = true
                    val flows = arrayOf<FlowSource>(withBookmarks, browsingHistoryFlow)
                    val transform = CombineTransform(browsingHistoryStep, null, 3)
                    // The combined flow made from the nested flow and the browsing history flow is
                    // sent to the collector, with this instance as the continuation.
                    val combined = FlowOps.combineInto(this, collector, NullArrays, transform, flows)
                    // outcome turns into the suspended marker only when combineInto suspends; any
                    // other return leaves it as Unit.
                    if ((if (combined !== suspended) outcome else combined) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Android's viewLifecycleOwner throws IllegalStateException when the fragment
                    // has no view, so this body must start only while the view exists.
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The kind 0 block has no completion of its own and is started by
                    // repeatWhenStarted each time the lifecycle reaches STARTED.
                    val block = SearchSettingsContinuation(preferences, fragment, null)
                    this.resumed = true
                    // The lambda stays suspended as long as repeatWhenStarted does, which keeps
                    // the collection tied to the view lifecycle.
                    if (AppHelpers.repeatWhenStarted(lifecycle, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
