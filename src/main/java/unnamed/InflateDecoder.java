/*
 * Decodes Huffman-coded blocks using BaseDecoder's bit reader and its masked, wrapping history
 * buffer. readDynamicTables reads a block header and its code lengths, then calls
 * buildHuffmanTable to fill either a literal, offset and distance table or up to four literal
 * tables. decodeSymbol reads symbols through those tables, and copyFromHistory replays earlier
 * output. Each block's lengths stay in codeLengths, because the next block may send its lengths as
 * deltas against them.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public abstract class InflateDecoder extends BaseDecoder {
    public CompressionState auxTree;
    public static final int[] EMPTY_INTS_A;
    public static final byte[] LENGTH_EXTRA_BITS;
    public CompressionState distanceTree;
    public static final int[] EMPTY_INTS_B;
    public static final int[] DISTANCE_EXTRA_BITS;
    public CompressionState offsetTree;
    public CompressionState[] literalTrees;
    public byte[] codeLengths;
    public CompressionState literalTree;
    public int treeGroupCount;
    public CompressionState codeLengthTree;
    public int currentTreeGroup;
    public int pendingLength;
    public BlockType[] blockTypes;
    public static final int[] EMPTY_INTS_C;
    public static final int[] CODE_LENGTH_ORDER;
    public int multiTreeFlag;

    static {
        EMPTY_INTS_A = new int[0];
        LENGTH_EXTRA_BITS = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5};
        EMPTY_INTS_B = new int[0];
        DISTANCE_EXTRA_BITS = new int[]{0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10, 11, 11, 12, 12, 13, 13, 14, 14, 15, 15, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16};
        EMPTY_INTS_C = new int[0];
        CODE_LENGTH_ORDER = new int[]{2, 2, 3, 4, 5, 6, 6, 6};
    }

    /**
     * Builds a canonical Huffman decode table from the given code lengths.
     */
    public static void buildHuffmanTable(byte[] codeLengths, int offset, CompressionState tree, int symbolCount) {
        // Builds a canonical code. state receives the symbol count, history the symbols sorted by
        // code length, distanceTable the start index of each length in that order, and lengthTable
        // the left-aligned 16-bit code just past each length's last code. Example: lengths 1, 2
        // and 2 for symbols 0, 1 and 2 give bounds of 32768 for length 1 and 65536 from length 2
        // on, with starts 0 and 1, so codes 0, 10 and 11 decode to symbols 0, 1 and 2.
        tree.state = (short) symbolCount;
        int[] frequency = new int[16];
        int i = 0;

        while (i < symbolCount) {
            frequency[codeLengths[offset + i] & 0xF]++;
            i++;
        }
        // Length 0 marks an unused symbol, and clearing its count keeps such symbols out of the
        // code space.
        frequency[0] = 0;
        Arrays.fill(tree.history, 0, symbolCount, 0);
        int[] offsets = tree.distanceTable;
        int[] bases = tree.lengthTable;
        offsets[0] = 0;
        bases[0] = 0;
        int currentCode = 0;

        for (int k = 1; k < 16; k++) {
            int code = currentCode + frequency[k];
            currentCode = code * 2;
            bases[k] = code << (16 - k);
            offsets[k] = offsets[k - 1] + frequency[k - 1];
        }
        int[] positions = Arrays.copyOf(offsets, offsets.length);
        i = 0;

        for (; i < symbolCount; i++) {
            int len = codeLengths[offset + i] & 0xF;
            boolean z = len == 0;

            if (z) {
                continue;
            }
            tree.history[positions[len]] = i;
            positions[len]++;
        }
        // Larger quick-lookup table for the main literal table sizes
        int bitCount;
        if (symbolCount != 299 && symbolCount != 298) {
            bitCount = 6;
        } else {
            bitCount = 9;
        }
        tree.bitPosition = bitCount;
        int tableLen = 1 << bitCount;
        int[] literalTable = tree.literalTable;
        int[] offsetTable = tree.offsetTable;
        int[] history = tree.history;
        int codeLen = 1;
        i = 0;

        // Each quick-table slot covers one bitCount-bit prefix: literalTable gets the bits to skip
        // and offsetTable gets the symbol. Slots for prefixes of longer codes are never read,
        // because decodeSymbol takes this path only below bases[bitCount].
        for (; i < tableLen; i++) {
            int code = i << (16 - bitCount);

            while (codeLen < bases.length && code >= bases[codeLen]) {
                codeLen++;
            }
            literalTable[i] = codeLen;
            int offset1 = (code - bases[codeLen - 1]) >>> (16 - codeLen);
            int index;

            if (codeLen < offsets.length && (index = offsets[codeLen] + offset1) < symbolCount) {
                offsetTable[i] = history[index];
            } else {
                offsetTable[i] = 0;
            }
        }
    }

    /**
     * Records length as the newest of four recent distances and as lastDistance, records count as
     * lastLength, and lowers remainingOutput by count. It then copies count bytes from length
     * bytes back in the history to the write position.
     */
    public final void copyFromHistory(int count, int length) {
        int[] distances = this.recentDistances;
        int slot = recentDistanceIndex;
        recentDistanceIndex = slot + 1;
        distances[slot & 3] = length;
        lastDistance = length;
        lastLength = count;
        remainingOutput -= count;
        int history = bufferPos;
        int offset = history - length;
        // The direct paths run only when the source and write positions are both below the
        // threshold, so no index wraps. Otherwise every byte goes through the mask.
        boolean inRange = offset >= 0 && offset < 4194004 && history < 4194004;
        if (!inRange) {
            // When the distance reaches before the first byte written and the buffer has not
            // wrapped, or when it exceeds the buffer, there is no source, so zeros are written.
            boolean cannotCopy = length > history && (!bufferWrapped || length > 4194304);
            if (cannotCopy) {
                for (;;) {
                    int remaining = count;
                    count--;
                    if (remaining == 0) {
                        return;
                    }
                    byte[] buffer = historyBuffer;
                    int pos = bufferPos;
                    buffer[pos] = 0;
                    bufferPos = (pos + 1) & 4194303;
                }
            }
            for (;;) {
                int remaining = count;
                count--;
                if (remaining == 0) {
                    return;
                }
                byte[] buffer = historyBuffer;
                int pos = bufferPos;
                buffer[pos] = buffer[offset & 4194303];
                bufferPos = (pos + 1) & 4194303;
                offset++;
            }
        }
        byte[] src = historyBuffer;
        // The source ends before the write position, so the regions do not overlap and one
        // arraycopy is enough.
        if (offset + count <= history) {
            System.arraycopy(src, offset, src, history, count);
            bufferPos += count;
            return;
        }
        // For an overlapping copy, bytes move forward one at a time, so recently written bytes
        // repeat; with length 1, a single byte is repeated count times. Two bytes are copied first
        // and the loop adds count - 2 more, which gives count bytes when count is at least two.
        int next = bufferPos = history + 1;
        src[history] = src[offset];
        bufferPos = history + 2;
        src[next] = src[offset + 1];
        offset += 2;

        while (count > 2) {
            count--;
            src[bufferPos++] = src[offset++];
        }
    }

    /**
     * Returns false when input runs out or the first length tries to repeat a previous one, and
     * true otherwise. The header is treated as a left-aligned 16-bit window: bit 15 selects
     * multiple literal trees, and a clear bit 14 resets the stored lengths so that the new ones
     * are absolute.
     */
    public final boolean readDynamicTables() throws IOException, DecodeException, CorruptDataException, TruncatedDataException, UnsupportedDataException, DecoderStateException {
        CompressionState tree = codeLengthTree;
        byte[] codeLengths = this.codeLengths;
        byte[] clLengths = new byte[19];
        byte[] tableLengths = new byte[1028];
        boolean needsFill = inputPos > inputLimit - 25;

        if (needsFill && !refillInput()) {
            return false;
        }
        int header = peekBits();
        multiTreeFlag = header & 0x8000;
        boolean reuseZero = (header & 0x4000) == 0;

        if (reuseZero) {
            Arrays.fill(codeLengths, (byte) 0);
        }
        skipBits(2);
        // In single-tree mode, 374 lengths are read, and they are later split 298, 48 and 28 among
        // the literal, offset and distance tables.
        int symbolCount = 374;

        if (multiTreeFlag != 0) {
            // Two bits give 1 to 4 groups of 257 symbols. A currentTreeGroup at or beyond the new
            // group count is reset to 0.
            treeGroupCount = ((header >>> 12) & 3) + 1;
            boolean outOfRange = currentTreeGroup >= treeGroupCount;

            if (outOfRange) {
                currentTreeGroup = 0;
            }
            skipBits(2);
            symbolCount = treeGroupCount * 257;
        }

        for (int k = 0; k < 19; k++) {
            clLengths[k] = (byte) (peekBits() >>> 12);
            skipBits(4);
        }
        buildHuffmanTable(clLengths, 0, tree, 19);
        int output = 0;

        while (output < symbolCount) {
            int safeLimit = inputLimit - 5;
            boolean needMore = inputPos > safeLimit;

            if (needMore && !refillInput()) {
                return false;
            }
            int symbol = decodeSymbol(tree);
            boolean isLiteral = symbol < 16;

            if (isLiteral) {
                // Symbols 0 to 15 are added, modulo 16, to the previous block's length at this
                // position; for example, an old length of 5 and a symbol of 13 give 2. After a
                // reset the old length is 0, so the symbol is the length itself.
                tableLengths[output] = (byte) ((symbol + codeLengths[output]) & 0xF);
                output++;
            } else {
                // Symbol 16 repeats the previous length 3 to 6 times using two bits, 17 writes 3
                // to 10 zeros using three bits, and any other symbol writes 11 to 138 zeros using
                // seven bits. Every run is clipped at symbolCount.
                boolean isRepeatPrev = symbol == 16;
                int repeatLength;

                if (isRepeatPrev) {
                    repeatLength = (peekBits() >>> 14) + 3;
                    skipBits(2);
                    // The first length has no previous one to repeat, so the data is corrupt.
                    if (output == 0) {
                        return false;
                    }
                    l2: while (repeatLength-- > 0) {
                        boolean z = output >= symbolCount;

                        if (z) {
                            break l2;
                        }
                        tableLengths[output] = tableLengths[output - 1];
                        output++;
                    }
                } else {
                    int repeatLimit;

                    if (symbol == 17) {
                        repeatLength = (peekBits() >>> 13) + 3;
                        skipBits(3);
                        repeatLimit = repeatLength;
                    } else {
                        repeatLength = (peekBits() >>> 9) + 11;
                        skipBits(7);
                        repeatLimit = repeatLength;
                    }

                    l2: for (;;) {
                        repeatLength = repeatLimit;
                        repeatLimit = repeatLength - 1;
                        boolean z = repeatLength <= 0;

                        if (z) {
                            break l2;
                        }
                        z = output >= symbolCount;

                        if (z) {
                            break l2;
                        }
                        tableLengths[output] = 0;
                        output++;
                    }
                }
            }
        }
        boolean overLimit = inputPos > inputLimit;

        if (overLimit) {
            return true;
        }
        if (multiTreeFlag != 0) {
            for (int k = 0; k < treeGroupCount; k++) {
                CompressionState table = literalTrees[k];

                buildHuffmanTable(tableLengths, k * 257, table, 257);
            }
        } else {
            buildHuffmanTable(tableLengths, 0, literalTree, 298);
            buildHuffmanTable(tableLengths, 298, offsetTree, 48);
            buildHuffmanTable(tableLengths, 346, distanceTree, 28);
        }
        // The new lengths become the base for the next block's deltas.
        System.arraycopy(tableLengths, 0, codeLengths, 0, codeLengths.length);
        return true;
    }

    /**
     * A code no longer than the quick-table width is resolved with one table lookup. A longer code
     * is resolved by scanning lengthTable for the first bound above the peeked bits, up to length
     * 15, then adding the code's rank within that length to the start in distanceTable. An index
     * past the symbol count falls back to entry 0.
     */
    public final int decodeSymbol(CompressionState tree) {
        int bits = peekBits() & 0xFFFE;
        int bitLen = tree.bitPosition;
        int[] lengths = tree.lengthTable;
        boolean inShortPath = bits < lengths[bitLen];

        if (inShortPath) {
            int tableIndex = bits >>> (16 - bitLen);
            skipBits(tree.literalTable[tableIndex]);
            return tree.offsetTable[tableIndex];
        }
        int bitLenOffset = bitLen + 1;
        int bitLenIndex;

        l1: while (true) {
            boolean notNeedMore = bitLenOffset >= 15;

            if (notNeedMore) {
                bitLenIndex = 15;
                break;
            }
            bitLenIndex = bitLenOffset;
            boolean atOrAbove = bits >= lengths[bitLenOffset];

            if (!atOrAbove) {
                break l1;
            }
            bitLenOffset++;
        }
        skipBits(bitLenIndex);
        int len = (bits - lengths[bitLenIndex - 1]) >>> (16 - bitLenIndex);
        int distance = tree.distanceTable[bitLenIndex] + len;
        boolean invalidIndex = distance >= tree.state;

        if (invalidIndex) {
            distance = 0;
        }
        return tree.history[distance];
    }
}
