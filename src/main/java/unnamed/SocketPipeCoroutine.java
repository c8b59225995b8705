/*
 * Coroutine body for one direction of a proxied connection. It pumps bytes in 64 KiB reads and
 * calls touchSocket after each chunk, then half-closes the socket's output and completes the
 * shared latch with DOWNSTREAM. The latch is completed on both the setup-failure path and the
 * normal path.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Copies bytes from the input stream to the output stream of a proxied socket until the
 * input ends, then shuts the output down and completes the latch.
 */
public final class SocketPipeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final WebViewProxyServer this$0;
    public final InputStream input;
    public final OutputStream output;
    public final DeferredCompletable latch;
    public final Socket socket;

    public SocketPipeCoroutine(WebViewProxyServer webViewProxyServer, InputStream inputStream, OutputStream outputStream, DeferredCompletable deferred, Socket socket, Continuation continuation) {
        super(2, continuation);
        this.this$0 = webViewProxyServer;
        this.input = inputStream;
        this.output = outputStream;
        this.latch = deferred;
        this.socket = socket;
    }

    @Override
    public final Continuation create(Object create, Continuation completion) {
        DeferredCompletable latch = this.latch;
        Socket socket = this.socket;
        SocketPipeCoroutine coroutine = new SocketPipeCoroutine(this.this$0, this.input, this.output, latch, socket, completion);
        coroutine.L$0 = create;
        return coroutine;
    }

    /**
     * Runs the body straight through and returns Unit, ignoring what invokeSuspend returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        SocketPipeCoroutine coroutine = (SocketPipeCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Direction direction = Direction.DOWNSTREAM;
        CompletableDeferred latch = this.latch;
        WebViewProxyServer server = this.this$0;
        Socket socket = this.socket;
        OutputStream output = this.output;
        CoroutineScope scope = (CoroutineScope) this.L$0;
        ResultKt.throwOnFailure(obj);
        InputStream stream;
        byte[] buffer;
        try {
            stream = this.input;
            stream.getClass();
            byte[] establishedResponse = WebViewProxyServer.CONNECT_ESTABLISHED_RESPONSE;
            int bufferSize = 65536;
            buffer = new byte[bufferSize];
        } catch (Throwable t) {
            try {
                output.flush();
            } catch (Throwable t2) {
            }
            try {
                socket.shutdownOutput();
            } catch (Throwable t2) {
            }
            latch.complete(direction);
            throw t;
        }
        // Errors while copying are swallowed, so the teardown below still runs and the caller sees
        // normal completion.
        try {
            while (true) {
                int read = stream.read(buffer);
                // A negative count means end of stream; with this 65536-byte buffer, read blocks
                // rather than returning 0.
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
                byte[] establishedResponse2 = WebViewProxyServer.CONNECT_ESTABLISHED_RESPONSE;
                server.touchSocket(socket);
                // Flushing only when available reports 0 lets chunks that are already waiting go
                // out in one flush instead of one flush per read.
                int available = stream.available();
                if (available == 0) {
                    output.flush();
                }
            }
        } catch (Throwable t3) {
        }
        try {
            output.flush();
        } catch (Throwable t4) {
        }
        try {
            output.flush();
        } catch (Throwable t5) {
        }
        // shutdownOutput sends end-of-stream to the peer while the socket's input stays open, so
        // the opposite direction can keep running.
        try {
            socket.shutdownOutput();
        } catch (Throwable t6) {
        }
        latch.complete(direction);
        return Unit.INSTANCE;
    }
}
