package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The two preference stores of the on-device intelligence (Context.preferencesDataStore
 * delegates): "torlelio_intelligence_profiles" (storeDelegate, properties[0]) and
 * "torlelio_intelligence_quota" (delegate, properties[1]). Callers read them as
 * `delegate.getValue(applicationContext, properties[1])`, which gives the one DataStore per name.
 */
object PreferenceDelegate {
    @JvmField
    val storeDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> =
        preferencesDataStore(name = "torlelio_intelligence_profiles")

    @JvmField
    val delegate: ReadOnlyProperty<Context, DataStore<Preferences>> =
        preferencesDataStore(name = "torlelio_intelligence_quota")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::intelligenceProfilesStore, Context::intelligenceQuotaStore)
}

val Context.intelligenceProfilesStore: DataStore<Preferences> by PreferenceDelegate.storeDelegate
val Context.intelligenceQuotaStore: DataStore<Preferences> by PreferenceDelegate.delegate
