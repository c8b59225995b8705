/*
 * Keeps two bookmark lists and two one-shot flags in separate Preferences DataStore files, storing
 * each bookmark as a Gson JSON string inside a string set. On the way in, normalizeBookmark or
 * dedupeBookmarks trims fields, fills a missing title from the URL and drops entries that
 * isBlockedScheme rejects. On the way out, the set is parsed back, unparseable entries are skipped
 * and the list is deduped by lowercased URL. Each public DataStore call logs an error that
 * SqliteUtils.isOutOfSpace accepts and returns a default instead, while any other error is
 * rethrown. The home list also rewrites itself on read when cleaning changed it.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataMigration
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import java.util.Locale

object BookmarkStore {
    /**
     * Each name is used twice: as the DataStore file name and as the key of the string set inside
     * that file; HOME_PREF_NAME works the same way.
     */
    private const val PREF_NAME = "bookmarks_v3"
    private const val HOME_PREF_NAME = "home_bookmarks_v3"
    private const val KEY_FIRST_TIME = "first_time_shortcuts"
    private const val KEY_HOME_SHORTCUT_DEFAULTS_APPLIED = "home_shortcut_defaults_applied"
    private val gson = Gson()

    /**
     * A corrupted file is replaced with empty preferences, so reads then see the defaults: first
     * time true, defaults-applied false and empty lists. produceMigrations gets SwitchFunction(14)
     * through an unchecked cast to the migration factory type.
     */
    @Suppress("UNCHECKED_CAST")
    private val Context.bookmarkDataStore by preferencesDataStore(
        name = PREF_NAME,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        produceMigrations = SwitchFunction(14) as (Context) -> List<DataMigration<Preferences>>,
    )
    /**
     * Separate file for the home list and its defaults flag, with the same corruption handling;
     * migrations come from SwitchFunction(16).
     */
    @Suppress("UNCHECKED_CAST")
    private val Context.homeBookmarkDataStore by preferencesDataStore(
        name = HOME_PREF_NAME,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        produceMigrations = SwitchFunction(16) as (Context) -> List<DataMigration<Preferences>>,
    )

    /**
     * A missing key counts as first time, and so does an out-of-space read, so an unreadable store
     * looks like a fresh install.
     */
    suspend fun isFirstTime(context: Context): Boolean {
        return try {
            context.bookmarkDataStore.data.first()[booleanPreferencesKey(KEY_FIRST_TIME)] ?: true
        } catch (e: Throwable) {
            if (SqliteUtils.isOutOfSpace(e)) {
                SqliteUtils.logSkippedNoStorage("BookmarkDataStore", "isFirstTime", e)
                return true
            }
            throw e
        }
    }

    /**
     * A missing key and an out-of-space read both give false, so callers may try to apply the
     * defaults again.
     */
    suspend fun areHomeShortcutDefaultsApplied(context: Context): Boolean {
        return try {
            context.homeBookmarkDataStore.data.first()[booleanPreferencesKey(KEY_HOME_SHORTCUT_DEFAULTS_APPLIED)] ?: false
        } catch (e: Throwable) {
            if (SqliteUtils.isOutOfSpace(e)) {
                SqliteUtils.logSkippedNoStorage("BookmarkDataStore", "areHomeShortcutDefaultsApplied", e)
                return false
            }
            throw e
        }
    }

    suspend fun setFirstTimeFlag(context: Context) {
        try {
            context.bookmarkDataStore.edit { prefs ->
                prefs[booleanPreferencesKey(KEY_FIRST_TIME)] = false
            }
        } catch (e: Throwable) {
            if (SqliteUtils.isOutOfSpace(e)) {
                SqliteUtils.logSkippedNoStorage("BookmarkDataStore", "setFirstTimeFlag", e)
                return
            }
            throw e
        }
    }

    suspend fun setHomeShortcutDefaultsApplied(context: Context, applied: Boolean) {
        try {
            context.homeBookmarkDataStore.edit { prefs ->
                prefs[booleanPreferencesKey(KEY_HOME_SHORTCUT_DEFAULTS_APPLIED)] = applied
            }
        } catch (e: Throwable) {
            if (SqliteUtils.isOutOfSpace(e)) {
                SqliteUtils.logSkippedNoStorage("BookmarkDataStore", "setHomeShortcutDefaultsApplied", e)
                return
            }
            throw e
        }
    }

    /**
     * Blank or blocked URLs return without writing. Because entries are JSON strings in a set, an
     * identical encoding is kept only once. The same URL with a different title adds a second
     * entry, which getBookmarks later removes through dedupeBookmarks.
     */
    suspend fun saveBookmark(context: Context, bookmark: Bookmark) {
        val normalized = normalizeBookmark(bookmark) ?: return
        val encoded = gson.toJson(normalized)
        try {
            context.bookmarkDataStore.edit { prefs ->
                val key = stringSetPreferencesKey(PREF_NAME)
                val current = prefs[key] ?: emptySet()
                prefs[key] = current + encoded
            }
        } catch (e: Throwable) {
            if (SqliteUtils.isOutOfSpace(e)) {
                SqliteUtils.logSkippedNoStorage("BookmarkDataStore", "saveBookmark", e)
                return
            }
            throw e
        }
    }

    /**
     * Cleaning here affects only the returned list; unlike getHomeBookmarks, it never rewrites the
     * stored set.
     */
    suspend fun getBookmarks(context: Context): List<Bookmark> {
        return try {
            val stored = context.bookmarkDataStore.data.first()[stringSetPreferencesKey(PREF_NAME)] ?: emptySet()
            dedupeBookmarks(parseBookmarks(PREF_NAME, stored))
        } catch (e: Throwable) {
            if (SqliteUtils.isOutOfSpace(e)) {
                SqliteUtils.logSkippedNoStorage("BookmarkDataStore", "getBookmarks", e)
                return emptyList()
            }
            throw e
        }
    }

    suspend fun getHomeBookmarks(context: Context): List<Bookmark> {
        return try {
            val rawEntries = context.homeBookmarkDataStore.data.first()[stringSetPreferencesKey(HOME_PREF_NAME)] ?: emptySet()
            val parsed = parseBookmarks(HOME_PREF_NAME, rawEntries)
            val deduped = dedupeBookmarks(parsed)
            val cleaned = ArrayList(deduped)
            // Write back the cleaned list when invalid or duplicate entries were dropped
            if (rawEntries != encodeBookmarks(cleaned)) {
                // An out-of-space failure during this write is absorbed inside
                // replaceHomeBookmarks, so the cleaned list is still returned.
                replaceHomeBookmarks(context, cleaned)
            }
            cleaned
        } catch (e: Throwable) {
            if (SqliteUtils.isOutOfSpace(e)) {
                SqliteUtils.logSkippedNoStorage("BookmarkDataStore", "getHomeBookmarks", e)
                return emptyList()
            }
            throw e
        }
    }

    /**
     * Looks only at raw entries, so this is true even when every stored entry is unparseable or
     * blocked and getHomeBookmarks would return an empty list.
     */
    suspend fun hasStoredHomeBookmarks(context: Context): Boolean {
        return try {
            val stored = context.homeBookmarkDataStore.data.first()[stringSetPreferencesKey(HOME_PREF_NAME)] ?: emptySet()
            stored.isNotEmpty()
        } catch (e: Throwable) {
            if (SqliteUtils.isOutOfSpace(e)) {
                SqliteUtils.logSkippedNoStorage("BookmarkDataStore", "hasStoredHomeBookmarks", e)
                return false
            }
            throw e
        }
    }

    /**
     * Normalizes and dedupes before encoding, then replaces the whole set; an empty input clears
     * the list.
     */
    suspend fun replaceBookmarks(context: Context, bookmarks: ArrayList<Bookmark>) {
        val entries = encodeBookmarks(ArrayList(dedupeBookmarks(bookmarks)))
        try {
            context.bookmarkDataStore.edit { prefs ->
                prefs[stringSetPreferencesKey(PREF_NAME)] = entries
            }
        } catch (e: Throwable) {
            if (SqliteUtils.isOutOfSpace(e)) {
                SqliteUtils.logSkippedNoStorage("BookmarkDataStore", "replaceBookmarks", e)
                return
            }
            throw e
        }
    }

    /**
     * Encodes the list exactly as given, with no normalizing or deduping.
     */
    suspend fun replaceHomeBookmarks(context: Context, bookmarks: List<Bookmark>) {
        try {
            val entries = encodeBookmarks(bookmarks)
            context.homeBookmarkDataStore.edit { prefs ->
                prefs[stringSetPreferencesKey(HOME_PREF_NAME)] = entries
            }
        } catch (e: Throwable) {
            if (SqliteUtils.isOutOfSpace(e)) {
                SqliteUtils.logSkippedNoStorage("BookmarkDataStore", "replaceHomeBookmarks", e)
                return
            }
            throw e
        }
    }

    /**
     * Failed parses are counted and logged once, with the source name. A parse that yields null,
     * as Gson returns for empty input, is skipped without being counted.
     */
    private fun parseBookmarks(source: String, raw: Set<String>): List<Bookmark> {
        val result = ArrayList<Bookmark>()
        var invalidEntries = 0
        raw.forEach { encoded ->
            val parsed = runCatching {
                gson.fromJson(encoded, Bookmark::class.java)
            }
            if (parsed.isFailure) {
                invalidEntries += 1
            }
            parsed.getOrNull()?.let { result += it }
        }
        if (invalidEntries > 0) {
            Log.w("BookmarkDataStore", "parseBookmarks: skipped $invalidEntries invalid entries from $source")
        }
        return result
    }

    fun normalizeBookmark(bookmark: Bookmark): Bookmark? {
        val url = trimToNull(bookmark.url) ?: return null
        if (isBlockedScheme(url)) return null
        val title = bookmark.title?.trim()?.takeIf { it.isNotEmpty() } ?: url
        return bookmark.copy(title = title, url = url)
    }

    // Only http, https and quicksearch URLs are allowed; empty input and about:blank are blocked
    @JvmStatic fun isBlockedScheme(url: String?): Boolean {
        val normalized = trimToNull(url) ?: return true
        if (normalized.equals("about:blank", ignoreCase = true)) {
            return true
        }

        val schemeEnd = normalized.indexOf(':')
        val scheme =
            if (schemeEnd > 0) {
                val candidate = normalized.substring(0, schemeEnd)
                if (candidate.all { it.isLetterOrDigit() || it == '+' || it == '-' || it == '.' }) {
                    candidate.lowercase(Locale.US)
                } else {
                    null
                }
            } else {
                null
            }

        // A null scheme is never in the allowed set, so it is always blocked.
        return scheme !in setOf("http", "https", "quicksearch")
    }

    @JvmStatic fun trimToNull(value: String?): String? {
        return value?.trim()?.takeIf { it.isNotEmpty() }
    }

    @JvmStatic fun dedupeBookmarks(input: List<Bookmark>): List<Bookmark> {
        val seen = HashSet<String>()
        val output = ArrayList<Bookmark>()
        input.forEach { bookmark ->
            val normalized = normalizeBookmark(bookmark) ?: return@forEach
            // orEmpty would apply only to a null url, which normalizeBookmark has already
            // rejected.
            val key = normalized.url?.lowercase(Locale.ROOT).orEmpty()
            if (seen.add(key)) {
                output.add(normalized)
            }
        }
        return output
    }

    @JvmStatic fun encodeBookmarks(bookmarks: List<Bookmark>): Set<String> {
        // LinkedHashSet keeps input order and collapses bookmarks whose JSON encoding is
        // identical.
        val encoded = LinkedHashSet<String>()
        bookmarks.forEach { bookmark ->
            encoded.add(gson.toJson(bookmark))
        }
        return encoded
    }
}
