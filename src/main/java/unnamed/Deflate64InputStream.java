/*
 * Input stream that decodes Deflate64 data from an underlying stream through a decoder. Once the
 * decoder reports end of data, it is released and dropped, and later reads return -1. Closing
 * releases the decoder and then closes the underlying stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class Deflate64InputStream extends DecompressingInputStream {
    public Deflate64Decoder inflater;
    public InputStream input;
    /**
     * Reusable buffer for the single-byte read().
     */
    public final byte[] singleByte;

    public Deflate64InputStream(InputStream stream) {
        super();
        this.singleByte = new byte[1];
        this.inflater = new Deflate64Decoder(stream);
        this.input = stream;
    }

    @Override
    public final int available() throws IOException {
        Deflate64Decoder decoder = this.inflater;
        if(decoder != null) {
            // Availability comes from the decoder's state; after the decoder is dropped it is 0.
            return decoder.state.available();
        }

        return 0;
    }

    @Override
    public final void close() throws IOException {
        byte[] emptyBytes;
        // Errors from releasing the decoder are swallowed, and the underlying stream is closed
        // even if this block throws; nulling the fields keeps a second close from closing it
        // again.
        try {
            emptyBytes = IoUtils.EMPTY_BYTES;
            if(this.inflater != null) {
                try {
                    this.inflater.close();
                }
                catch(Exception ignored) {
                }
            }

            this.inflater = null;
        }
        catch(Throwable e) {
            if(this.input != null) {
                this.input.close();
            }

            this.input = null;
            throw e;
        }

        if(this.input != null) {
            this.input.close();
        }

        this.input = null;
    }

    @Override
    public final int read() throws IOException {
        int count;
        // A read of 0 bytes means nothing was decoded yet, so the loop tries again until it gets a
        // byte or end of stream.
        do {
            count = read(this.singleByte);
            if(count == -1) {
                return -1;
            }
        } while(count == 0);

        if(count == 1) {
            // The byte is masked to the range 0..255, so byte -1 is returned as 255 and stays
            // distinct from the end marker -1.
            return this.singleByte[0] & 255;
        }

        // A count other than -1, 0 or 1 breaks the single-byte contract and is reported as a
        // failure.
        StateChecks.fail(MessageFormats.withNumber(count, "Invalid return value from read: "));
        return 0;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Zero-length requests return at once without touching the decoder.
        if(length == 0) {
            return 0;
        }

        if(this.inflater != null) {
            int count;
            try {
                count = this.inflater.decode(buffer, offset, length);
            }
            catch(RuntimeException e) {
                // Runtime errors from the decoder reach callers as IOException.
                throw new IOException("Invalid Deflate64 input", e);
            }

            this.inflater.bitReader.counter.getBytesRead();
            // At end of data the decoder is released and dropped, so later reads skip decoding.
            if(count == -1) {
                byte[] emptyBytes = IoUtils.EMPTY_BYTES;
                if(this.inflater != null) {
                    try {
                        this.inflater.close();
                    }
                    catch(Exception ignored) {
                    }
                }

                this.inflater = null;
            }

            return count;
        }

        return -1;
    }
}
