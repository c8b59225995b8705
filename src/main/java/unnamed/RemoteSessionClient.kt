/*
 * Holds one TLS remote-control session with a paired TV. connect() opens a socket pinned to the
 * pairing's saved certificate, starts a background reader and waits up to 12 seconds for the TV's
 * start message. The reader decodes varint length-prefixed protobuf frames, answers configure,
 * set-active and ping messages, records IME text state and publishes device, volume and package
 * events on a bounded shared flow. Commands check the feature bits the TV accepted before writing,
 * and a mutex serializes every write. disconnect() closes the socket and resets the session so
 * that connect() can be called again.
 */
package unnamed

import com.torlelio.superapp.features.dpad.remote.proto.RemoteConfigure
import com.torlelio.superapp.features.dpad.remote.proto.RemoteDeviceInfo
import com.torlelio.superapp.features.dpad.remote.proto.RemoteDirection
import com.torlelio.superapp.features.dpad.remote.proto.RemoteImeShowRequest
import com.torlelio.superapp.features.dpad.remote.proto.RemoteKeyCode
import com.torlelio.superapp.features.dpad.remote.proto.RemoteKeyInject
import com.torlelio.superapp.features.dpad.remote.proto.RemoteMessage
import com.torlelio.superapp.features.dpad.remote.proto.RemotePingResponse
import com.torlelio.superapp.features.dpad.remote.proto.RemoteSetActive
import com.torlelio.superapp.features.dpad.remote.proto.RemoteTextFieldStatus

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.net.SocketException
import java.util.concurrent.atomic.AtomicBoolean

