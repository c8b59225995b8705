/*
 * Presents the contents of a run of nested `i` elements, read one after another from `source`, as
 * one continuous byte stream. Reading starts lazily on the first read call. Each exhausted
 * element's stream is followed by the next element's. `padding` carries the value taken from the
 * element just finished, which lets readNextBitString refuse any further element after a padded
 * one. Once the source yields no element, the stream stays at its end and every later read returns
 * -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BitStringInputStream extends InputStream {
    public i currentBitString;
    public InputStream currentStream;
    public final d0 source;
    /**
     * True until the first element is fetched; while currentStream is null, it tells "not yet
     * started" apart from "already finished".
     */
    public boolean atStart = true;
    public int padding = 0;

    public BitStringInputStream(d0 objectReader) {
        this.source = objectReader;
    }

    /**
     * A negative tag from the source means it has no more objects, so null is returned and the
     * stream ends. An element that follows one with non-zero padding goes to the Checks call and
     * null is returned, so only the final element may carry padding. Any object that is not an `i`
     * also goes to a Checks call, with its class.
     */
    public final i readNextBitString() throws IOException {
        d0 objectReader = this.source;
        int tag = ((mg4) objectReader.c).read();
        k b;
        if (tag < 0) {
            b = null;
        } else {
            b = objectReader.b(tag);
        }
        if (b == null) {
            return null;
        }
        if (b instanceof i) {
            i streamSource = (i) b;
            if (this.padding == 0) {
                return streamSource;
            }
            Checks.l("only the last nested bitstring can have padding");
            return null;
        }
        Checks.q(b.getClass(), "unknown object encountered: ");
        return null;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        if (this.currentStream == null) {
            if (!this.atStart) {
                return -1;
            }
            i readNextBitString = readNextBitString();
            this.currentBitString = readNextBitString;
            if (readNextBitString == null) {
                return -1;
            }
            this.atStart = false;
            this.currentStream = readNextBitString.f();
        }
        // Loops so that an element whose stream is empty is skipped and the byte is taken from the
        // next element.
        while (true) {
            int read = this.currentStream.read();
            if (read >= 0) {
                return read;
            }
            this.padding = this.currentBitString.i();
            i readNextBitString2 = readNextBitString();
            this.currentBitString = readNextBitString2;
            if (readNextBitString2 == null) {
                this.currentStream = null;
                return -1;
            }
            this.currentStream = readNextBitString2.f();
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        InputStream inputStream = this.currentStream;
        if (inputStream == null) {
            if (!this.atStart) {
                return -1;
            }
            i readNextBitString = readNextBitString();
            this.currentBitString = readNextBitString;
            if (readNextBitString == null) {
                return -1;
            }
            this.atStart = false;
            this.currentStream = readNextBitString.f();
        }
        int i3 = 0;
        // Keeps filling the caller's range across element boundaries and returns only when i2
        // bytes are in or the source is exhausted. For example, with i2 = 10 and elements holding
        // 4 and 8 bytes, the first element may give 4 and the second 6, and 10 is returned.
        while (true) {
            int read = this.currentStream.read(bArr, i + i3, i2 - i3);
            if (read >= 0) {
                i3 += read;
                if (i3 == i2) {
                    return i3;
                }
            } else {
                this.padding = this.currentBitString.i();
                i readNextBitString2 = readNextBitString();
                this.currentBitString = readNextBitString2;
                if (readNextBitString2 == null) {
                    this.currentStream = null;
                    // At end of input a partial count is returned; -1 comes back only when this
                    // call copied nothing at all.
                    if (i3 < 1) {
                        break;
                    }
                    return i3;
                }
                this.currentStream = readNextBitString2.f();
            }
        }
        return -1;
    }
}
