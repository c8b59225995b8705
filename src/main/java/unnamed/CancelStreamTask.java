/*
 * Runs a cancel step for one stream of an HTTP/2 connection, chosen by kind. Kinds 0 and 2 send
 * RST_STREAM with CANCEL and then drop the stream id from the connection's pending push requests;
 * kind 1 only drops it. currentPushRequests is changed only while holding the connection's
 * monitor, and every branch returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;
import java.util.List;

public final class CancelStreamTask implements Function0 {

    public final byte kind;
    public final Http2Connection connection;
    public final int streamId;

    public CancelStreamTask(Http2Connection connection, int streamId, Object extra, byte kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }

    /**
     * The headers and finished flag are not stored; this constructor always yields kind 2.
     */
    public CancelStreamTask(Http2Connection connection, int streamId, List headers, boolean finished) {
        this.kind = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        switch (kind) {
            case 0:
                // Throws a NullPointerException when the connection has no push observer.
                connection.pushObserver.getClass();

                try {
                    // The reset is written before the bookkeeping, and the removal sits inside the
                    // same try, so an IOException from the write skips it.
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.currentPushRequests.remove(streamId);
                    }
                } catch (IOException e) {
                }

                return unit;
            case 1:
                connection.pushObserver.getClass();
                // Kind 1 never writes to the stream.
                synchronized (connection) {
                    connection.currentPushRequests.remove(streamId);
                    return unit;
                }
            default:
                connection.pushObserver.getClass();

                try {
                    connection.writer.rstStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.currentPushRequests.remove(streamId);
                    }
                } catch (IOException e) {
                }

                return unit;
        }
    }
}
