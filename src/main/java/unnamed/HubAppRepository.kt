package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The hub's apps in the order the user set (the home menu config): the list MenuBuildCoroutine
 * builds, kept for the last order it was built for.
 */
object HubAppRepository {
    @Volatile
    private var cachedOrder: List<ToggleValue>? = null

    @Volatile
    private var cachedApps: List<FeatureItem>? = null

    /** Rebuilds the list for the saved order (the installed apps or the AI setting may have changed). */
    suspend fun refresh(context: Context) {
        val order = AppSettings.getHomeMenuConfig() as List<ToggleValue>
        withContext(Dispatchers.IO) { build(context, order) }
    }

    /** Calls [onOrder] with the saved order now and after each change of it. */
    suspend fun observeAppOrder(context: Context, onOrder: (List<ToggleValue>) -> Unit) {
        DataStorePreferenceManager.observeString("home_menu_config", "[]").collect {
            onOrder(AppSettings.getHomeMenuConfig() as List<ToggleValue>)
        }
    }

    /** The apps for [orderedList]; with [useCache], the list last built for the same order is reused. */
    suspend fun loadAppItems(context: Context, useCache: Boolean, orderedList: List<ToggleValue>): List<FeatureItem> {
        synchronized(this) {
            val cached = cachedApps
            if (useCache && cached != null && cachedOrder == orderedList) return cached
        }
        return build(context, orderedList)
    }

    private suspend fun build(context: Context, order: List<ToggleValue>): List<FeatureItem> {
        val apps = MenuBuildCoroutine(context, AppSettings.isAiModelsEnabled(), order).buildMenu()
        synchronized(this) {
            cachedOrder = order
            cachedApps = apps
        }
        return apps
    }
}
