package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** The TVs this remote has paired with, kept in the app's preferences. */
class PairedTvStore(context: Context) {
    private val preferences = context.getSharedPreferences("dpad_paired_tvs", Context.MODE_PRIVATE)

    fun load(): List<PairedTvDevice> {
        val array = runCatching { JSONArray(preferences.getString("devices", "[]")) }.getOrNull() ?: return emptyList()
        return (0 until array.length()).mapNotNull { i ->
            runCatching {
                val o = array.getJSONObject(i)
                PairedTvDevice(
                    o.getString("id"), o.getString("name"), o.getString("host"), o.getInt("apiPort"), o.getInt("pairPort"),
                    o.optString("serviceName").ifEmpty { null }, o.optString("serviceType").ifEmpty { null },
                    o.optString("macAddress").ifEmpty { null }, o.getString("fingerprint"), o.getLong("lastSeen"),
                )
            }.getOrNull()
        }
    }

    /** Saves device, replacing an earlier pairing with the same id. */
    fun save(device: PairedTvDevice) {
        write(load().filter { it.id != device.id } + device)
    }

    fun remove(device: PairedTvDevice) {
        write(load().filter { it.id != device.id })
    }

    private fun write(devices: List<PairedTvDevice>) {
        val array = JSONArray()
        for (d in devices) {
            array.put(
                JSONObject().put("id", d.id).put("name", d.name).put("host", d.host).put("apiPort", d.apiPort)
                    .put("pairPort", d.pairPort).put("serviceName", d.serviceName ?: "").put("serviceType", d.serviceType ?: "")
                    .put("macAddress", d.macAddress ?: "").put("fingerprint", d.serverCertificateSha256)
                    .put("lastSeen", d.lastSeenEpochMs),
            )
        }
        preferences.edit().putString("devices", array.toString()).apply()
    }
}
