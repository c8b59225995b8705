/*
 * Keeps the browser's normal and private tab lists in memory, publishes them as immutable
 * snapshots through two StateFlows, and stores only the normal list as JSON in a Preferences
 * DataStore. Every read or change of the two lists happens inside synchronized(lock), and
 * notifyTabsChanged is called after the lock is released to republish the affected list. openTab
 * is the entry point at startup: it loads the stored tabs, drops expired ones, then adds a default
 * tab if the list is still empty. updateTab also emits preview events and writes normal tabs back
 * to the store.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

object TabManager {
    private const val TAG = "TabManager"
    /**
     * Written alongside every tabs write; on restore a missing version counts as 1, and a newer
     * version is only logged, with no migration.
     */
    private const val CURRENT_DATA_VERSION = 2

    /**
     * A corrupt file is replaced by empty preferences, so a later restore finds no tabs key and
     * clears the normal list.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "tab_data_store",
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
    )
    /**
     * The live lists are guarded by lock; only normalTabs is ever serialized.
     */
    private val normalTabs = mutableListOf<ItemModel>()
    private val privateTabs = mutableListOf<ItemModel>()
    private val tabsKey = stringPreferencesKey("tabs")
    private val activeTabIdKey = stringPreferencesKey("active_tab_id")
    private val dataVersionKey = intPreferencesKey("data_version")
    private val json = Gson()
    /**
     * Exposed as a plain static field, so code outside this object can synchronize on the same
     * monitor as these methods.
     */
    @JvmField
    val lock = Any()

    /**
     * With no replay, an emit while nobody collects is dropped; with collectors, emit suspends
     * only once 32 events are waiting.
     */
    private val changeEvents = MutableSharedFlow<TabPreviewUpdate>(
        extraBufferCapacity = 32
    )
    val onTabsChanged = changeEvents.asSharedFlow()

    private val normalTabsFlow = MutableStateFlow<List<TabSnapshot>>(emptyList())
    private val privateTabsFlow = MutableStateFlow<List<TabSnapshot>>(emptyList())
    val normalTabsState = normalTabsFlow.asStateFlow()
    val privateTabsState = privateTabsFlow.asStateFlow()

    /**
     * Returns the live list, not a copy, so callers must already hold lock.
     */
    private fun selectTabs(isIncognito: Boolean): MutableList<ItemModel> {
        return if (isIncognito) privateTabs else normalTabs
    }

    /**
     * The list is copied under the lock, but its elements are still the same mutable ItemModel
     * objects.
     */
    @JvmStatic
    fun snapshotTabs(isIncognito: Boolean): List<ItemModel> {
        synchronized(lock) {
            return selectTabs(isIncognito).toList()
        }
    }

    /**
     * Null, whitespace-only and "About:Blank " (after trimming) all count as blank.
     */
    private fun isBlankUrl(url: String?): Boolean {
        val trimmed = url?.trim()
        return trimmed.isNullOrBlank() || trimmed.equals("about:blank", ignoreCase = true)
    }

    private fun normalizeUrl(url: String?): String {
        val safeUrl = url?.trim().orEmpty()
        return if (isBlankUrl(safeUrl)) "quicksearch://start" else safeUrl
    }

    /**
     * A getter that throws is treated like a missing URL, which copyTab then turns into the start
     * page.
     */
    private fun getValidUrl(tab: ItemModel): String? {
        val tabUrl = runCatching { tab.url }.getOrNull()
        return if (tabUrl.isNullOrBlank() || isBlankUrl(tabUrl)) null else tabUrl
    }

    // Deserialized tabs may carry nulls in any field, so each one is read defensively.
    private fun copyTab(source: ItemModel, isIncognito: Boolean): ItemModel {
        val validUrl = normalizeUrl(getValidUrl(source))
        val title = runCatching { source.title }.getOrNull()?.takeIf { !it.isBlank() } ?: "New tab"
        val faviconUrl = runCatching { source.faviconUrl }.getOrNull().orEmpty()
        val screenshotPath = runCatching { source.screenshotPath }.getOrNull()
        // A blank or unreadable id gets a fresh random UUID, so the copy always has a non-blank
        // id.
        val id = runCatching { source.id }.getOrNull()?.takeIf { !it.isBlank() }
            ?: UUID.randomUUID().toString()
        // A zero, negative or unreadable timestamp becomes now, so such tabs always survive the
        // age cutoff in filterRecentTabs.
        val lastAccessed = runCatching { source.lastAccessed }.getOrDefault(0L).takeIf { it > 0L }
            ?: System.currentTimeMillis()
        return ItemModel(
            url = validUrl,
            title = title,
            faviconUrl = faviconUrl,
            screenshotPath = screenshotPath,
            id = id,
            isIncognito = isIncognito,
            lastAccessed = lastAccessed
        )
    }

    // Drops null entries, sanitizes the rest, keeps tabs newer than the cutoff and removes duplicate ids.
    private fun filterRecentTabs(items: List<ItemModel?>?, maxAgeDays: Int): List<ItemModel> {
        // For maxAgeDays = 7 the cutoff is now minus 604,800,000 ms; zero or a negative value
        // turns the age filter off.
        val cutoff = if (maxAgeDays > 0) {
            System.currentTimeMillis() - TimeUnit.DAYS.toMillis(maxAgeDays.toLong())
        } else {
            null
        }
        // Every restored tab is copied as a normal tab, and distinctBy keeps the first tab seen
        // for each id.
        return items.orEmpty()
            .asSequence()
            .filterNotNull()
            .map { copyTab(it, isIncognito = false) }
            .filter { it.id.isNotBlank() }
            .filter { tab -> cutoff == null || tab.lastAccessed >= cutoff }
            .distinctBy { it.id }
            .toList()
    }

    @JvmStatic
    fun notifyTabsChanged(isIncognito: Boolean) {
        // The snapshot is built under the lock, and the flow is assigned after the lock is
        // released.
        val snapshot = synchronized(lock) {
            selectTabs(isIncognito).map {
                TabSnapshot(
                    it.id,
                    it.url,
                    it.title,
                    it.isIncognito,
                    it.lastAccessed
                )
            }
        }
        val flow = if (isIncognito) privateTabsFlow else normalTabsFlow
        flow.value = snapshot
    }

    private fun Context.deleteTabScreenshot(tabId: String) {
        // The file is cacheDir/screenshots/<id>.webp; mkdirs creates the folder if needed, and
        // delete just returns false when there is no file.
        val screenshot = File(File(cacheDir, "screenshots").apply { mkdirs() }, "$tabId.webp")
        // The cached bitmap is evicted by the same absolute path before the file goes.
        TabBitmapCache.evict(screenshot.absolutePath)
        screenshot.delete()
    }

    @JvmStatic
    fun findTab(url: String?, isIncognito: Boolean): ItemModel? {
        // The url argument is compared with each tab's id, not its url field; null returns at once
        // without taking the lock.
        if (url == null) {
            return null
        }
        synchronized(lock) {
            return selectTabs(isIncognito).find { it.id == url }
        }
    }

    @JvmStatic
    fun removeTab(context: Context, index: Int, isIncognito: Boolean) {
        val removed = synchronized(lock) {
            val tabs = selectTabs(isIncognito)
            // An out-of-range index removes nothing, deletes no file and sends no notification;
            // the DataStore is not touched either way.
            if (index in tabs.indices) {
                tabs.removeAt(index)
            } else {
                null
            }
        }
        if (removed != null) {
            context.deleteTabScreenshot(removed.id)
            notifyTabsChanged(isIncognito)
        }
    }

    @JvmStatic
    fun addTab(tab: ItemModel) {
        synchronized(lock) {
            val tabs = selectTabs(tab.isIncognito)
            // Stores a sanitized copy, so later changes to the caller's object do not reach the
            // list; duplicate ids are not checked.
            tabs.add(copyTab(tab, isIncognito = runCatching { tab.isIncognito }.getOrDefault(false)))
        }
        notifyTabsChanged(tab.isIncognito)
    }

    @JvmStatic
    fun markTabAccessed(url: String?, isIncognito: Boolean) {
        synchronized(lock) {
            // An unknown id changes nothing, yet the line after still republishes the list.
            selectTabs(isIncognito).find { it.id == url }?.lastAccessed = System.currentTimeMillis()
        }
        notifyTabsChanged(isIncognito)
    }

    suspend fun updateTab(
        context: Context,
        url: String,
        isIncognito: Boolean,
        screenshotPath: String?,
        title: String?
    ) {
        var updated = false
        synchronized(lock) {
            // This return leaves updateTab itself, so an unknown id sends no notification, no
            // event and no write.
            val tab = selectTabs(isIncognito).find { it.id == url } ?: return
            if (tab.screenshotPath != screenshotPath) {
                tab.screenshotPath = screenshotPath
                updated = true
            }
            // A null or blank title never overwrites, while a null screenshotPath does clear the
            // stored path.
            if (!title.isNullOrBlank() && tab.title != title) {
                tab.title = title
                updated = true
            }
            // The access time is bumped even when nothing else changed, but that alone triggers no
            // notification or write.
            tab.lastAccessed = System.currentTimeMillis()
        }
        if (!updated) {
            return
        }
        notifyTabsChanged(isIncognito)
        // Can suspend the caller while the event buffer is full and collectors are slow.
        changeEvents.emit(TabPreviewUpdate(url, screenshotPath, isIncognito))
        if (!isIncognito) {
            // For normal tabs, any change writes the current tab list to the DataStore.
            persistTabs(context)
        }
    }

    @JvmStatic
    fun addDefaultTab(url: String, title: String, isIncognito: Boolean) {
        synchronized(lock) {
            val tabs = selectTabs(isIncognito)
            // Adds only to an empty list, so an existing or restored tab is kept; the list is
            // republished in either case.
            if (tabs.isEmpty()) {
                tabs.add(
                    ItemModel(
                        url = normalizeUrl(url),
                        title = if (title.isBlank()) "New tab" else title,
                        isIncognito = isIncognito
                    )
                )
            }
        }
        notifyTabsChanged(isIncognito)
    }

    @JvmStatic
    fun clearTabs(context: Context, isIncognito: Boolean) {
        val tabsToClear = synchronized(lock) {
            val tabs = selectTabs(isIncognito)
            // The copy is taken before clearing so screenshots can be deleted after the lock is
            // released; the DataStore is left alone.
            tabs.toList().also { tabs.clear() }
        }
        tabsToClear.forEach { tab -> context.deleteTabScreenshot(tab.id) }
        notifyTabsChanged(isIncognito)
    }

    suspend fun clearStore(context: Context) {
        withContext(Dispatchers.IO) {
            // Clears the tabs and the active id but leaves dataVersionKey in place.
            context.dataStore.edit {
                it.remove(tabsKey)
                it.remove(activeTabIdKey)
            }
        }
    }

    private suspend fun persistTabsIfChanged(
        context: Context,
        previousTabs: List<ItemModel>,
        nextTabs: List<ItemModel>
    ) {
        val previousJson = runCatching { json.toJson(previousTabs) }.getOrNull()
        // If the new list cannot be serialized nothing is written; a failed previous serialization
        // (null) always counts as a change.
        val nextJson = runCatching { json.toJson(nextTabs) }.getOrNull() ?: return
        if (previousJson != nextJson) {
            context.dataStore.edit { prefs ->
                prefs[dataVersionKey] = CURRENT_DATA_VERSION
                prefs[tabsKey] = nextJson
            }
        }
    }

    /** Writes the normal tabs to the DataStore; private tabs are never persisted. */
    suspend fun persistTabs(context: Context) {
        // Compared with an empty list, whose JSON is "[]", an empty normal list is never written,
        // so tabs already in the store stay there.
        persistTabsIfChanged(context, emptyList(), snapshotTabs(isIncognito = false))
    }

    /** Stores the active tab id; a failed write is logged and skipped. */
    suspend fun saveActiveTabId(context: Context, tabId: String?) {
        try {
            withContext(Dispatchers.IO) {
                context.dataStore.edit { prefs ->
                    if (tabId == null) prefs.remove(activeTabIdKey) else prefs[activeTabIdKey] = tabId
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "saveActiveTabId: skipped persistence", e)
        }
    }

    suspend fun removeTabFromStore(context: Context, preferredNextUrl: String?) {
        withContext(Dispatchers.IO) {
            // Reads one snapshot, then edits separately; missing or unparsable JSON leaves the
            // store untouched, and the in-memory lists are never changed.
            val prefs = context.dataStore.data.first()
            val tabsJson = prefs[tabsKey] ?: return@withContext
            val type = object : TypeToken<MutableList<ItemModel>>() {}.type
            val tabs = runCatching { json.fromJson<MutableList<ItemModel>>(tabsJson, type) }
                .getOrNull()
                ?.toMutableList()
                ?: return@withContext
            // Drops every stored tab whose id equals the stored active id.
            prefs[activeTabIdKey]?.let { activeId ->
                tabs.removeAll { it.id == activeId }
            }
            context.dataStore.edit { editablePrefs ->
                editablePrefs[dataVersionKey] = CURRENT_DATA_VERSION
                // Once the list is empty both keys are removed; otherwise the active id becomes
                // preferredNextUrl, or is removed when that is null.
                if (tabs.isEmpty()) {
                    editablePrefs.remove(tabsKey)
                    editablePrefs.remove(activeTabIdKey)
                } else {
                    editablePrefs[tabsKey] = json.toJson(tabs)
                    if (preferredNextUrl != null) {
                        editablePrefs[activeTabIdKey] = preferredNextUrl
                    } else {
                        editablePrefs.remove(activeTabIdKey)
                    }
                }
            }
        }
    }

    private suspend fun getActiveTabState(context: Context): ActiveTabState {
        return context.dataStore.data.first().let { prefs ->
            ActiveTabState(
                prefs = prefs,
                activeTabId = prefs[activeTabIdKey]
            )
        }
    }

    private suspend fun restoreTabsFromPreferences(
        context: Context,
        prefs: Preferences,
        maxAgeDays: Int
    ) {
        try {
            // A missing version key means the data came before versioning and is treated as
            // version 1.
            val version = prefs[dataVersionKey] ?: 1
            if (version > CURRENT_DATA_VERSION) {
                Log.w(TAG, "restoreTabsFromPreferences: reading newer tab data version=$version")
            }
            val raw = prefs[tabsKey]
            if (raw == null) {
                synchronized(lock) {
                    normalTabs.clear()
                }
                return
            }
            val type = object : TypeToken<MutableList<ItemModel>>() {}.type
            // Gson may return null, for instance for the JSON text "null"; filterRecentTabs then
            // treats it as empty.
            val restored: MutableList<ItemModel>? = json.fromJson(raw, type)
            // Clearing and refilling use two separate lock blocks, so a reader in between can see
            // an empty normal list.
            synchronized(lock) {
                normalTabs.clear()
            }
            val filteredTabs = filterRecentTabs(restored, maxAgeDays)
            synchronized(lock) {
                normalTabs.addAll(filteredTabs)
            }
            // Writes back the filtered list when it differs from what was stored, for example
            // after expired tabs were dropped or URLs normalized.
            restored?.let { original ->
                persistTabsIfChanged(
                    context = context,
                    previousTabs = original,
                    nextTabs = filteredTabs
                )
            }
        } catch (e: JsonSyntaxException) {
            Log.e(TAG, "restoreTabsFromPreferences: json error", e)
            synchronized(lock) {
                normalTabs.clear()
            }
        }
    }

    suspend fun openTab(
        context: Context,
        isIncognito: Boolean,
        url: String,
        title: String,
        maxAgeDays: Int,
        restoreOnly: Boolean
    ): String? {
        // Private tabs are never restored: the list only gets a default tab if empty, and no tab
        // id is returned.
        if (isIncognito) {
            addDefaultTab(url, title, isIncognito = true)
            return null
        }
        // Skips reading the store when normal tabs are already loaded.
        if (restoreOnly && snapshotTabs(isIncognito = false).isNotEmpty()) {
            return null
        }
        val rememberedTabId = withContext(Dispatchers.IO) {
            val state = getActiveTabState(context)
            restoreTabsFromPreferences(context, state.prefs, maxAgeDays)
            state.activeTabId
        }
        addDefaultTab(url, title, isIncognito = false)
        // Returns the remembered id only if a tab with that id survived restoring; if stored id
        // "abc" belonged to an expired tab, the result is null.
        return rememberedTabId?.takeIf { findTab(it, isIncognito = false) != null }
    }
}

/** The stored preferences and the remembered active tab id, read in one snapshot. */
private data class ActiveTabState(val prefs: Preferences, val activeTabId: String?)
