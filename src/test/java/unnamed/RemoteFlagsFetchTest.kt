package unnamed

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The remote flags fetch, as FeatureFlags runs it: the host's answers, and a config that doesn't verify is neither active nor stored. */
@RunWith(RobolectricTestRunner::class)
class RemoteFlagsFetchTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
    private var status = 200
    private var body = ByteArray(0)
    private var seenTag: String? = null
    private val config: FeatureFlagConfig

    init {
        server.createContext("/feature-flags.json") { ex ->
            seenTag = ex.requestHeaders.getFirst("If-None-Match")
            ex.responseHeaders.add("ETag", "v2")
            if (status == 304) ex.sendResponseHeaders(304, -1) else ex.sendResponseHeaders(status, body.size.toLong())
            ex.responseBody.use { if (status != 304) it.write(body) }
        }
        server.start()
        val previous = System.getProperty("torlelio.flags.url")
        System.setProperty("torlelio.flags.url", "http://127.0.0.1:${server.address.port}/feature-flags.json")
        config = FeatureFlagConfig()
        if (previous == null) System.clearProperty("torlelio.flags.url") else System.setProperty("torlelio.flags.url", previous)
    }

    @After
    fun tearDown() = server.stop(0)

    @Suppress("UNCHECKED_CAST")
    private fun fetch(etag: String) = runBlocking {
        withContext(Dispatchers.IO, RemoteConfigFetchTask(config, etag, null, 1) as suspend CoroutineScope.() -> FetchResponse?)
    }

    @Test
    fun theHostsAnswers() {
        body = "{\"schemaVersion\":1}".toByteArray()
        val fetched = fetch("")!!
        assertEquals("{\"schemaVersion\":1}", String(fetched.body))
        assertEquals("v2", fetched.etag)
        assertNull(seenTag)

        status = 304
        val notModified = fetch("v1")!!
        assertEquals("v1", seenTag)
        assertTrue(notModified.notModified)
        assertEquals("v1", notModified.etag)

        status = 500
        assertNull(fetch("v1"))
        status = 200
        body = ByteArray(262145)
        assertNull(fetch(""))
    }

    @Test
    fun anUnverifiedConfigIsNeitherActiveNorStored() = runBlocking {
        body = "{\"schemaVersion\":1,\"flags\":{\"features.appfunctions.enabled\":false}}".toByteArray()
        val store = RemoteConfigStore(RuntimeEnvironment.getApplication())
        val cached = store.readCachedConfig()
        assertFalse(FeatureFlags.applyFetched(store, cached, FetchResponse(body, "v2", false), System.currentTimeMillis()))
        assertEquals(cached, store.readCachedConfig())
        assertTrue(FeatureFlags.isEnabled(FeatureFlags.appFunctions))
    }
}
