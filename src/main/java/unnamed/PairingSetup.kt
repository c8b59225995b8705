package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** What pairing needs from the remote: the client identity store, the client's name and where to block on I/O. */
class PairingSetup(
    @JvmField val certificateStore: CertificateStore,
    @JvmField val clientName: String,
    @JvmField val dispatcher: CoroutineDispatcher?,
)
