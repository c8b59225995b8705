package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quick search's suggestion fetch reads the host's second array, and gives nothing on a failed answer. */
@RunWith(RobolectricTestRunner::class)
class SuggestionFetchTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
    private var status = 200
    private var body = ""
    private var seenQuery: String? = null
    private var previousUrl: String? = null

    init {
        server.createContext("/complete") { ex ->
            seenQuery = ex.requestURI.rawQuery
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong().coerceAtLeast(1))
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        previousUrl = System.getProperty("torlelio.suggest.url")
        System.setProperty("torlelio.suggest.url", "http://127.0.0.1:${server.address.port}/complete?q=%s&hl=%s")
    }

    @After
    fun tearDown() {
        server.stop(0)
        previousUrl?.let { System.setProperty("torlelio.suggest.url", it) } ?: System.clearProperty("torlelio.suggest.url")
    }

    @Test
    fun suggestionsAreTheSecondArrayOfTheAnswer() {
        body = """["cats",["cats","cats and dogs"]]"""
        val result = SuggestionFetch("cats and", "en").invoke(null, null)
        assertEquals(listOf("cats", "cats and dogs"), result)
        assertEquals("q=cats+and&hl=en", seenQuery)
    }

    @Test
    fun aFailedAnswerGivesNoSuggestions() {
        status = 500
        body = "oops"
        assertEquals(emptyList<String>(), SuggestionFetch("cats", "en").invoke(null, null))
    }
}
