package unnamed

/**
 * One remotely configurable flag: its config key, value type, the value used when the remote
 * config and the default policy give none, and its group (e.g. "browser", "legal").
 */
class FeatureFlag(
    @JvmField val key: String,
    @JvmField val type: BaseType,
    @JvmField val defaultValue: Any?,
    @JvmField val group: String,
) {
    /** The flag's key, as logs name it. */
    val name: String
        get() = key

    override fun toString(): String = "FeatureFlag($key)"
}
