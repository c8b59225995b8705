/*
 * Base64 codec over a 64-symbol alphabet with a padding character, which is '=' unless one is
 * given. encode turns each 3-byte group into four 6-bit symbol lookups and passes any 1- or 2-byte
 * tail to the inherited encodeChunk. decode strips padding, checks the remaining length and
 * rebuilds bytes 6 bits per symbol. newInstance returns the same codec type for another alphabet
 * or padding.
 */
package unnamed;

import java.io.IOException;

public final class PaddedBase64Codec extends BaseCodec {
    public PaddedBase64Codec(String name, String chars) {
        this(new Alphabet(name, chars.toCharArray()), '=');
    }

    public PaddedBase64Codec(Alphabet alphabet, Character paddingChar) {
        super(alphabet, paddingChar);
        MathUtils.checkArgument(alphabet.chars.length == 64);
    }

    @Override
    public final void encode(StringBuilder target, byte[] bytes, int length) throws IOException {
        int lastFullOffset;
        int byteCount = bytes.length;
        int offset = 0;
        // Only the first length bytes are encoded, and the range 0..length is checked against the
        // array size first.
        MathUtils.checkPositionIndexes(0, length, byteCount);
        while (true) {
            lastFullOffset = length - 3;
            if (offset > lastFullOffset) {
                break;
            }
            // Example: bytes 0x4D 0x61 0x6E form chunk 0x4D616E, whose 6-bit groups are 19, 22, 5
            // and 46.
            int chunk = ((bytes[offset] & 255) << 16) | ((bytes[offset + 1] & 255) << 8) | (bytes[offset + 2] & 255);
            Alphabet alphabet = this.alphabet;
            char[] symbols = alphabet.chars;
            char[] symbols2 = alphabet.chars;
            target.append(symbols[chunk >>> 18]);
            target.append(symbols2[(chunk >>> 12) & 63]);
            target.append(symbols2[(chunk >>> 6) & 63]);
            target.append(symbols2[chunk & 63]);
            offset += 3;
        }
        if (offset < length) {
            encodeChunk(target, bytes, offset, length - offset);
        }
    }

    @Override
    public final int decode(byte[] target, CharSequence chars) throws DecodingException {
        CharSequence trimmed = trimPadding(chars);
        int length = trimmed.length();
        Alphabet alphabet = this.alphabet;
        // The trimmed length modulo charsPerChunk must be one of the allowed remainders.
        if (!alphabet.validPaddingLengths[length % alphabet.charsPerChunk]) {
            throw new DecodingException("Invalid input length " + trimmed.length());
        }
        int i = 0;
        int written = 0;
        while (i < trimmed.length()) {
            // charAt(i + 1) is read for every group, so a trailing group of a single symbol has to
            // be rejected by the length check above.
            int chunk = (alphabet.decodeChar(trimmed.charAt(i)) << 18) | (alphabet.decodeChar(trimmed.charAt(i + 1)) << 12);
            int next = written + 1;
            target[written] = (byte) (chunk >>> 16);
            int third = i + 2;
            // Two symbols yield one byte, three yield two and four yield three; for example, six
            // symbols give 3 + 1 = 4 bytes.
            if (third < trimmed.length()) {
                chunk |= alphabet.decodeChar(trimmed.charAt(third)) << 6;
                written += 2;
                target[next] = (byte) ((chunk >>> 8) & 255);
                int fourth = i + 3;
                if (fourth < trimmed.length()) {
                    chunk |= alphabet.decodeChar(trimmed.charAt(fourth));
                    i += 4;
                    target[written] = (byte) (chunk & 255);
                    written++;
                } else {
                    i = fourth;
                }
            } else {
                i = third;
                written = next;
            }
        }
        // The count of bytes written; target must have room for all of them.
        return written;
    }

    @Override
    public final BaseCodec newInstance(Alphabet alphabet, Character paddingChar) {
        return new PaddedBase64Codec(alphabet, paddingChar);
    }
}
