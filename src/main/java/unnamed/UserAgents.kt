package unnamed

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import androidx.webkit.WebViewCompat

/**
 * The pieces ProcessorHolder.applyUserAgent builds the browser's user agent and its client hints
 * from: the desktop Chrome string, this device's CPU for the hints, the custom string.
 */
object UserAgents {
    /** The CPU name a desktop Linux user agent shows, e.g. "x86_64" or "aarch64". */
    @JvmStatic
    val linuxArchitecture: String
        get() = when (cpuInfo.first) {
            "x86" -> if (cpuInfo.second == "64") "x86_64" else "i686"
            else -> if (cpuInfo.second == "64") "aarch64" else "armv7l"
        }

    /** (architecture, bitness) for the client hints: ("arm"|"x86", "64"|"32"), from the first ABI. */
    @JvmStatic
    val cpuInfo: Pair<String?, String?>
        get() {
            val abi = Build.SUPPORTED_ABIS.firstOrNull() ?: return Pair(null, null)
            val arch = if (abi.startsWith("x86")) "x86" else if (abi.startsWith("arm")) "arm" else null
            val bitness = if (abi.contains("64")) "64" else "32"
            return Pair(arch, bitness)
        }

    /** Desktop Chrome on Linux, in Chrome's reduced form: the major version, then 0.0.0. */
    @JvmStatic
    fun desktopChrome(version: String): String =
        "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/" +
            expandVersion(version.substringBefore(".")) + " Safari/537.36"

    /** Pads a version to four parts: "26.0" gives "26.0.0.0". */
    @JvmStatic
    fun expandVersion(version: String): String {
        val parts = version.split(".").toMutableList()
        while (parts.size < 4) parts.add("0")
        return parts.joinToString(".")
    }

    /** The user's own string; blank means none (WebView's default). */
    @JvmStatic
    fun custom(userAgent: String?): String? = userAgent?.trim()?.takeIf { it.isNotEmpty() }
}

/** One brand of the user agent client hints. */
data class BrandHint(val name: String, val version: String)

/** What the user agent was last built from; an equal snapshot skips the rebuild. */
data class UserAgentSnapshot(val desktop: Boolean, val type: String, val customUserAgent: String, val privateMode: Boolean)

/** The WebView's own default user agent and the Chromium version it names. */
class WebViewInfoProvider(val defaultUserAgent: String?, val chromiumVersion: String?) {
    companion object {
        @JvmStatic
        fun infoFor(context: Context): WebViewInfoProvider {
            val ua = runCatching { WebSettings.getDefaultUserAgent(context) }.getOrNull()
            val version = ua?.let { Regex("Chrome/([0-9.]+)").find(it)?.groupValues?.get(1) }
                ?: runCatching { WebViewCompat.getCurrentWebViewPackage(context)?.versionName }.getOrNull()
            return WebViewInfoProvider(ua, version)
        }
    }
}
