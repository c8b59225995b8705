/*
 * Closes the wrapped socket in onRecycle, logging close failures at WARNING to the okio.Okio
 * logger instead of throwing, and builds the SocketTimeoutException used to report a timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketTimeoutWatchdog extends PooledTask {
    public final Socket socket;

    public SocketTimeoutWatchdog(Socket mSocket) {
        this.socket = mSocket;
    }

    @Override
    public final void onRecycle() {
        try {
            Socket socket = this.socket;
            socket.close();
        } catch (Exception e) {
            Logger logger = Logger.getLogger("okio.Okio");
            Level level = Level.WARNING;
            logger.log(level, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError error) {
            if (!okio.Okio.isAndroidGetsocknameError(error)) {
                throw error;
            }

            Logger logger = Logger.getLogger("okio.Okio");
            Level level = Level.WARNING;
            logger.log(level, "Failed to close timed out socket " + this.socket, error);
        }
    }

    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException e = new SocketTimeoutException("timeout");
        // The cause is attached only when given, so a null cause leaves the exception without one.
        if (cause != null) {
            e.initCause(cause);
        }

        return e;
    }
}
