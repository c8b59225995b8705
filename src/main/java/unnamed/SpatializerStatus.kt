package unnamed

/** The platform spatializer as seen for the selected profile (all false below Android 12L). */
data class SpatializerStatus(
    val supported: Boolean = false,
    val level: Int = 0,
    val enabled: Boolean = false,
    val available: Boolean = false,
    val canSpatialize: Boolean = false,
    val headTrackerAvailable: Boolean = false,
    val profile: SpatialProfile = SpatialProfile.Music,
)
