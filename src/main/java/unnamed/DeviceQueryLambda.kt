package unnamed

import android.content.Context
import android.os.BatteryManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The device info screen's system queries, run on the IO dispatcher (DeviceInfoRefreshCoroutine):
 * kind 14 is the battery capacity in mAh (the charge counter in microampere-hours / 1000, as
 * BatteryFragmentCoroutine reads it), kind 15 the Google Play services version name, or null when
 * the package cannot be read (the caller then shows its fallback text, as FragmentTaskLambdaKinds
 * shows "Not Found"). Written from its callers and those siblings; the R8 form's first
 * argument is the lambda's arity.
 */
class DeviceQueryLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context = FontCompat.getAppContext()!!
        return when (kind.toInt()) {
            14 -> (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / 1000
            15 -> runCatching {
                context.packageManager.getPackageInfo("com.google.android.gms", 0).versionName
            }.getOrNull()
            else -> throw IllegalStateException("DeviceQueryLambda: no caller builds kind $kind")
        }
    }
}
