/*
 * UTF-8 helpers that work on byte arrays. encodeUtf8 writes a String into a region of a caller's
 * buffer and returns the end position. isValidUtf8 checks that a byte range is well-formed UTF-8.
 * Both scan a leading ASCII run first and switch to a per-character or per-sequence path at the
 * first non-ASCII unit.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Codec {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
        int flags = MemoryHelper.DEFAULT_FLAGS;
    }

    /**
     * Writes into out starting at offset, within length bytes, and returns the index just past the
     * last byte written; for example, "abc" at offset 5 returns 8. Throws
     * ArrayIndexOutOfBoundsException when the encoding does not fit.
     */
    public static int encodeUtf8(String str, byte[] out, int offset, int length) {
        int strLength = str.length();
        int index = 0;
        int limit = offset + length;
        // fast path for leading ASCII characters
        while (index < strLength && index + offset < limit) {
            char ch = str.charAt(index);
            if (ch < 128) {
                out[index + offset] = (byte) ch;
                index++;
            } else {
                break;
            }
        }
        // The whole string was ASCII and fit, so nothing is left to encode.
        if (index == strLength) {
            return offset + strLength;
        }
        int pos = offset + index;
        while (index < strLength) {
            char ch2 = str.charAt(index);
            if (ch2 < 128 && pos < limit) {
                out[pos] = (byte) ch2;
                pos++;
            } else if (ch2 < 2048 && pos <= limit - 2) {
                // Two-byte form; for example, é (U+00E9) becomes C3 A9. Once cast to a byte, 960
                // and 480 supply the 110 and 1110 lead bits, and '?' (63) masks the low six bits.
                out[pos] = (byte) ((ch2 >>> 6) | 960);
                out[pos + 1] = (byte) ((ch2 & '?') | 128);
                pos += 2;
            } else if ((ch2 < 55296 || ch2 > 57343) && pos <= limit - 3) {
                // Three-byte form for any non-surrogate char; for example, € (U+20AC) becomes E2
                // 82 AC.
                out[pos] = (byte) ((ch2 >>> '\f') | 480);
                out[pos + 1] = (byte) (((ch2 >>> 6) & 63) | 128);
                out[pos + 2] = (byte) ((ch2 & '?') | 128);
                pos += 3;
            } else {
                // With fewer than four bytes left, only a lone surrogate avoids the exception, by
                // falling back to the JDK encoder for the whole string.
                if (pos > limit - 4) {
                    if (ch2 >= 55296 && ch2 <= 57343) {
                        index++;
                        if (index == str.length() || !Character.isSurrogatePair(ch2, str.charAt(index))) {
                            // unpaired surrogate: let the JDK encoder handle it
                            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                            int byteCount = bytes.length;
                            if (byteCount > length) {
                                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                            }
                            System.arraycopy(bytes, 0, out, offset, byteCount);
                            return offset + byteCount;
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                index++;
                if (index != str.length()) {
                    char low = str.charAt(index);
                    if (Character.isSurrogatePair(ch2, low)) {
                        // A valid surrogate pair becomes four bytes, for example U+1F600 gives F0
                        // 9F 98 80, and both chars are consumed.
                        int codePoint = Character.toCodePoint(ch2, low);
                        out[pos] = (byte) ((codePoint >>> 18) | 240);
                        out[pos + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                        out[pos + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                        out[pos + 3] = (byte) ((codePoint & 63) | 128);
                        pos += 4;
                        index++;
                        continue;
                    }
                }
                // unpaired surrogate: let the JDK encoder handle it
                byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                int byteCount = bytes.length;
                if (byteCount > length) {
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                // The fallback rewrites the whole string from offset, replacing any bytes already
                // written, and the JDK substitutes its replacement for the lone surrogate.
                System.arraycopy(bytes, 0, out, offset, byteCount);
                return offset + byteCount;
            }
            // Moves past the char handled by the one-, two- or three-byte branch.
            index++;
        }
        return pos;
    }

    /**
     * Checks the bytes from index up to limit (exclusive) and returns true for an empty or
     * all-ASCII range. Bytes are compared as signed values, so -65 is 0xBF, the highest
     * continuation byte.
     */
    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        byte second;
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
                if (lead < -32) {
                    // Two-byte lead: -62 (0xC2) is the smallest lead allowed, which rejects stray
                    // continuation bytes and overlong C0 or C1 leads; for example, C3 A9 passes.
                    if (next >= limit || lead < -62 || bytes[next] > -65) {
                        return false;
                    }
                    index += 2;
                } else if (lead < -16) {
                    // Three-byte lead: after E0 the second byte must be at least A0 (-96) to rule
                    // out overlong forms, and after ED it must be below A0 to rule out surrogates.
                    if (next >= limit - 1 || (second = bytes[next]) > -65 || ((lead == -32 && second < -96) || ((lead == -19 && second >= -96) || bytes[index + 2] > -65))) {
                        return false;
                    }
                    index += 3;
                } else if (next < limit - 2) {
                    int thirdIndex = index + 2;
                    byte secondByte = bytes[next];
                    // Four-byte lead: this shift test accepts only lead and second-byte pairs from
                    // F0 90 through F4 8F. That rules out overlong forms, values above U+10FFFF,
                    // and leads of F5 and up.
                    if (secondByte <= -65 && (((lead << 28) + (secondByte + 112)) >> 30) == 0) {
                        int fourthIndex = index + 3;
                        if (bytes[thirdIndex] <= -65) {
                            index += 4;
                            if (bytes[fourthIndex] <= -65) {
                                continue;
                            }
                        }
                    }
                    return false;
                } else {
                    // A four-byte lead with fewer than three bytes after it is a truncated
                    // sequence.
                    return false;
                }
            } else {
                // An ASCII byte between multibyte sequences advances the index by one.
                index = next;
            }
        }
        return true;
    }
}
