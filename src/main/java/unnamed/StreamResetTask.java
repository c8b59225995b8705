/*
 * Cancels one HTTP/2 stream: discards byteCount bytes from source, sends RST_STREAM with CANCEL
 * for streamId, then removes the stream from the connection's map while holding the connection
 * lock. An IOException at any step silently skips the remaining steps, and Unit is returned.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

public final class StreamResetTask implements Function0 {

  @Override
  public final Object invoke() {
    try {
      // getClass() acts as a null check, throwing if socket is null before anything is skipped.
      this.connection.socket.getClass();
      this.source.skip(this.byteCount);
      this.connection.writer.rstStream(this.streamId, ErrorCode.CANCEL);
      synchronized (this.connection) {
        this.connection.streams.remove(this.streamId);
      }
    } catch (IOException unused) {
    }
    return Unit.INSTANCE;
  }

  public StreamResetTask(Http2Connection http2Connection, int i, Buffer2 source, int i2, boolean z) {
    this.connection = http2Connection;
    this.streamId = i;
    this.source = source;
    this.byteCount = i2;
  }

  public final Http2Connection connection;
  public final int streamId;
  public final Buffer2 source;
  public final int byteCount;
}
