/*
 * Reads a header block that runs on across frames. Bytes of the current frame are handed out
 * first. Once that frame is used up, its padding is skipped and the next frame header is parsed,
 * and that frame must be type 9 on the same stream. The fields carry each frame's state from one
 * read call to the next.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ContinuationSource implements Source {
  public int flags;
  public int streamId;
  public int length;
  public int padding;
  public final RealBufferedSource source;

  public ContinuationSource(RealBufferedSource source) {
    this.source = source;
  }

  @Override
  public final void close() {
  }

  @Override
  public final Recyclable timeout() {
    return this.source.delegate.timeout();
  }

  @Override
  public final long read(Buffer2 sink, long byteCount) {
    // A null sink throws NullPointerException before any byte is read.
    sink.getClass();

    while (true) {
      int remaining = this.length;
      RealBufferedSource source = this.source;
      if (remaining != 0) {
        // Never reads past the current frame: with 10 bytes left and byteCount 8192, at most 10
        // bytes are read.
        long read = source.read(sink, Math.min(byteCount, (long) remaining));
        if (read == -1L) {
          return -1L;
        }

        this.length -= (int) read;
        return read;
      }

      source.skip((long) this.padding);
      this.padding = 0;
      // Once the last parsed header had flag bit 4 set, no further frame is read and the block
      // ends.
      if ((this.flags & 4) != 0) {
        return -1L;
      }

      int previousStreamId = this.streamId;
      int frameLength = this.length = FrameUtil.readMedium(source);
      int type = source.readByte() & 255;
      this.flags = source.readByte() & 255;
      Logger logger = Http2Logs.logger;
      if (logger.isLoggable(Level.FINE)) {
        ByteString2 names = FrameFormats.names;
        logger.fine(FrameFormats.describeFrame(true, this.streamId, frameLength, type, this.flags));
      }

      // Masking with Integer.MAX_VALUE clears the top bit of the 32-bit stream id.
      int newStreamId = this.streamId = source.readInt() & Integer.MAX_VALUE;
      if (type != 9) {
        Checks.logError(StringConcat.concat(type, " != TYPE_CONTINUATION"));
        return 0L;
      }

      if (newStreamId != previousStreamId) {
        Checks.logError("TYPE_CONTINUATION streamId changed");
        return 0L;
      }
    }
  }
}
