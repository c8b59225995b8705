/*
 * Reads a byte array as a bit stream whose position is a byte index plus a bit offset of 0 to 7
 * within that byte; peek16 reads at the position without moving it and skipBits advances it.
 */
package unnamed;

public class BitReader {
    public final byte[] buffer;
    public int bitPos;
    public int bytePos;

    public BitReader() {
        this.buffer = new byte[32768];
        this.bytePos = 0;
    }

    public BitReader(byte[] buffer, int bytePos, int bitPos) {
        this.buffer = buffer;
        this.bytePos = bytePos;
        this.bitPos = bitPos;
    }

    public void skipBits(int n) {
        // Example: bitPos 6 plus n 5 gives 11 bits, so bytePos moves by 1 and bitPos becomes 3.
        int totalBits = this.bitPos + n;
        this.bytePos += totalBits >>> 3;
        this.bitPos = totalBits & 7;
    }

    // Returns the next 16 bits starting at the current bit position, most significant bit first.
    public int peek16() {
        // Reads three bytes, so bytePos + 2 must be inside the buffer.
        return (((((this.buffer[this.bytePos] & 255) << 16) + ((this.buffer[this.bytePos + 1] & 255) << 8)) + (this.buffer[this.bytePos + 2] & 255)) >>> (8 - this.bitPos)) & 65535;
    }
}
