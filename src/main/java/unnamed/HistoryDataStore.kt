/*
 * Keeps a history list in a Preferences DataStore file as a set of Gson JSON strings under one
 * string-set key. It offers a live stream, a one-shot read, an add-or-update and a delete over
 * that key. Entries that fail to parse are logged and dropped instead of failing the whole read.
 * Each operation rethrows any failure that isOutOfSpace rejects; out-of-space failures are logged
 * and become an empty result or a skipped write.
 */
package unnamed
import com.google.gson.Gson
import androidx.datastore.preferences.core.Preferences

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import unnamed.SqliteUtils as CloseableUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object HistoryDataStore {
    val json = Gson()

    /**
     * The delegate yields one store per file name, and a corrupted file is replaced with empty
     * preferences, so history starts empty instead of throwing.
     */
    val Context.historyDataStore by preferencesDataStore(
        name = "history_v2", corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
    )

    fun observeHistory(context: Context): Flow<List<HistoryItem>> {
        val appContext = context.applicationContext
        val key = stringSetPreferencesKey("history_v2")
        // A missing key maps to an empty list, and because entries sit in a Set, identical JSON
        // strings are kept only once.
        val mapped = appContext.historyDataStore.data.map { prefs -> (prefs[key] ?: emptySet()).mapNotNull { parseHistoryItem(it) } }
        // catch ends the flow after emitting the empty list, so collectors get no later updates
        // once storage has run out.
        return mapped.catch { t -> if (!CloseableUtils.isOutOfSpace(t)) throw t; CloseableUtils.logSkippedNoStorage("HistoryDataStore", "observeHistory", t); emit(emptyList()) }
    }

    fun parseHistoryItem(raw: String): HistoryItem? {
        // runCatching turns any Gson failure, such as malformed JSON, into a logged warning and a
        // null that callers skip.
        val parsed = runCatching {
            json.fromJson(raw, HistoryItem::class.java)
        }

        val parseError = parsed.exceptionOrNull()
        if (parseError != null) {
            Log.w("HistoryDataStore", "parseHistoryItem: skipped invalid history entry", parseError)
            return null
        }
        val item = parsed.getOrNull()
        return item
    }

    suspend fun addOrUpdateHistoryItem(context: Context, item: HistoryItem) {
        try {
            val appContext: Context = context
            val historyStore = appContext.historyDataStore
            // Add-or-update and delete share the same edit block and are told apart by its last
            // argument, 0 here and 1 in deleteHistoryItem.
            historyStore.edit(RaisedBlock(item, null, 0))
            return
        } catch (t: Throwable) {
            if (!CloseableUtils.isOutOfSpace(t)) {
                throw t
            }
            CloseableUtils.logSkippedNoStorage("HistoryDataStore", "addOrUpdateHistoryItem", t)
            return
        }
    }

    suspend fun deleteHistoryItem(context: Context, item: HistoryItem) {
        try {
            val appContext = context.applicationContext
            val historyStore = appContext.historyDataStore
            historyStore.edit(RaisedBlock(item, null, 1))
            return
        } catch (t: Throwable) {
            if (!CloseableUtils.isOutOfSpace(t)) {
                throw t
            }
            CloseableUtils.logSkippedNoStorage("HistoryDataStore", "deleteHistoryItem", t)
            return
        }
    }

    suspend fun getHistory(context: Context): List<HistoryItem> {
        try {
            val appContext: Context = context
            val historyStore = appContext.historyDataStore
            val storeData = historyStore.data
            // first() takes a single snapshot and stops collecting, unlike the stream in
            // observeHistory.
            val snapshot = storeData.first()
            val rawSet = snapshot[stringSetPreferencesKey("history_v2")] ?: emptySet()
            val parsedItems = ArrayList<HistoryItem>()
            val rawEntries: Set<String> = rawSet
            for (entry in rawEntries) {
                val parsedItem = parseHistoryItem(entry)
                if (parsedItem != null) {
                    parsedItems.add(parsedItem)
                }
            }
            return parsedItems
        } catch (t: Throwable) {
            if (!CloseableUtils.isOutOfSpace(t)) {
                throw t
            }
            CloseableUtils.logSkippedNoStorage("HistoryDataStore", "getHistory", t)
            return emptyList()
        }
    }
}
