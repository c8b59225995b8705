package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The download's copy loop, fed by a local HTTP server: a resumed part goes after the bytes already on disk. */
class DownloadToFileTaskTest {
    @Test
    fun resumedBodyIsAppendedAndEveryChunkReported() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/file") { ex ->
            val body = "world".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val file = File.createTempFile("part", ".bin").apply { writeText("hello ") }
            val conn = URL("http://127.0.0.1:${server.address.port}/file").openConnection() as HttpURLConnection
            var reported = 0
            runBlocking { DownloadToFileTask(file, true, conn, ByteArray(2), MutableIntHolder(), { reported += it }).run() }
            assertEquals("hello world", file.readText())
            assertEquals(5, reported)
        } finally {
            server.stop(0)
        }
    }
}
