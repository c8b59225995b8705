package unnamed

import com.torlelio.superapp.features.dpad.remote.proto.RemoteDirection
import com.torlelio.superapp.features.dpad.remote.proto.RemoteKeyCode
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import kotlinx.coroutines.runBlocking
import localtv.LocalAndroidTv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

/** The D-pad remote's session protocol against the local TV stand-in. */
class RemoteSessionClientTest {
    private lateinit var tv: LocalAndroidTv
    private lateinit var identity: ClientIdentity
    private val store = CertificateStore { identity }

    @Before
    fun setUp() {
        val keyStore = KeyStore.getInstance("PKCS12")
        javaClass.getResourceAsStream("/dpad/client.p12").use { keyStore.load(it, "client".toCharArray()) }
        identity = ClientIdentity(
            keyStore.getCertificate("client") as X509Certificate,
            keyStore.getKey("client", "client".toCharArray()) as PrivateKey,
        )
        tv = LocalAndroidTv.start()
    }

    @After
    fun tearDown() {
        tv.close()
    }

    private fun pairing(fingerprint: String) = PairedTvDevice(
        "local", "Local Android TV", tv.host(), tv.remotePort(), tv.pairingPort(), null,
        "_androidtvremote2._tcp.", null, fingerprint, System.currentTimeMillis(),
    )

    @Test
    fun keysReachThePairedTv() = runBlocking {
        tv.rememberPairedClient(identity.certificate)
        val client = RemoteSessionClient(store, "test remote")
        client.connect(pairing(CertificateFingerprint.fingerprint(tv.certificate())))
        // Only what both sides support survives the configure exchange.
        assertEquals(623 and LocalAndroidTv.FEATURES, client.featureFlags)
        client.injectKeyCode(RemoteKeyCode.KEYCODE_DPAD_UP)
        client.injectKeyCode(RemoteKeyCode.KEYCODE_BACK)
        val keys = waitFor { tv.received().filter { it.hasRemoteKeyInject() }.takeIf { it.size == 2 } }
        assertEquals(RemoteKeyCode.KEYCODE_DPAD_UP, keys[0].remoteKeyInject.keyCode)
        assertEquals(RemoteDirection.SHORT, keys[0].remoteKeyInject.direction)
        assertEquals(RemoteKeyCode.KEYCODE_BACK, keys[1].remoteKeyInject.keyCode)
        val configure = tv.received().first { it.hasRemoteConfigure() }.remoteConfigure
        assertEquals("atvremote", configure.deviceInfo.packageName)
        client.disconnect()
    }

    @Test
    fun aTvWithAnotherCertificateIsRefused() = runBlocking {
        tv.rememberPairedClient(identity.certificate)
        val client = RemoteSessionClient(store, "test remote")
        try {
            client.connect(pairing("00".repeat(32)))
            fail("connected to a TV whose certificate is not the paired one")
        } catch (expected: java.io.IOException) {
            assertTrue(tv.received().isEmpty())
        }
    }

    @Test
    fun aSavedPortThatNoLongerAnswersFallsBackTo6466() = runBlocking {
        val onDefaultPort = LocalAndroidTv.start(0, 6466)
        try {
            onDefaultPort.rememberPairedClient(identity.certificate)
            val closedPort = java.net.ServerSocket(0).use { it.localPort }
            val client = RemoteSessionClient(store, "test remote")
            client.connect(PairedTvDevice(
                "local", "Local Android TV", onDefaultPort.host(), closedPort, onDefaultPort.pairingPort(), null,
                "_androidtvremote2._tcp.", null, CertificateFingerprint.fingerprint(onDefaultPort.certificate()),
                System.currentTimeMillis(),
            ))
            client.injectKeyCode(RemoteKeyCode.KEYCODE_DPAD_UP)
            val key = waitFor { onDefaultPort.received().firstOrNull { it.hasRemoteKeyInject() } }
            assertEquals(RemoteKeyCode.KEYCODE_DPAD_UP, key.remoteKeyInject.keyCode)
            client.disconnect()
        } finally {
            onDefaultPort.close()
        }
    }

    private fun <T> waitFor(probe: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
