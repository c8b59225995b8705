package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.sync.Mutex

/** Serializes the read-modify-write of the Device Care alert states (ClientConfig.updateAlert). */
val deviceCareMutex = Mutex()

/** Where the Device Care reminder worker keeps which alerts are currently raised. */
val Context.deviceCareDataStore: DataStore<Preferences> by preferencesDataStore(name = "device_care_alerts")

/**
 * The raised/cleared state of each Device Care alert. An alert notifies only when it becomes
 * active; while it stays active later runs of the worker post nothing, and a cleared condition is
 * recorded so the next rise notifies again.
 */
object DeviceAlertState {
    /** Records active for alert; true when the alert was not active before and is now. */
    @JvmStatic
    fun update(prefs: MutablePreferences, alert: ReminderCategory, active: Boolean): Boolean {
        val key = booleanPreferencesKey("alert_active_" + alert.name.lowercase())
        val wasActive = prefs[key] ?: false
        prefs[key] = active
        return active && !wasActive
    }
}
