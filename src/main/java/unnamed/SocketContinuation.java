/*
 * Keeps the state of WebViewProxyServer.handleClient across suspensions, including two sockets. It
 * resumes by calling handleClient again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.net.Socket;

public final class SocketContinuation extends ContinuationImpl {
    public Object result;
    public final WebViewProxyServer handler;
    public Socket primarySocket;
    public int label;
    public Socket fallbackSocket;

    public SocketContinuation(WebViewProxyServer webViewProxyServer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.handler = webViewProxyServer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so handleClient continues from its saved state
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handleClient(null, this);
    }
}
