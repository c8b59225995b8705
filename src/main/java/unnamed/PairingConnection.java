package unnamed;

import com.torlelio.superapp.features.dpad.remote.proto.OuterMessage;

import java.io.IOException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An open pairing (polo) connection to a TV: varint length-prefixed OuterMessage both ways, with
 * the client's and the TV's certificates that the pairing secret is made from.
 */
public final class PairingConnection {
    public final SSLSocket socket;
    public final Device device;
    public final PairingLabel label;
    public final X509Certificate clientCertificate;
    public final X509Certificate serverCertificate;
    public final int port;
    public final CoroutineDispatcher dispatcher;

    public PairingConnection(SSLSocket socket, Device device, PairingLabel label, X509Certificate clientCertificate,
            X509Certificate serverCertificate, int port, CoroutineDispatcher dispatcher) {
        this.socket = socket;
        this.device = device;
        this.label = label;
        this.clientCertificate = clientCertificate;
        this.serverCertificate = serverCertificate;
        this.port = port;
        this.dispatcher = dispatcher;
    }

    /** Fails when the TV has closed the pairing connection. */
    public void connect() throws PairingException {
        if (socket.isClosed() || !socket.isConnected()) {
            throw new PairingException("The pairing connection to the TV is closed.", null);
        }
    }

    public void send(OuterMessage message) throws IOException {
        message.writeDelimitedTo(socket.getOutputStream());
        socket.getOutputStream().flush();
    }

    /** Reads the TV's next message, which must be STATUS_OK and pass check. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public OuterMessage expect(Function1 check) throws IOException {
        OuterMessage reply = OuterMessage.parseDelimitedFrom(socket.getInputStream());
        if (reply == null) {
            throw new PairingException("The TV closed the pairing connection.", null);
        }
        if (reply.getStatus() != OuterMessage.Status.STATUS_OK) {
            throw new PairingException(reply.getStatus() == OuterMessage.Status.STATUS_BAD_SECRET
                    ? "The TV rejected the pairing secret." : "The TV refused to pair (" + reply.getStatus() + ").", null);
        }
        if (!Boolean.TRUE.equals(check.invoke(reply))) {
            throw new PairingException("The TV sent an unexpected pairing message.", null);
        }
        return reply;
    }

    public void disconnect() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // The pairing is over either way.
        }
    }
}
