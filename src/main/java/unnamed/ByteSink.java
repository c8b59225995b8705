package unnamed;

import java.nio.channels.WritableByteChannel;

/**
 * Every write returns a ByteSink, so calls can be chained.
 * okio's BufferedSink (its Sink is okio.Sink, its byte strings okio.ByteString, as CloseableSink's
 * write(Buffer, long) and the wire writer show).
 */
public interface ByteSink extends okio.Sink, WritableByteChannel {
    ByteSink writeByte(int i);

    ByteSink writeByteString(okio.ByteString byteString);

    ByteSink writeInt(int i);

    ByteSink writeLong(long j);

    ByteSink writeLongLe(long j);

    ByteSink writeUtf8(String str);
}