import javax.net.ssl.SSLSocket
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class RemoteSessionClient(
    val config: CertificateStore,
    val clientName: String,
) {
    /**
     * Socket opening, reading and writing all block, so they run on the IO dispatcher.
     */
    val dispatcher = Dispatchers.IO
    /**
     * A supervisor job keeps one failed child from cancelling the scope, so later connects can
     * still launch readers.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * With no replay and eight extra slots, tryEmit never suspends; a collector that falls more
     * than eight events behind loses the oldest ones, and events emitted while nothing collects
     * are lost.
     */
    val eventChannel = MutableSharedFlow<RemoteUiEvent>(
        replay = 0,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events = eventChannel.asSharedFlow()

    // Keeps one message's length prefix and body together on the socket.
    val writeMutex = Mutex()
    /**
     * Set by disconnect() so the reader treats socket errors as a deliberate shutdown; connect()
     * clears it again.
     */
    val closing = AtomicBoolean(false)

    /**
     * Null while not connected, and sendMessage refuses to write while it is null.
     */
    var socket: SSLSocket? = null
    var readerJob: Job? = null

    var activeSession: PairedTvDevice? = null

    // Feature bits, narrowed to what the TV reports in its configure message.
    var featureFlags = 623
    /**
     * Completed when the TV sends its start message; connect() waits on it, and both connect() and
     * disconnect() install a fresh one so the next session waits again.
     */
    var inputState = CompletableDeferred<Unit>()

    /**
     * Last text-field state from the TV's IME batch edit, echoed back by sendTextFieldStatus.
     */
    var imeText: String = ""
    var imeCounter: Int = 0
    var fieldCounter: Int = 0
    var selectionStart: Int = 0
    var selectionEnd: Int = 0

    /**
     * Any earlier session is torn down first, so calling connect() twice leaves only the newest
     * socket and reader.
     */
    suspend fun connect(target: PairedTvDevice) {
        disconnect()
        // disconnect() leaves closing set to true; without clearing it here the new reader would
        // exit at once and sendMessage would refuse to write.
        closing.set(false)
        inputState = CompletableDeferred()
        activeSession = target

        val opened = withContext(dispatcher) {
            openSocket(target)
        }.also {
            socket = it
        }
        // The reader is launched before the handshake wait, because the start message that
        // completes inputState only arrives through it.
        readerJob = scope.launch {
            try {
                readLoop(opened)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // A session that ends on its own is torn down so the client no longer looks connected.
                // closing stays unset, so a watcher of the reader can tell it from a disconnect().
                if (socket === opened) {
                    runCatching { opened.close() }
                    socket = null
                    activeSession = null
                }
            }
        }

        // If no start message arrives within 12 seconds, withTimeout throws out of connect().
        withTimeout(12000.milliseconds) {
            sendHandshake()
        }
    }

    /**
     * compareAndSet lets only the first of concurrent callers close the socket and cancel the
     * reader, though every caller clears the fields. Closing the socket first breaks the reader
     * out of its blocking read, and because closing is already set the reader returns quietly.
     */
    suspend fun disconnect() {
        if (closing.compareAndSet(false, true)) {
            withContext(dispatcher) {
                socket?.close()
            }

            try {
                readerJob?.cancel()
            } catch (_: Throwable) {
                // The session is being torn down either way.
            }
        }

        socket = null
        readerJob = null
        activeSession = null
        inputState = CompletableDeferred()
    }

    @Throws(IOException::class, RemoteClosedException::class)
    suspend fun readLoop(activeSocket: SSLSocket) {
        val input = activeSocket.getInputStream()

        // End of stream or a socket error while closing is set ends the loop quietly; otherwise it
        // becomes RemoteClosedException. That exception, a read timeout or a frame that fails to
        // parse all reach the catch in connect(), which tears the session down.
        while (!closing.get()) {
            val frame = try {
                readFrame(input)
            } catch (_: EOFException) {
                if (closing.get()) return
                throw RemoteClosedException("The TV closed the remote session.")
            } catch (_: SocketException) {
                if (closing.get()) return
                throw RemoteClosedException("The TV closed the remote session.")
            }

            val message = RemoteMessage.parseFrom(frame)
            handleMessage(message)
        }
    }

    suspend fun handleMessage(message: RemoteMessage) {
        // The first matching case handles a message, in this order; a message with none of these
        // fields is ignored.
        when {
            message.hasRemoteConfigure() -> {
                val configure = message.remoteConfigure
                // Flags are only narrowed by ANDing, never widened: if the TV reports 3, 623 and 3
                // leaves 3, so features needing bit 4 are then refused.
                featureFlags = featureFlags and configure.code1
                // The reply echoes the narrowed flags along with fixed device info for this
                // client.
                sendMessage(
                    RemoteMessage.newBuilder()
                        .setRemoteConfigure(
                            RemoteConfigure.newBuilder()
                                .setCode1(featureFlags)
                                .setDeviceInfo(
                                    RemoteDeviceInfo.newBuilder()
                                        .setUnknown1(1)
                                        .setUnknown2("1")
                                        .setPackageName("atvremote")
                                        .setAppVersion("12.18.1")
                                        .build(),
                                )
                                .build(),
                        )
                        .build(),
                )
                // The reply goes out even without an active session; only the event needs one.
                val session = activeSession ?: return
                eventChannel.tryEmit(
                    SessionDeviceEvent(
                        session = session,
                        deviceInfo = TvDeviceInfo(
                            configure.deviceInfo.vendor,
                            configure.deviceInfo.model,
                            configure.deviceInfo.appVersion,
                        ),
                        features = configure.code1,
                    ),
                )
            }

            message.hasRemoteSetActive() -> {
                // Answers with the current feature flags as the active value.
                sendMessage(
                    RemoteMessage.newBuilder()
                        .setRemoteSetActive(
                            RemoteSetActive.newBuilder()
                                .setActive(featureFlags)
                                .build(),
                        )
                        .build(),
                )
            }

            message.hasRemotePingRequest() -> {
                // Echoes the request's val1 back in a ping response.
                sendMessage(
                    RemoteMessage.newBuilder()
                        .setRemotePingResponse(
                            RemotePingResponse.newBuilder()
                                .setVal1(message.remotePingRequest.val1)
                                .build(),
                        )
                        .build(),
                )
            }

            message.hasRemoteImeBatchEdit() -> {
                imeCounter = message.remoteImeBatchEdit.imeCounter
                fieldCounter = message.remoteImeBatchEdit.fieldCounter
                // The counters are stored even when the edit has no text-field status; in that
                // case text and selection keep their previous values.
                val status = message.remoteImeBatchEdit.editInfoList.firstOrNull()?.textFieldStatus ?: return
                imeText = status.value
                val clampedLength = status.value.length
                // Selection is clamped to the text: for "abc", a start of -1 becomes 0 and an end
                // of 9 becomes 3.
                selectionStart = status.start.coerceIn(0, clampedLength)
                selectionEnd = status.end.coerceIn(0, clampedLength)
            }

            message.hasRemoteImeKeyInject() -> {
                val packageName = message.remoteImeKeyInject.appInfo.appPackage
                // A blank package name emits nothing.
                if (!packageName.isBlank()) {
                    eventChannel.tryEmit(BlockedPackageEvent(packageName))
                }
            }

            message.hasRemoteSetVolumeLevel() -> {
                val state = VolumeState(
                    level = message.remoteSetVolumeLevel.volumeLevel,
                    muted = message.remoteSetVolumeLevel.volumeMuted,
                    max = message.remoteSetVolumeLevel.volumeMax,
                )
                eventChannel.tryEmit(VolumeEvent(state))
            }

            message.hasRemoteStart() -> {
                // Only the first start message completes the handshake wait; repeated ones change
                // nothing.
                if (!inputState.isCompleted) {
                    inputState.complete(Unit)
                }
            }

            else -> Unit
        }
    }

    /**
     * Requires feature bit 2 and throws RemoteFeatureException before writing anything if the TV
     * did not keep it; the direction defaults to a short press.
     */
    suspend fun injectKeyCode(
        code: RemoteKeyCode,
        direction: RemoteDirection = RemoteDirection.SHORT,
    ) {
        checkFeature(2, "Key injection is not supported on this TV.")
        sendMessage(
            RemoteMessage.newBuilder()
                .setRemoteKeyInject(
                    RemoteKeyInject.newBuilder()
                        .setKeyCode(code)
                        .setDirection(direction)
                        .build(),
                )
                .build(),
        )
    }

    /**
     * Requires bit 4 and sends back the last IME state received, so the TV gets the same counter,
     * text and selection.
     */
    suspend fun sendTextFieldStatus() {
        checkFeature(4, "Text input is not supported on this TV.")
        sendMessage(
            RemoteMessage.newBuilder()
                .setRemoteImeShowRequest(
                    RemoteImeShowRequest.newBuilder()
                        .setRemoteTextFieldStatus(
                            RemoteTextFieldStatus.newBuilder()
                                .setCounterField(fieldCounter)
                                .setValue(imeText)
                                .setStart(selectionStart)
                                .setEnd(selectionEnd)
                                .build(),
                        )
                        .build(),
                )
                .build(),
        )
    }

    suspend fun sendAssistKey() {
        checkFeature(2, "Assistant is not supported on this TV.")
        // This check keeps sendTextFieldStatus from throwing on a TV without bit 4; when the bit
        // is present, the text-field status goes out and the client pauses 180 ms before the two
        // key presses, which are 160 ms apart.
        if ((featureFlags and 4) == 4) {
            sendTextFieldStatus()
            delay(180.milliseconds)
        }

        injectKeyCode(RemoteKeyCode.KEYCODE_ASSIST)
        delay(160.milliseconds)
        injectKeyCode(RemoteKeyCode.KEYCODE_VOICE_ASSIST)
    }

    /**
     * Passes only when all bits of flag are set: with flags 6, flag 2 passes and flag 8 throws.
     */
    fun checkFeature(flag: Int, message: String) {
        if ((featureFlags and flag) != flag) {
            throw RemoteFeatureException(message)
        }
    }

    suspend fun sendMessage(message: RemoteMessage) {
        if (socket == null || closing.get()) {
            throw RemoteClosedException("Connect to a TV first.")
        }
        // The socket is read once into a local, so a concurrent disconnect() clearing the field
        // cannot change which socket this write uses.
        val activeSocket = socket ?: throw RemoteClosedException("Not connected to a TV.")

        withContext(dispatcher) {
            writeMessage(activeSocket, message)
        }
    }

    /**
     * Opens TLS to the saved pairing's remote port, or 6466, and trusts only the certificate saved
     * with the pairing.
     */
    fun openSocket(target: PairedTvDevice): SSLSocket {
        // A missing or blank fingerprint is rejected before any network I/O, since there would be
        // nothing to pin.
        val fingerprint = target.serverCertificateSha256
        if (fingerprint.isNullOrBlank()) {
            throw RemoteClosedException("The saved pairing has no trusted TV identity. Pair this TV again.")
        }
        val context = config.identityFor(clientName).sslContext(PinnedTrustManager(fingerprint))
        var lastError: Exception? = null
        // Tries the saved port, then 6466, skipping non-positive values and duplicates: an apiPort
        // of 0 or 6466 gives only 6466.
        for (port in listOf(target.apiPort, 6466).filter { it > 0 }.distinct()) {
            var socket: SSLSocket? = null
            try {
                val opened = context.socketFactory.createSocket(target.host, port) as SSLSocket
                socket = opened
                // With a 20-second read timeout, a TV that sends nothing for that long makes the
                // reader's read throw, which ends the session.
                opened.soTimeout = 20000
                // Running the handshake here means a certificate mismatch fails on this port and
                // the loop moves on to the next one.
                opened.startHandshake()
                return opened
            } catch (e: Exception) {
                lastError = e
                runCatching { socket?.close() }
            }
        }
        // The last port's failure is kept as the cause.
        throw IOException("This TV does not expose the Google TV remote service.", lastError)
    }

    /** The TV opens the session with its configure and set-active messages; it is ready once it sends start. */
    suspend fun sendHandshake() {
        // Suspends until handleMessage sees the start message; connect() bounds this wait with its
        // timeout.
        inputState.await()
    }

    /** Reads one varint length-prefixed message. */
    @Throws(IOException::class)
    fun readFrame(input: InputStream): ByteArray {
        // Decodes a base-128 varint: the bytes 0x96 0x01 give 0x16 plus 1 shl 7, which is 150.
        var length = 0
        var shift = 0
        while (true) {
            val b = input.read()
            if (b < 0) throw EOFException()
            length = length or ((b and 0x7f) shl shift)
            if (b and 0x80 == 0) break
            shift += 7
            // A length that is still continuing after its fifth byte is rejected as malformed.
            if (shift > 28) throw IOException("Malformed message length from the TV.")
        }
        val frame = ByteArray(length)
        var read = 0
        // read may return fewer bytes than asked for, so this loops until the frame is full; a
        // length of zero returns an empty array at once.
        while (read < length) {
            val n = input.read(frame, read, length - read)
            if (n < 0) throw EOFException()
            read += n
        }
        return frame
    }

    /** Writes message with its varint length prefix. */
    suspend fun writeMessage(socket: SSLSocket, message: RemoteMessage) {
        writeMutex.withLock {
            val outputStream = socket.outputStream
            val bytes = message.toByteArray()
            var length = bytes.size
            // A 32-bit length needs at most five 7-bit groups.
            val prefix = ArrayList<Byte>(5)
            // Seven bits per byte, low bits first, with the high bit marking more to come.
            while ((length and 0x7f.inv()) != 0) {
                prefix.add(((length and 0x7f) or 0x80).toByte())
                length = length ushr 7
            }
            // The last group is written without the high bit: a length of 300 goes out as 0xAC
            // 0x02.
            prefix.add(length.toByte())
            outputStream.write(prefix.toByteArray())
            outputStream.write(bytes)
            // Flushing inside the lock sends the whole message before another writer can start.
            outputStream.flush()
        }
    }
}
