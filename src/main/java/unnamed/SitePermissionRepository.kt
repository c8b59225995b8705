package unnamed

import android.webkit.CookieManager
import android.webkit.WebStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * The sites the browser keeps something for: web storage (WebStorage origins), cookies, and the
 * per-site permission settings of SitePermissionStore. WebStorage is read and cleared on the main
 * thread, as WebView requires.
 */
class SitePermissionRepository private constructor() {

    /** Every host with web storage or its own permission settings, sorted by host. */
    suspend fun loadAllSites(): List<SiteData> {
        val origins = loadOrigins()
        val permissions = SitePermissionStore.getNonDefaultPermissions()
        val hosts = sortedSetOf<String>()
        origins.mapTo(hosts) { it.host }
        for (host in permissions.keys) hosts.add(host as String)
        return hosts.map { host ->
            val overrides = (permissions[host] as Map<*, *>?)?.values ?: emptyList<Any?>()
            SiteData(
                host,
                origins.filter { it.host == host }.sumOf { it.usageBytes },
                countCookies(host),
                overrides.size,
                overrides.contains(SiteSetting.ALLOW),
                overrides.contains(SiteSetting.BLOCK),
            )
        }
    }

    /** The web storage origins of one host. */
    suspend fun getSiteData(host: String): List<SiteStorageOrigin> = loadOrigins().filter { it.host == host }

    /** Deletes the host's web storage and cookies; its permission settings stay. */
    suspend fun deleteSiteData(host: String) {
        val origins = getSiteData(host)
        withContext(Dispatchers.Main) {
            for (origin in origins) WebStorage.getInstance().deleteOrigin(origin.origin)
            val cookies = CookieManager.getInstance()
            val url = "https://$host"
            for (name in cookieNames(host)) {
                cookies.setCookie(url, "$name=; Max-Age=0; Secure")
                var domain = host
                while (domain.contains('.')) {
                    cookies.setCookie(url, "$name=; Max-Age=0; Secure; Domain=$domain")
                    domain = domain.substringAfter('.')
                }
            }
            cookies.flush()
        }
    }

    /** How many cookies the browser would send to the host. */
    fun countCookies(host: String): Int = cookieNames(host).size

    private fun cookieNames(host: String): List<String> {
        val header = CookieManager.getInstance().getCookie("https://$host") ?: return emptyList()
        return header.split(';').map { it.substringBefore('=').trim() }.filter { it.isNotEmpty() }
    }

    private suspend fun loadOrigins(): List<SiteStorageOrigin> = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { cont ->
            WebStorage.getInstance().getOrigins { result ->
                val origins = (result as Map<*, *>?)?.values.orEmpty().mapNotNull { value ->
                    val origin = value as WebStorage.Origin
                    UrlHostParser.parseHost(origin.origin)?.let { host ->
                        SiteStorageOrigin(origin.usage, origin.quota, origin.origin, host)
                    }
                }
                cont.resume(origins)
            }
        }
    }

    companion object {
        @JvmField
        val shared = SitePermissionRepository()
    }
}
