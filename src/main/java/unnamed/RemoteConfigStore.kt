package unnamed

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

private val Context.remoteConfigDataStore: DataStore<Preferences> by preferencesDataStore(name = "remote_config")

/**
 * The stored remote feature-flag config: the last accepted manifest with its etag, security
 * sequence and fetch time (RemoteConfigClient's type 4; the other variants R8 merged into that
 * class are Firebase and ads-SDK internals).
 */
class RemoteConfigStore(context: Context) {
    // The application context is kept so the instance does not hold a shorter-lived context.
    private val owner: Context = context.applicationContext
    private val manifestKey = stringPreferencesKey("manifest_json")
    private val fetchedAtKey = longPreferencesKey("fetched_at")
    private val etagKey = stringPreferencesKey("etag")
    private val sequenceKey = longPreferencesKey("sequence")

    /**
     * Only the fetch time changes. The stored manifest, etag and sequence are kept.
     */
    suspend fun markNotModified(fetchedAt: Long) {
        runCatching {
            owner.remoteConfigDataStore.edit { preferences ->
                preferences[fetchedAtKey] = fetchedAt
            }
        }.onFailure { error ->
            Log.w("RemoteConfigStore", "markNotModified: fetch timestamp not persisted", error)
        }
    }

    /**
     * Never throws. Read errors give empty preferences, and missing keys read as 0 or "". Any
     * other failure returns the all-default config.
     */
    suspend fun readCachedConfig(): CachedRemoteConfig {
        return runCatching {
            val preferences = owner.remoteConfigDataStore.data
                .catch { emit(emptyPreferences()) }
                .first()
            val manifestJson = preferences[manifestKey].orEmpty()
            val fetchedAtMillis = preferences[fetchedAtKey] ?: 0L
            val etag = preferences[etagKey].orEmpty()
            val sequenceNumber = preferences[sequenceKey] ?: 0L
            CachedRemoteConfig(fetchedAtMillis, sequenceNumber, manifestJson, etag)
        }.getOrDefault(CachedRemoteConfig(0L, 0L, "", ""))
    }

    /**
     * All four values are written in one edit, so DataStore stores either all of them or none.
     * Failures are only logged, and the caller cannot tell.
     */
    suspend fun saveAccepted(manifestJson: String, etag: String, fetchedAt: Long, sequence: Long) {
        runCatching {
            owner.remoteConfigDataStore.edit { preferences ->
                preferences[manifestKey] = manifestJson
                preferences[etagKey] = etag
                preferences[fetchedAtKey] = fetchedAt
                preferences[sequenceKey] = sequence
            }
        }.onFailure { error ->
            Log.w("RemoteConfigStore", "saveAccepted: remote config not persisted", error)
        }
    }
}
