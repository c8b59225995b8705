package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Base64
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Encrypted DNS with a custom DoH URL set in settings: the WebView's local proxy resolves a page's host through that resolver. */
@RunWith(RobolectricTestRunner::class)
class EncryptedDnsSettingsTest {
    @Test
    fun pageHostIsResolvedThroughTheCustomResolver() {
        // The local DoH resolver answers every A query with 127.0.0.2 (the system would say 127.0.0.1).
        val doh = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        doh.createContext("/dns-query") { ex ->
            val q = Base64.getUrlDecoder().decode(ex.requestURI.query.substringAfter("dns="))
            var end = 12
            while (q[end].toInt() != 0) end += q[end] + 1
            val isA = q[end + 2].toInt() == 1
            val answer = if (isA) byteArrayOf(0xC0.toByte(), 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 2) else ByteArray(0)
            val body = q.copyOfRange(0, 2) + byteArrayOf(0x81.toByte(), 0x80.toByte(), 0, 1, 0, if (isA) 1 else 0, 0, 0, 0, 0) +
                q.copyOfRange(12, end + 5) + answer
            ex.responseHeaders.add("Content-Type", "application/dns-message")
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        doh.start()
        val origin = ServerSocket(0, 8, InetAddress.getByName("127.0.0.2"))
        val proxy = WebViewProxyServer()
        try {
            thread(isDaemon = true) {
                origin.accept().use { s ->
                    val input = s.getInputStream()
                    while (input.line().isNotEmpty()) {}
                    s.getOutputStream().write("HTTP/1.1 204 No Content\r\n\r\n".toByteArray())
                }
            }
            DataStorePreferenceManager.putString("encrypted_dns_provider", "custom")
            DataStorePreferenceManager.putString("encrypted_dns_custom_url", "http://127.0.0.1:${doh.address.port}/dns-query")
            WebViewProxyServer.sharedConfig = null
            val port = proxy.start(EncryptedDnsSettings.currentConfig()!!, 4)!!
            Socket("127.0.0.1", port).use { c ->
                c.getOutputStream().write("GET http://localhost:${origin.localPort}/ HTTP/1.1\r\n\r\n".toByteArray())
                assertEquals("HTTP/1.1 204 No Content", c.getInputStream().line())
            }
            // With the custom URL still stored, Default (the list's other value) or any unlisted value leaves names to the system.
            for (other in listOf("default", "http://127.0.0.1:${doh.address.port}/dns-query")) {
                DataStorePreferenceManager.putString("encrypted_dns_provider", other)
                assertNull(other, EncryptedDnsSettings.currentConfig())
            }
        } finally {
            proxy.stop()
            origin.close()
            doh.stop(0)
            DataStorePreferenceManager.putString("encrypted_dns_provider", Mode.Default.value)
            DataStorePreferenceManager.putString("encrypted_dns_custom_url", "")
            WebViewProxyServer.sharedConfig = null
        }
    }

    private fun InputStream.line(): String = buildString {
        while (true) {
            val c = read()
            if (c == -1 || c == '\n'.code) break
            if (c != '\r'.code) append(c.toChar())
        }
    }
}
