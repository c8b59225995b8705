/*
 * Task that writes an HTTP/2 RST_STREAM frame for one stream, with a given error code, on an
 * OkHttp connection. If the write throws IOException, the whole connection is closed with
 * PROTOCOL_ERROR for both codes and the exception as the cause. In either case it returns Unit, so
 * callers never see the write failure as an exception.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import java.io.IOException;

public final class FrameWriteTask
    implements Function0
{
    public final Http2Connection connection;
    public final ErrorCode errorCode;
    public final int streamId;

    @Override
    public final Object invoke()
    {
        Unit unit;
        Http2Connection http2connection;
        try
        {
            http2connection = connection;
            int i = streamId;
            ErrorCode errorcode = errorCode;
            // Uses the connection's frame writer; the stream id and code are fixed at
            // construction.
            http2connection.getWriter().rstStream(i, errorcode);
        }
        catch (IOException ioexception)
        {
            Http2Connection http2connection1 = connection;
            ErrorCode errorcode1 = ErrorCode.PROTOCOL_ERROR;
            http2connection1.close$okhttp(errorcode1, errorcode1, ioexception);
        }
        unit = Unit.INSTANCE;
        return unit;
    }

    public FrameWriteTask(Http2Connection http2connection, int i, ErrorCode errorcode)
    {
        connection = http2connection;
        streamId = i;
        errorCode = errorcode;
    }
}
