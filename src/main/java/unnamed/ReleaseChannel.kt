package unnamed

import com.torlelio.superapp.app.BaseApplication

/**
 * The release channel of the installed build, read once from its version name: a "-beta" or
 * "-alpha" build is on that testing track, "-internal"/"-dev" and "-debug" builds on none, any
 * other build on the stable channel. The Labs screen offers joining or leaving the tracks by it.
 */
enum class ReleaseChannel {
    STABLE,
    BETA,
    ALPHA,
    INTERNAL,
    DEBUG;

    companion object {
        @JvmStatic
        val current: ReleaseChannel by lazy { fromVersionName(versionName()) }

        @JvmStatic
        fun fromVersionName(name: String?): ReleaseChannel {
            val lower = name?.lowercase() ?: return STABLE
            return when {
                "alpha" in lower -> ALPHA
                "beta" in lower -> BETA
                "debug" in lower -> DEBUG
                "internal" in lower || "-dev" in lower -> INTERNAL
                else -> STABLE
            }
        }

        private fun versionName(): String? {
            val context = BaseApplication.instance
            return try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                null
            }
        }
    }
}
