package unnamed

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The D-pad remote screen's view model: finds TVs with [discovery], pairs with them (the TV shows a
 * code that the user types in), keeps the pairings in [store], and drives the paired TV through a
 * [RemoteSessionClient]. [stateFlow] is what the device dialog shows; [events] are one-off dialogs
 * and messages.
 */
class DpadViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val store = PairedTvStore(application)
    @JvmField val discovery = TvDiscoveryManager(application)
    @JvmField val clientName: String = Build.MODEL ?: "Android"
    @JvmField val certificateStore: CertificateStore = certificateStoreFactory(application)
    @JvmField val session = RemoteSessionClient(certificateStore, clientName)
    @JvmField val stateFlow = MutableStateFlow<PairingState>(PairingIdle(emptyList<Device>(), store.load()))
    @JvmField val events = MutableSharedFlow<PairingEvent>(extraBufferCapacity = 8)

    /** The last saved TV is connected to automatically, once, when discovery finds it. */
    @JvmField var autoSelected = false
    @JvmField var lastSignature: String? = null
    @JvmField var pairing: PairingConnection? = null
    @JvmField var pendingJob: Job? = null
    private var discoveryJob: Job? = null
    private var sessionWatch: Job? = null

    private val devices: List<Device> get() = stateFlow.value.devices.filterIsInstance<Device>()
    private val paired: List<PairedTvDevice> get() = store.load()

    fun startDiscovery() {
        if (discovery.discovering) return
        discovery.discovering = true
        discovery.discoverNextServiceType()
        discoveryJob?.cancel()
        discoveryJob = viewModelScope.launch {
            launch { discovery.events.collect { message -> events.tryEmit(ErrorMessage(message as String)) } }
            discovery.devicesState.collect { found ->
                val list = (found as List<*>).filterIsInstance<Device>()
                when (val state = stateFlow.value) {
                    is PairingIdle, is PairingDiscovery -> stateFlow.value = PairingDiscovery(list, paired, null)
                    else -> stateFlow.value = state.withDevices(list)
                }
                autoConnect(list)
            }
        }
    }

    fun stopDiscovery() {
        discovery.stopDiscovery()
        discoveryJob?.cancel()
        discoveryJob = null
    }

    private fun autoConnect(found: List<Device>) {
        if (autoSelected || stateFlow.value !is PairingDiscovery) return
        val last = paired.maxByOrNull { it.lastSeenEpochMs } ?: return
        if (found.any { it.host == last.host || it.id == last.id }) {
            autoSelected = true
            connectSaved(last)
        }
    }

    /** A TV picked from the discovered list: connects when it is paired already, else pairs with it. */
    fun selectDevice(device: Device) {
        val saved = paired.firstOrNull { it.id == device.id || it.serviceName == device.serviceName || it.host == device.host }
        if (saved != null) {
            val port = if (device.port > 0) device.port else saved.apiPort
            connectSaved(PairedTvDevice.copy(saved, device.host, port, device.serviceName, device.serviceType, System.currentTimeMillis(), 0x20))
        } else {
            pair(device)
        }
    }

    fun pair(device: Device) {
        pendingJob?.cancel()
        closePairing()
        stateFlow.value = PairingRequired(devices, paired, device, device.name)
        pendingJob = viewModelScope.launch {
            try {
                val setup = PairingSetup(certificateStore, clientName, Dispatchers.IO)
                @Suppress("UNCHECKED_CAST")
                val start = MultiTaskCoroutine(setup, device, null, 14) as suspend CoroutineScope.() -> PairingConnection
                pairing = withContext(Dispatchers.IO, start)
                stateFlow.value = PairingAwaitingCode(devices, paired, device)
                events.tryEmit(ShowPairingDialog(device.name))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                fail(e.message ?: "Pairing with the TV failed.")
            }
        }
    }

    /** The code the TV shows. A code that doesn't match keeps the pairing open for another try. */
    fun submitPairingCode(code: String) {
        val connection = pairing ?: return
        pendingJob = viewModelScope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                val secret = PairingSecretTask(connection, code, null) as suspend CoroutineScope.() -> PairedTvDevice
                val device = withContext(Dispatchers.IO, secret)
                pairing = null
                store.save(device)
                connectSaved(device)
            } catch (e: PairingException) {
                // Closing the dialog cancels the job and closes the socket: nothing is reported then.
                ensureActive()
                if (connection.socket.isClosed) {
                    pairing = null
                    fail(e.message ?: "Pairing with the TV failed.")
                } else {
                    events.tryEmit(ErrorMessage(e.message ?: "The pairing code was rejected by the TV."))
                    events.tryEmit(ShowPairingDialog(connection.device.name))
                }
            } catch (e: Exception) {
                ensureActive()
                pairing = null
                fail(e.message ?: "Pairing with the TV failed.")
            }
        }
    }

    fun connectSaved(device: PairedTvDevice) {
        stateFlow.value = PairingInProgress(devices, paired, device.name)
        pendingJob = viewModelScope.launch {
            try {
                session.connect(device)
                val connected = PairedTvDevice.copy(device, device.host, device.apiPort, device.serviceName, device.serviceType, System.currentTimeMillis(), 0)
                store.save(connected)
                stateFlow.value = ConnectedState(devices, paired, connected, connected.name, "Connected to ${connected.name}")
                watchSession(connected)
            } catch (e: Exception) {
                runCatching { session.disconnect() }
                fail(e.message ?: "Could not connect to ${device.name}.")
            }
        }
    }

    // A session that ends without disconnect() being asked for is reported as lost.
    private fun watchSession(device: PairedTvDevice) {
        val reader = session.readerJob ?: return
        sessionWatch?.cancel()
        sessionWatch = viewModelScope.launch {
            reader.join()
            val state = stateFlow.value
            if (state is ConnectedState && state.device.id == device.id && !session.closing.get()) {
                runCatching { session.disconnect() }
                fail("The TV closed the remote session.")
            }
        }
    }

    fun forgetDevice(device: PairedTvDevice) {
        store.remove(device)
        val state = stateFlow.value
        if (state is ConnectedState && state.device.id == device.id) {
            viewModelScope.launch { session.disconnect() }
            stateFlow.value = PairingDiscovery(devices, paired, null)
        } else {
            stateFlow.value = state.withDevices(devices)
        }
    }

    fun sendCommand(item: TvItem) {
        viewModelScope.launch {
            try {
                session.injectKeyCode(item.keyCode)
            } catch (e: Exception) {
                events.tryEmit(ErrorMessage(e.message ?: "Connect to a TV first."))
            }
        }
    }

    fun sendBackKey() = sendCommand(TvItem.BACK)

    /** Puts text into the TV's focused text field. */
    fun sendText(text: String) {
        viewModelScope.launch {
            try {
                session.imeText = text
                session.selectionStart = text.length
                session.selectionEnd = text.length
                session.sendTextFieldStatus()
            } catch (e: Exception) {
                events.tryEmit(ErrorMessage(e.message ?: "Connect to a TV first."))
            }
        }
    }

    /** The device dialog was closed: an unfinished pairing is given up. */
    fun onDialogClosed() {
        if (pairing != null || stateFlow.value is PairingAwaitingCode || stateFlow.value is PairingRequired) {
            pendingJob?.cancel()
            closePairing()
            stateFlow.value = PairingDiscovery(devices, paired, null)
        }
    }

    private fun fail(message: String) {
        stateFlow.value = DevicePairingError(devices, paired, message)
        events.tryEmit(ErrorMessage(message))
    }

    private fun closePairing() {
        pairing?.disconnect()
        pairing = null
    }

    /** Stops discovery, pairing and the session. */
    fun clear() {
        stopDiscovery()
        closePairing()
        pendingJob?.cancel()
        sessionWatch?.cancel()
        session.scope.launch { session.disconnect() }
    }

    override fun onCleared() {
        clear()
    }

    private fun PairingState.withDevices(list: List<Device>): PairingState = when (this) {
        is PairingIdle -> PairingIdle(list, paired)
        is PairingDiscovery -> PairingDiscovery(list, paired, message)
        is PairingInProgress -> PairingInProgress(list, paired, displayName)
        is PairingRequired -> PairingRequired(list, paired, device, displayName)
        is PairingAwaitingCode -> PairingAwaitingCode(list, paired, device)
        is ConnectedState -> ConnectedState(list, paired, device, label, message)
        is DevicePairingError -> DevicePairingError(list, paired, message)
        else -> this
    }

    companion object {
        /** Where the client identity comes from: the Android key store, through ClientConfig. */
        @JvmField
        var certificateStoreFactory: (Application) -> CertificateStore = { app ->
            CertificateStore { name -> ClientConfig(app, 0.toByte()).loadClientIdentity(name) }
        }
    }
}
