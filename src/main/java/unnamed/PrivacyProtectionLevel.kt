package unnamed

/** The browser's privacy protection level, stored as its value under "security_privacy_protection_level". */
enum class PrivacyProtectionLevel(@JvmField val value: String) {
    STANDARD("standard"),
    STRICT("strict");

    companion object {
        /** The level with this stored value; anything else (or null) is the standard level. */
        @JvmStatic
        fun fromName(name: String?): PrivacyProtectionLevel = entries.firstOrNull { it.value == name } ?: STANDARD
    }
}
