package unnamed

import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The WebView's local proxy tunnels and forwards to hosts on this machine, and refuses bad targets. */
@RunWith(RobolectricTestRunner::class)
class WebViewProxyServerTest {
    private val proxy = WebViewProxyServer()
    private val origin = ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"))

    @After
    fun tearDown() {
        proxy.stop()
        origin.close()
    }

    private fun start(): Int {
        WebViewProxyServer.sharedConfig = null
        return proxy.start(ResolveRequest("local", "https://127.0.0.1:1/dns-query", emptyList()), 4)!!
    }

    private fun InputStream.line(): String = buildString {
        while (true) {
            val c = read()
            if (c == -1 || c == '\n'.code) break
            if (c != '\r'.code) append(c.toChar())
        }
    }

    @Test
    fun connectTunnelsBytesAndPlainRequestsAreForwardedWithoutProxyHeaders() {
        val port = start()
        val received = StringBuilder()
        thread(isDaemon = true) {
            origin.accept().use { s -> val b = ByteArray(4); s.getInputStream().read(b); s.getOutputStream().write(b) }
            origin.accept().use { s ->
                val input = s.getInputStream()
                while (true) { val l = input.line(); if (l.isEmpty()) break; synchronized(received) { received.append(l).append('\n') } }
                s.getOutputStream().write("HTTP/1.1 204 No Content\r\n\r\n".toByteArray())
            }
        }
        Socket("127.0.0.1", port).use { c ->
            c.getOutputStream().write("CONNECT 127.0.0.1:${origin.localPort} HTTP/1.1\r\n\r\n".toByteArray())
            assertEquals("HTTP/1.1 200 Connection Established", c.getInputStream().line())
            c.getInputStream().line()
            c.getOutputStream().write("ping".toByteArray())
            val echo = ByteArray(4)
            var n = 0
            while (n < 4) n += c.getInputStream().read(echo, n, 4 - n)
            assertEquals("ping", String(echo))
        }
        Socket("127.0.0.1", port).use { c ->
            c.getOutputStream().write(
                "GET http://127.0.0.1:${origin.localPort}/x?q=1 HTTP/1.1\r\nProxy-Authorization: secret\r\n\r\n".toByteArray(),
            )
            assertEquals("HTTP/1.1 204 No Content", c.getInputStream().line())
        }
        val request = synchronized(received) { received.toString() }
        assertTrue(request, request.startsWith("GET /x?q=1 HTTP/1.1\n"))
        assertTrue(request, request.contains("Host: 127.0.0.1:${origin.localPort}\n") && request.contains("Connection: close\n"))
        assertTrue(request, !request.contains("secret"))
    }

    @Test
    fun aResponseEndedByTheOriginClosingEndsForTheClient() {
        val port = start()
        thread(isDaemon = true) {
            origin.accept().use { s ->
                val input = s.getInputStream()
                while (input.line().isNotEmpty()) {}
                s.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\nhello".toByteArray())
            }
        }
        Socket("127.0.0.1", port).use { c ->
            c.soTimeout = 5000
            c.getOutputStream().write("GET http://127.0.0.1:${origin.localPort}/ HTTP/1.1\r\n\r\n".toByteArray())
            assertEquals("HTTP/1.1 200 OK\r\n\r\nhello", String(c.getInputStream().readBytes()))
        }
    }

    @Test
    fun malformedTargetGetsBadGateway() {
        val port = start()
        Socket("127.0.0.1", port).use { c ->
            c.getOutputStream().write("CONNECT :443 HTTP/1.1\r\n\r\n".toByteArray())
            assertEquals("HTTP/1.1 502 Bad Gateway", c.getInputStream().line())
        }
    }

    @Test
    fun ipLiteralsResolveWithoutAnyLookup() {
        val request = ResolveRequest("local", "https://127.0.0.1:1/dns-query", emptyList())
        assertEquals(listOf(InetAddress.getByName("::1")), DohResolver().resolve(request, "[::1]."))
    }
}
