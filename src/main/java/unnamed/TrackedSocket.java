package unnamed;

import android.os.SystemClock;

import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/** A client socket of WebViewProxyServer: when it last moved data, and whether its slot was freed. */
public final class TrackedSocket {
    public final Socket socket;
    public final AtomicLong lastActivity = new AtomicLong(SystemClock.elapsedRealtime());
    public final AtomicBoolean released = new AtomicBoolean(false);

    public TrackedSocket(Socket socket) {
        this.socket = socket;
    }
}
