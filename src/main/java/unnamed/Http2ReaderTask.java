/*
 * Runs the read loop for an HTTP/2 connection. The first frame must be a SETTINGS preface, and
 * frames are then read until the reader reports no more. The connection is then closed with error
 * codes that reflect how reading ended, and the reader is closed too.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

public final class Http2ReaderTask implements Function0 {
  public final Http2Connection handler;
  
  public final FrameReader reader;
  
  public Http2ReaderTask(Http2Connection paramHttp2Connection, FrameReader paramFrameReader) {
    this.handler = paramHttp2Connection;
    this.reader = paramFrameReader;
  }
  
  @Override
  public final Object invoke() {
    // These defaults stay INTERNAL_ERROR when an unchecked exception escapes the loop, and the
    // finally block closes the connection with them.
    ErrorCode errorCode1 = ErrorCode.INTERNAL_ERROR;
    ErrorCode errorCode2 = ErrorCode.INTERNAL_ERROR;
    IOException iOException = null;
    try {
      if (!this.reader.nextFrame(true, this))
        throw new IOException("Required SETTINGS preface not received"); 
      while (this.reader.nextFrame(false, this)) {}
      errorCode1 = ErrorCode.NO_ERROR;
      // Reaching here means the peer ended the stream normally.
      errorCode2 = ErrorCode.CANCEL;
    } catch (IOException iOException1) {
      iOException = iOException1;
      errorCode1 = ErrorCode.PROTOCOL_ERROR;
      errorCode2 = ErrorCode.PROTOCOL_ERROR;
    } finally {
      // The finally block runs on every exit, so the connection and the reader are closed even
      // when an unchecked exception propagates.
      this.handler.close(errorCode1, errorCode2, iOException);
      IoUtils.closeQuietly(this.reader);
    } 
    return Unit.INSTANCE;
  }
}
