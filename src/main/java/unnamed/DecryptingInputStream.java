/*
 * Wraps a ReadableSource and, when enabled, decrypts its bytes with a Cipher in 16-byte blocks
 * before handing them to the caller; when disabled, reads pass straight through. read first drains
 * decrypted bytes left from the previous call in pending, then reads raw bytes to fill whole
 * blocks, carrying a partial trailing block over in spare. The constructor leaves decryption off
 * with no cipher, so cipher and enabled are set through the public fields before encrypted reads.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

public final class DecryptingInputStream implements ReadableSource {
    public Cipher cipher;
    public byte[] cipherBuffer;
    public boolean enabled;
    public byte[] rawBuffer;
    public byte[] spare = new byte[16];
    public int spareCount = 0;
    public final ReadableSource source;
    public final byte[] pending = new byte[16];
    public int pendingPos = 0;
    public int pendingCount = 0;

    public DecryptingInputStream(PlainSource in) {
        this.cipher = null;
        this.enabled = false;
        this.source = in;
    }

    @Override // unnamed.ReadableSource
    public final int read(int n, byte[] readBuf) throws IOException {
        int collected;
        if (!this.enabled) {
            return this.source.read(n, readBuf);
        }
        int produced = 0;
        if (this.pendingCount > 0) {
            int count = Math.min(this.pendingCount, n);
            System.arraycopy(this.pending, this.pendingPos, readBuf, 0, count);
            this.pendingPos += count;
            this.pendingCount -= count;
            produced = 0 + count;
        }
        if (produced >= n) {
            collected = produced;
        } else {
            int need = n - produced;
            // Rounds the shortfall up to a multiple of 16: need 20 gives 32, need 16 stays 16.
            int blocks = (need + 15) & (-16);
            if (this.rawBuffer == null || this.rawBuffer.length < blocks) {
                this.rawBuffer = new byte[blocks];
                // cipherBuffer gets 16 bytes more than rawBuffer as room for the cipher's output.
                this.cipherBuffer = new byte[blocks + 16];
            }
            Arrays.fill(this.rawBuffer, 0, blocks, (byte) 0);
            int read;
            int actualBlockLen;
            do {
                // Asks for spareCount fewer bytes so the carried-over partial block can go in
                // front without exceeding blocks.
                read = this.source.read(blocks - this.spareCount, this.rawBuffer);
                int total = (read < 0 ? 0 : read) + this.spareCount;
                // Shifts the new bytes right by spareCount, then copies the leftover bytes in
                // front, keeping stream order.
                System.arraycopy(this.rawBuffer, 0, this.rawBuffer, this.spareCount, total - this.spareCount);
                System.arraycopy(this.spare, 0, this.rawBuffer, 0, this.spareCount);
                // Only whole blocks go to the cipher: spare 5 plus 27 read gives total 32, all
                // decrypted; spare 5 plus 20 read gives 25, with 16 decrypted and 9 kept in spare.
                actualBlockLen = total & (-16);
                this.spareCount = total - actualBlockLen;
                System.arraycopy(this.rawBuffer, actualBlockLen, this.spare, 0, this.spareCount);
            } while (read > 0 && actualBlockLen == 0);
            if (actualBlockLen <= 0) {
                collected = produced;
            } else {
                try {
                    int decrypted = this.cipher.update(this.rawBuffer, 0, actualBlockLen, this.cipherBuffer, 0);
                    if (decrypted != actualBlockLen) {
                        Logger2.log("Cipher produced " + decrypted + " bytes for " + actualBlockLen + " block-aligned input bytes");
                        collected = 0;
                    } else {
                        int giveout = Math.min(decrypted, need);
                        System.arraycopy(this.cipherBuffer, 0, readBuf, produced, giveout);
                        collected = produced + giveout;
                        // The surplus is at most 15 bytes, because blocks exceeds need by less
                        // than 16, so it fits the 16-byte pending array.
                        this.pendingCount = decrypted - giveout;
                        if (this.pendingCount > 0) {
                            System.arraycopy(this.cipherBuffer, giveout, this.pending, 0, this.pendingCount);
                            this.pendingPos = 0;
                        }
                    }
                } catch (ShortBufferException e) {
                    // ShortBufferException is rethrown as IOException to match the read signature.
                    throw new IOException(e);
                }
            }
        }
        return collected;
    }
}
