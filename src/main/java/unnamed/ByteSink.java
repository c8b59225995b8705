package unnamed;

import java.nio.channels.WritableByteChannel;

/**
 * Every write returns a ByteSink, so calls can be chained.
 */
public interface ByteSink extends DataSink, WritableByteChannel {
    ByteSink writeByte(int i);

    ByteSink writeByteString(ByteBlock byteString);

    ByteSink writeInt(int i);

    ByteSink writeLong(long j);

    ByteSink writeLongLe(long j);

    ByteSink writeUtf8(String str);
}
