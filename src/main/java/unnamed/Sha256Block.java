package unnamed;

/**
 * One BLAKE2s node of the 8-way tree hash Sha256Accumulator runs (BLAKE2sp: 32-byte digests,
 * fanout 8, depth 2, no key). configure() sets the node offset and the parameter word holding the
 * node depth and inner hash length; lastNode marks the last leaf and the root.
 */
public final class Sha256Block {
    private static final int[] IV = {
        0x6A09E667, 0xBB67AE85, 0x3C6EF372, 0xA54FF53A, 0x510E527F, 0x9B05688C, 0x1F83D9AB, 0x5BE0CD19
    };
    private static final byte[][] SIGMA = {
        {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
        {14, 10, 4, 8, 9, 15, 13, 6, 1, 12, 0, 2, 11, 7, 5, 3},
        {11, 8, 12, 0, 5, 2, 15, 13, 10, 14, 3, 6, 7, 1, 9, 4},
        {7, 9, 3, 1, 13, 12, 11, 14, 2, 6, 5, 10, 4, 0, 15, 8},
        {9, 0, 5, 7, 2, 4, 10, 15, 14, 1, 11, 12, 6, 8, 3, 13},
        {2, 12, 6, 10, 0, 11, 8, 3, 4, 13, 7, 5, 15, 14, 1, 9},
        {12, 5, 1, 15, 14, 13, 4, 10, 0, 7, 6, 3, 9, 2, 8, 11},
        {13, 11, 7, 14, 12, 1, 3, 9, 5, 0, 15, 4, 8, 6, 2, 10},
        {6, 15, 14, 9, 11, 3, 0, 8, 12, 2, 13, 7, 1, 4, 10, 5},
        {10, 2, 8, 4, 7, 6, 1, 5, 15, 11, 9, 14, 3, 12, 13, 0}
    };
    /** Digest length 32, key length 0, fanout 8, depth 2. */
    private static final int PARAM0 = 0x02080020;

    public boolean lastNode;
    private final int[] h = new int[8];
    private final byte[] block = new byte[64];
    private int blockLength;
    private long counter;

    public void configure(int nodeOffset, int nodeParams) {
        System.arraycopy(IV, 0, this.h, 0, 8);
        this.h[0] ^= PARAM0;
        this.h[2] ^= nodeOffset;
        this.h[3] ^= nodeParams;
        this.blockLength = 0;
        this.counter = 0;
    }

    public void update(byte[] input, int offset, int length) {
        while (length > 0) {
            // The last block is kept back until more input arrives or finish() runs.
            if (this.blockLength == 64) {
                this.counter += 64;
                compress(false);
                this.blockLength = 0;
            }
            int n = Math.min(64 - this.blockLength, length);
            System.arraycopy(input, offset, this.block, this.blockLength, n);
            this.blockLength += n;
            offset += n;
            length -= n;
        }
    }

    /** Writes the 32-byte digest to out. */
    public void finish(byte[] out) {
        this.counter += this.blockLength;
        for (int i = this.blockLength; i < 64; i++) this.block[i] = 0;
        compress(true);
        for (int i = 0; i < 8; i++) {
            int w = this.h[i];
            out[4 * i] = (byte) w;
            out[4 * i + 1] = (byte) (w >>> 8);
            out[4 * i + 2] = (byte) (w >>> 16);
            out[4 * i + 3] = (byte) (w >>> 24);
        }
    }

    private void compress(boolean lastBlock) {
        int[] m = new int[16];
        for (int i = 0; i < 16; i++) {
            m[i] = (this.block[4 * i] & 0xff) | (this.block[4 * i + 1] & 0xff) << 8
                | (this.block[4 * i + 2] & 0xff) << 16 | (this.block[4 * i + 3] & 0xff) << 24;
        }
        int[] v = new int[16];
        System.arraycopy(this.h, 0, v, 0, 8);
        System.arraycopy(IV, 0, v, 8, 8);
        v[12] ^= (int) this.counter;
        v[13] ^= (int) (this.counter >>> 32);
        if (lastBlock) {
            v[14] = ~v[14];
            if (this.lastNode) v[15] = ~v[15];
        }
        for (byte[] s : SIGMA) {
            g(v, 0, 4, 8, 12, m[s[0]], m[s[1]]);
            g(v, 1, 5, 9, 13, m[s[2]], m[s[3]]);
            g(v, 2, 6, 10, 14, m[s[4]], m[s[5]]);
            g(v, 3, 7, 11, 15, m[s[6]], m[s[7]]);
            g(v, 0, 5, 10, 15, m[s[8]], m[s[9]]);
            g(v, 1, 6, 11, 12, m[s[10]], m[s[11]]);
            g(v, 2, 7, 8, 13, m[s[12]], m[s[13]]);
            g(v, 3, 4, 9, 14, m[s[14]], m[s[15]]);
        }
        for (int i = 0; i < 8; i++) this.h[i] ^= v[i] ^ v[i + 8];
    }

    private static void g(int[] v, int a, int b, int c, int d, int x, int y) {
        v[a] += v[b] + x;
        v[d] = Integer.rotateRight(v[d] ^ v[a], 16);
        v[c] += v[d];
        v[b] = Integer.rotateRight(v[b] ^ v[c], 12);
        v[a] += v[b] + y;
        v[d] = Integer.rotateRight(v[d] ^ v[a], 8);
        v[c] += v[d];
        v[b] = Integer.rotateRight(v[b] ^ v[c], 7);
    }
}
