package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import com.torlelio.superapp.features.dpad.remote.proto.RemoteKeyCode
import java.net.InetAddress
import localtv.LocalAndroidTv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The D-pad screen's remote, as DpadActivity drives it: discovery lists the TV NSD finds and connects to the saved one,
 * volume and typed text reach the TV, and a dropped session is reported.
 */
@RunWith(RobolectricTestRunner::class)
class DpadRemoteTest {
    private val tv = LocalAndroidTv.start()
    private val shippedFactory = DpadViewModel.certificateStoreFactory

    @After
    fun tearDown() {
        tv.close()
        DpadViewModel.certificateStoreFactory = shippedFactory
    }

    @Test
    fun theFoundSavedTvConnectsTakesVolumeAndTextAndALostSessionIsReported() {
        val identity = dpadClientIdentity()
        DpadViewModel.certificateStoreFactory = { CertificateStore { identity } }
        tv.rememberPairedClient(identity.certificate)
        val app = RuntimeEnvironment.getApplication()
        PairedTvStore(app).save(PairedTvDevice(
            "Local TV._androidtvremote2._tcp.local", "Local TV", tv.host(), tv.remotePort(), tv.pairingPort(), null,
            "_androidtvremote2._tcp.", null, CertificateFingerprint.fingerprint(tv.certificate()), System.currentTimeMillis(),
        ))
        val model = DpadViewModel(app)
        model.startDiscovery()
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing is connected before the network announces the saved TV.
        assertEquals(PairingDiscovery::class.java, model.stateFlow.value.javaClass)
        // The network announces the TV and resolves it, as NSD does (Robolectric's NsdManager keeps the app's listeners).
        val nsd = shadowOf(app.getSystemService(NsdManager::class.java))
        val found = NsdServiceInfo().apply {
            serviceName = "Local TV._androidtvremote2._tcp.local"
            serviceType = "_androidtvremote2._tcp."
        }
        nsd.getDiscoveryListeners("_androidtvremote2._tcp.")!!.single().onServiceFound(found)
        nsd.getServiceInfoCallbacks(found)!!.single().onServiceUpdated(NsdServiceInfo().apply {
            serviceName = found.serviceName
            serviceType = found.serviceType
            hostAddresses = listOf(InetAddress.getByName(tv.host()))
            port = tv.remotePort()
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Local TV", (model.stateFlow.value.devices.single() as Device).name)
        // The saved TV is found again, so the remote connects without pairing.
        waitFor { model.stateFlow.value is ConnectedState }

        model.sendCommand(TvItem.VOLUME_UP)
        model.sendText("news")
        waitFor { tv.received().any { it.hasRemoteImeShowRequest() } }
        assertEquals(RemoteKeyCode.KEYCODE_VOLUME_UP, tv.received().single { it.hasRemoteKeyInject() }.remoteKeyInject.keyCode)
        val field = tv.received().single { it.hasRemoteImeShowRequest() }.remoteImeShowRequest.remoteTextFieldStatus
        assertEquals("news", field.value)
        assertEquals(4, field.start)
        assertEquals(4, field.end)

        tv.dropSessions()
        waitFor { model.stateFlow.value is DevicePairingError }
        assertEquals("The TV closed the remote session.", (model.stateFlow.value as DevicePairingError).message)
        model.clear()
    }
}
