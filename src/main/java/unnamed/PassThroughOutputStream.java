package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/* Array writes go straight to the wrapped stream instead of byte by byte. */
public abstract class PassThroughOutputStream extends FilterOutputStream {
    @Override
    public void write(byte[] bytes) throws IOException {
        // FilterOutputStream's defaults write one byte at a time; forwarding keeps bulk writes
        // whole and leaves offset and length checks to the wrapped stream.
        out.write(bytes);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        out.write(bytes, offset, length);
    }

    public PassThroughOutputStream(OutputStream outputStream) {
        super(outputStream);
    }
}
