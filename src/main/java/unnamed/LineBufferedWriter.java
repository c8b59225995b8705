/*
 * Collects written characters in a StringBuilder and empties it at each newline, on flush and on
 * close, so the buffer holds at most the current unfinished line.
 */
package unnamed;

import java.io.Writer;

public final class LineBufferedWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    @Override
    public final void close() {
        clearBuffer();
    }

    public final void clearBuffer() {
        if (this.buffer.length() > 0) {
            StringBuilder sb = this.buffer;
            sb.delete(0, sb.length());
        }
    }

    @Override
    public final void flush() {
        clearBuffer();
    }

    @Override
    public final void write(char[] chars, int offset, int count) {
        for (int index = 0; index < count; index++) {
            // Characters from offset to offset+count-1 are read; a newline is never stored itself,
            // it only empties the buffer.
            char c = chars[offset + index];
            if (c == '\n') {
                clearBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
