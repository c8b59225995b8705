package unnamed

/**
 * The encrypted DNS provider choice ("encrypted_dns_provider"): Default leaves name resolution to
 * the system, Custom uses the DoH URL in "encrypted_dns_custom_url". Any other stored value counts
 * as Default.
 */
enum class Mode(@JvmField val value: String) {
    Default("default"),
    Custom("custom");

    companion object {
        /** The mode of a stored provider value; any other value is neither (null). */
        @JvmStatic
        fun of(value: String?): Mode? = entries.firstOrNull { it.value == value }
    }
}
