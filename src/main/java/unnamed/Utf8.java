/*
 * UTF-8 helpers that count the extra bytes a string needs, validate a byte range, and hold an
 * encoder picked once at class load.
 */
package unnamed;

/** UTF-8 helpers. */
public abstract class Utf8
{
    public static final Utf8Encoder platformHelper;

    /**
     * Returns how many bytes the UTF-8 form of {@code s} from index {@code i}
     * needs beyond one byte per char.
     */
    public static int utf8Length(int i, final String s)
            throws UnpairedSurrogateException
    {
        final int length = s.length();
        int extra = 0;
        while (i < length) {
            final char ch = s.charAt(i);
            if (ch < '\u0800') {
                // (127 - ch) >>> 31 is 1 for ch above 127 and 0 otherwise, so 'é' (0xE9) adds 1
                // and 'A' adds 0.
                extra += (127 - ch >>> 31);
            }
            else {
                // Chars from 0x800 up take three bytes, two extra; a surrogate pair also adds two
                // and skips its low half, giving four bytes for two chars.
                extra += 2;
                if ('\ud800' <= ch && ch <= '\udfff') {
                    if (Character.codePointAt(s, i) < 65536) {
                        throw new UnpairedSurrogateException(StringFormatter.formatIndexMessage("Unpaired surrogate at index ", i, length, ""));
                    }
                    ++i;
                }
            }
            ++i;
        }
        return extra;
    }

    public static boolean isWellFormedUtf8(final byte[] bytes, int index, final int limit)
    {
        // Fast path over leading ASCII bytes, which are non-negative as Java bytes.
        while (index < limit && bytes[index] >= 0) {
            ++index;
        }
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            final int next = index + 1;
            final byte first = bytes[index];
            if (first < 0) {
                if (first < -32) {
                    // A two-byte lead must be at least 0xC2, which rules out overlong 0xC0 and
                    // 0xC1; continuation bytes run from 0x80 to 0xBF, i.e. at most -65.
                    if (next < limit && first >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                }
                else if (first < -16) {
                    if (next < limit - 1) {
                        final int third = index + 2;
                        final byte second = bytes[next];
                        // After 0xE0 the second byte must be at least 0xA0 to exclude overlong
                        // forms, and after 0xED below 0xA0 to exclude encoded surrogates.
                        if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                            index += 3;
                            if (bytes[third] <= -65) {
                                continue;
                            }
                        }
                    }
                }
                else if (next < limit - 2) {
                    final int third = index + 2;
                    int second = bytes[next];
                    if (second <= -65) {
                        second += 112;
                        // Accepts only lead and second-byte pairs whose code point lies in 0x10000
                        // to 0x10FFFF, which also rejects leads above 0xF4.
                        if (second + (first << 28) >> 30 == 0) {
                            final int fourth = index + 3;
                            if (bytes[third] <= -65) {
                                index += 4;
                                if (bytes[fourth] <= -65) {
                                    continue;
                                }
                            }
                        }
                    }
                }
                // Reached for a bad lead, a bad continuation byte or a sequence cut off by limit.
                return false;
            }
            index = next;
        }
        return true;
    }

    static {
        // Picks the encoder once: Unsafe support first, then the encoded-length method when it
        // exists, else the fallback encoder.
        platformHelper = (UnsafeSupport.isAvailable() ? new Utf8Encoder((byte) 0) : ((Utf8EncodedLength.ENCODED_LENGTH_METHOD != null) ? new Utf8EncodedLength((byte) 1) : new Utf8Encoder((byte) 1)));
    }
}
