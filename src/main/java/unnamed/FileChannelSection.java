package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * A section of a file, read through its channel, that the APK signature check digests chunk by chunk.
 */
public final class FileChannelSection implements DigestWriter {
    private final FileChannel channel;
    private final long start;
    private final long size;

    public FileChannelSection(FileChannel channel, long start, long size) {
        this.channel = channel;
        this.start = start;
        this.size = size;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        long position = start + offset;
        while (buffer.hasRemaining()) {
            int read = channel.read(buffer, position);
            if (read < 0) {
                throw new IOException("Unexpected end of file at " + position);
            }
            position += read;
        }
        for (MessageDigest digest : digests) {
            buffer.flip();
            digest.update(buffer);
        }
    }
}
