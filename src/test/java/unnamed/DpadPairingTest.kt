package unnamed

import localtv.LocalAndroidTv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The D-pad remote's pairing with the local TV (on its real pairing port): code prompt, refusal, saved pairing. */
@RunWith(RobolectricTestRunner::class)
class DpadPairingTest {
    private val tv = LocalAndroidTv.start(6467, 0)
    private val shippedFactory = DpadViewModel.certificateStoreFactory

    @After
    fun tearDown() {
        tv.close()
        DpadViewModel.certificateStoreFactory = shippedFactory
    }

    @Test
    fun theCodeTheTvShowsPairsAWrongOneIsRefusedAndASavedPairingIsReused() {
        val identity = dpadClientIdentity()
        DpadViewModel.certificateStoreFactory = { CertificateStore { identity } }
        val app = RuntimeEnvironment.getApplication()
        val device = Device(tv.remotePort(), "Local TV", "Local TV", tv.host(), "_androidtvremote2._tcp.")

        val first = DpadViewModel(app)
        first.selectDevice(device)
        waitFor { first.stateFlow.value is PairingAwaitingCode && tv.currentPairingCode() != null }
        val code = tv.currentPairingCode()!!
        // Another check byte than the TV's: refused, and the prompt stays open for another try.
        val wrong = String.format("%02X", (code.substring(0, 2).toInt(16) + 1) and 0xFF) + code.substring(2)
        first.submitPairingCode(wrong)
        waitFor { first.pendingJob?.isCompleted == true }
        assertTrue(first.stateFlow.value is PairingAwaitingCode)
        assertNotNull(first.pairing)
        assertTrue(PairedTvStore(app).load().isEmpty())

        first.submitPairingCode(code)
        waitFor { first.stateFlow.value is ConnectedState }
        assertEquals(1, PairedTvStore(app).load().size)
        first.clear()

        // A second start connects to the saved TV without pairing again.
        val second = DpadViewModel(app)
        second.selectDevice(device)
        waitFor { second.stateFlow.value is ConnectedState || second.stateFlow.value is DevicePairingError }
        assertTrue(second.stateFlow.value is ConnectedState)
        assertNull(tv.currentPairingCode())
        second.clear()
    }

    @Test
    fun aRefusedDefaultPortFallsBackToThePortTheTvAnnounced() {
        tv.close()
        val announced = LocalAndroidTv.start()
        val identity = dpadClientIdentity()
        DpadViewModel.certificateStoreFactory = { CertificateStore { identity } }
        val device = Device(announced.pairingPort(), "Local TV", "Local TV", announced.host(), "_androidtvremote2._tcp.")
        val model = DpadViewModel(RuntimeEnvironment.getApplication())

        model.selectDevice(device)
        waitFor { model.stateFlow.value is PairingAwaitingCode && announced.currentPairingCode() != null }
        model.clear()
        announced.close()
    }

    @Test
    fun closingTheDialogWhileARequestIsUnderwayLeavesNoError() {
        val identity = dpadClientIdentity()
        DpadViewModel.certificateStoreFactory = { CertificateStore { identity } }
        val app = RuntimeEnvironment.getApplication()
        val device = Device(tv.remotePort(), "Local TV", "Local TV", tv.host(), "_androidtvremote2._tcp.")
        val model = DpadViewModel(app)

        // Closed while the code is being checked.
        model.selectDevice(device)
        waitFor { model.stateFlow.value is PairingAwaitingCode && tv.currentPairingCode() != null }
        model.submitPairingCode(tv.currentPairingCode()!!)
        val check = model.pendingJob!!
        model.onDialogClosed()
        waitFor { check.isCompleted }
        assertEquals(PairingDiscovery::class.java, model.stateFlow.value.javaClass)

        // Closed while the pairing request is on its way to the TV.
        model.selectDevice(device)
        val request = model.pendingJob!!
        model.onDialogClosed()
        waitFor { request.isCompleted }
        assertEquals(PairingDiscovery::class.java, model.stateFlow.value.javaClass)
        model.clear()
    }
}
