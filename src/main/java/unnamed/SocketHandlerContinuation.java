/*
 * Holds the state that WebViewProxyServer.handleConnect keeps in its continuation: the socket, its
 * buffered input and output streams, the last resumed result and a state word.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.net.Socket;

public final class SocketHandlerContinuation extends ContinuationImpl {
    public final WebViewProxyServer handler;
    public Socket socket;
    public BufferedInputStream input;
    public BufferedOutputStream output;

    public Object result;
    public int state;

    public SocketHandlerContinuation(WebViewProxyServer server, ContinuationImpl completion) {
        super(completion);
        this.handler = server;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state, keeping its lower bits. It then calls handleConnect again
        // with null arguments and this object as the continuation.
        this.state |= Integer.MIN_VALUE;

        return handler.handleConnect(null, null, null, null, this);
    }
}
