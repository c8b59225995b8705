package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A section held in memory (the End of Central Directory record) that the APK signature check digests.
 */
public final class ByteBufferSection implements DigestWriter {
    private final ByteBuffer buffer;

    public ByteBufferSection(ByteBuffer buffer) {
        this.buffer = buffer.slice();
    }

    @Override
    public long size() {
        return buffer.capacity();
    }

    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer chunk = buffer.duplicate();
        chunk.position((int) offset);
        chunk.limit((int) offset + length);
        for (MessageDigest digest : digests) {
            chunk.mark();
            digest.update(chunk);
            chunk.reset();
        }
    }
}
