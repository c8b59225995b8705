// Stand-in for an internal helper of the Google Mobile Ads next-gen SDK (not served), which R8 placed under the name
// unnamed.FlagDefaults: the default values the SDK's flag reads pass (a duration, an int). Only the members the app's
// code calls; the ads stand-in loads and serves no ad.
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object FlagDefaults {
    /** The default of a duration flag: [value] in [unit]. */
    @JvmStatic
    fun duration(value: Long, unit: DurationUnit, key: String): Duration = value.toDuration(unit)

    /** The default of an int flag. */
    @JvmStatic
    fun intDefault(flags: Any?, key: String, default: Int): Int = default
}
