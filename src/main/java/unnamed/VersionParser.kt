package unnamed

/** Whether a version is a regular release or a compatibility build ("-compat" suffix). */
enum class VersionType { RELEASE, COMPATIBILITY }

/** A version string without its suffix, and its type. */
class ParsedVersion(@JvmField val name: String, @JvmField val type: VersionType)

/** Reads a version string as the About screen shows it: "1.2.3-compat" is 1.2.3, a compatibility build. */
object VersionParser {
    @JvmStatic
    fun parse(version: String): ParsedVersion {
        val trimmed = version.trim()
        return if (trimmed.endsWith("-compat", ignoreCase = true)) {
            ParsedVersion(trimmed.dropLast("-compat".length), VersionType.COMPATIBILITY)
        } else {
            ParsedVersion(trimmed, VersionType.RELEASE)
        }
    }
}

/** The version helpers' holder the About screen touches before parsing. */
object VersionCompat
