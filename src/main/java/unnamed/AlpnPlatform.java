/*
 * Declares the operations a platform needs for protocol negotiation on an SSLSocket: a global
 * support check, a per-socket check, reading the selected protocol, and configuring a socket with
 * protocol data.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

import javax.net.ssl.SSLSocket;

public interface AlpnPlatform {
    boolean isSupported();

    boolean supportsSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    /**
     * Takes a string, a raw List and a ByteString alongside the socket, and may fail with I/O or
     * reflective lookup errors.
     */
    void configureProtocols(SSLSocket sslSocket, String str, List list, ByteString byteString) throws IOException, NoSuchMethodException;
}
