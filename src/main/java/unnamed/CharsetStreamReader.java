/*
 * Reader that decodes bytes from an InputStream with a given charset, replacing malformed or
 * unmappable input instead of failing. Bytes are staged in an array borrowed from BytePools.shared
 * in the constructor and handed back by close, so the reader owns that array until it is closed.
 * Between calls the buffer stays in drain mode, and read alternates decoding with refilling it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class CharsetStreamReader extends Reader {
    public ByteBuffer byteBuffer;
    public final CharsetDecoder decoder;
    public final InputStream input;

    public CharsetStreamReader(InputStream inputStream, Charset charset) {
        this.input = inputStream;
        CharsetDecoder charsetDecoder = charset.newDecoder();
        CodingErrorAction codingErrorAction = CodingErrorAction.REPLACE;
        this.decoder = charsetDecoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction);
        // Flipping the new buffer sets its limit to 0, so the first read sees no staged bytes and
        // fills from the stream.
        this.byteBuffer = ByteBuffer.wrap((byte[]) BytePools.shared.acquire());
        ((Buffer) this.byteBuffer).flip();
    }

    @Override // java.io.Reader, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        ByteBuffer byteBuffer = this.byteBuffer;
        // A null buffer marks a closed reader, so a second close does nothing.
        if (byteBuffer == null) {
            return;
        }
        BytePools.shared.release(byteBuffer.array());
        this.byteBuffer = null;
        this.input.close();
    }

    @Override // java.io.Reader
    public final int read(char[] chars, int offset, int length) throws IOException {
        // byteBuffer is null only after close.
        Checks.checkNotNull(this.byteBuffer);
        CharBuffer target = CharBuffer.wrap(chars, offset, length);
        // Slicing when the offset is nonzero makes target positions count only the chars written
        // in this call, which the return value relies on.
        if (target.position() != 0) {
            target = target.slice();
        }
        boolean endOfInput = false;
        while (true) {
            CoderResult result = this.decoder.decode(this.byteBuffer, target, endOfInput);
            if (result.isUnderflow()) {
                if (endOfInput || !target.hasRemaining()) {
                    break;
                }
                // once some chars are decoded, only read more if it won't block
                if (target.position() > 0) {
                    try {
                        if (this.input.available() <= 0) {
                            break;
                        }
                    } catch (IOException e) {
                        break;
                    }
                }
                // Compact moves unread bytes to the front and switches to fill mode, so a split
                // multibyte sequence is kept for the next decode.
                this.byteBuffer.compact();
                int bytesRead;
                try {
                    int position = this.byteBuffer.position();
                    int space = this.byteBuffer.limit() - position;
                    bytesRead = this.input.read(this.byteBuffer.array(), this.byteBuffer.arrayOffset() + position, space);
                    // A zero-byte read is raised as an error rather than retried in the loop.
                    if (bytesRead == 0) {
                        throw new IOException("Underlying input stream returned zero bytes");
                    }
                    if (bytesRead > 0) {
                        ((Buffer) this.byteBuffer).position(position + bytesRead);
                    }
                } finally {
                    ((Buffer) this.byteBuffer).flip();
                }
                if (bytesRead >= 0) {
                    continue;
                }
                // end of stream: decode once more with the end flag if anything is pending
                endOfInput = true;
                if (target.position() != 0 || this.byteBuffer.hasRemaining()) {
                    continue;
                }
                break;
            } else if (!result.isOverflow()) {
                result.throwException();
                continue;
            }
            break;
        }
        // Resetting after end of input lets the decoder start clean for any later read.
        if (endOfInput) {
            this.decoder.reset();
        }
        // Returns the number of chars written, -1 once the stream is exhausted with nothing
        // decoded, or 0 otherwise. For example, a length of 0 underflows with no room and returns
        // 0.
        return target.position() == 0 ? endOfInput ? -1 : 0 : target.position();
    }
}
