package unnamed;

import java.util.Arrays;

/**
 * Encodes and decodes UTF-8 byte sequences and rejects malformed input. Variant 0 works on plain arrays; any other
 * variant decodes through the JDK and encodes through unsafe byte writes.
 */
public final class Utf8Coder extends CommonUtils
{
	public final byte variant;
	
	public Utf8Coder(final byte variant) {
		super();
		this.variant = variant;
	}
	
	@Override
	public final String decodeString(final byte[] bytes, final int index, final int size) throws
	                                                                                      MalformedInputException
	{
		switch (variant)
		{
			case 0:
			{
				// OR-ing the three values sets the sign bit if any one is negative, so one test
				// rejects a negative index, a negative size, or a range running past the end.
				if ((index | size | bytes.length - index - size) < 0) {
					throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
																		  bytes.length,
																		  index,
																		  size));
				}
				int offset = index;
				final int limit = offset + size;
		
				// The longest possible resulting String is the same as the number of input bytes, when it is all ASCII.
				final char[] resultArr = new char[size];
				int resultPos = 0;
		
				// Optimize for 100% ASCII.
				// This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
				while (offset < limit) {
					final byte b = bytes[offset];
					// Java bytes are signed, so any byte of 0x80 or above reads as negative here.
					if (b < 0) {
						break;
					}
					offset++;
					resultArr[resultPos++] = (char) b;
				}
		
				while (offset < limit) {
					final byte byte1 = bytes[offset++];
					if (byte1 >= 0) {
						// 1 byte, 7 bits: 0xxxxxxx
						resultArr[resultPos++] = (char) byte1;
					} else if (byte1 < (byte) 0xE0) {
						// 2 bytes, 11 bits: 110xxxxx 10xxxxxx
						if (offset >= limit) {
							// A 2-byte lead was the last byte, so the sequence is truncated.
							throw MalformedInputException.create();
						}
						final byte byte2 = bytes[offset++];
						// Simultaneously checks for illegal trailing-byte in leading position and overlong 2 byte
						// form.
						if (byte1 < (byte) 0xC2 || Utf8Checks.isNonContinuationByte(byte2)) {
							throw MalformedInputException.create();
						}
						// Example: 0xC3 0xA9 gives (0x03 << 6) | 0x29 = 0xE9.
						resultArr[resultPos++] = (char) ((byte1 & 0x1F) << 6 | byte2 & 0x3F);
					} else if (byte1 < (byte) 0xF0) {
						// 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
						if (offset >= limit - 1) {
							throw MalformedInputException.create();
						}
						final byte byte2 = bytes[offset++];
						final byte byte3 = bytes[offset++];
						// Simultaneously checks for illegal trailing-byte in leading position and overlong 3 byte
						// form.
						if (Utf8Checks.isNonContinuationByte(byte2)
								|| (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
								// illegal surrogate code
								|| (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
								|| Utf8Checks.isNonContinuationByte(byte3)) {
							throw MalformedInputException.create();
						}
						resultArr[resultPos++] = (char) ((byte1 & 0x0F) << 12 | (byte2 & 0x3F) << 6
								| byte3 & 0x3F);
					} else {
						// 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
						if (offset >= limit - 2) {
							throw MalformedInputException.create();
						}
						final byte byte2 = bytes[offset++];
						final byte byte3 = bytes[offset++];
						final byte byte4 = bytes[offset++];
						// Simultaneously checks for illegal trailing-byte in leading position and overlong 4 byte
						// form.
						if (Utf8Checks.isNonContinuationByte(byte2)
								// Checks that 1 <= plane <= 16 and rejects overlong forms in one expression.
								|| (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
								|| Utf8Checks.isNonContinuationByte(byte3) || Utf8Checks.isNonContinuationByte(byte4)) {
							throw MalformedInputException.create();
						}
						final int codepoint = (byte1 & 0x07) << 18 | (byte2 & 0x3F) << 12
								| (byte3 & 0x3F) << 6 | byte4 & 0x3F;
						// 0xD7C0 is the high surrogate base minus the supplementary plane offset (0x10000 >>> 10).
						resultArr[resultPos++] = (char) ((codepoint >>> 10) + 0xD7C0);
						resultArr[resultPos++] = (char) ((codepoint & 0x03FF) + Character.MIN_LOW_SURROGATE);
					}
				}
		
				// resultPos is below size whenever multi-byte sequences were decoded.
				return new String(resultArr, 0, resultPos);
			}
			default:
			{
				final String s = new String(bytes, index, size, TextCharsets.UTF_8);
		
				// Instead of rejecting the malformed bytes, JDK behaviour is to replace them with a
				// replacement character. The bytes are passed to the JDK method for decoding and the decoded
				// result is checked for the presence of 'REPLACEMENT_CHAR'. If it is found the original
				// bytes are used to confirm that they were actually malformed.
				if (s.indexOf('\uFFFD') >= 0) {
					// The round trip matches the input only when each U+FFFD came from a literally
					// encoded EF BF BD in the input.
					final byte[] expected = s.getBytes(TextCharsets.UTF_8);
					final byte[] actual = Arrays.copyOfRange(bytes, index, index + size);
					if (!Arrays.equals(expected, actual)) {
						throw MalformedInputException.create();
					}
				}
		
				return s;
			}
		}
	}
	
	@Override
	public final int writeBytes(final String in, final byte[] out, int outOff, final int outBufSize) {
		switch (variant)
		{
			case 0:
			{
		        int i;
		        final int len = in.length();
		        final int limit = outOff + outBufSize;
		        for (i = 0; i < len; i++) {
		            final int outIndex = i + outOff;
		            // When the buffer runs out during the ASCII pass, the second loop reports the
		            // error.
		            if (outIndex >= limit) {
		                break;
		            }
		            char c;
		            if ((c = in.charAt(i)) >= 0x80) {
		                break;
		            }
		            out[outIndex] = (byte) c;
		        }
		        if (i == len) {
		            // Successfully encoded the entire string.
		            return outOff + len;
		        } else {
		            // Not all of the string is ASCII; encode the rest.
		            outOff += i;
		            for (; i < len; i++) {
		                char c;
		                if ((c = in.charAt(i)) < 0x80 && outOff < limit) {
		                    out[outOff++] = (byte) c;
		                } else if (c < 0x800 && outOff <= limit - 2) { // 11 bits, two UTF-8 bytes
		                    // 0xF << 6 is 0x3C0, and the byte cast keeps 0xC0. Example: U+00E9
		                    // gives 0xC3 0xA9.
		                    out[outOff++] = (byte) ((0xF << 6) | (c >>> 6));
		                    out[outOff++] = (byte) (0x80 | (0x3F & c));
		                } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && outOff <= limit - 3) {
		                    // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
		                    out[outOff++] = (byte) ((0xF << 5) | (c >>> 12));
		                    out[outOff++] = (byte) (0x80 | (0x3F & (c >>> 6)));
		                    out[outOff++] = (byte) (0x80 | (0x3F & c));
		                } else if (outOff <= limit - 4) {
		                    // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8
		                    // bytes
		                    final char low;
		                    if (i + 1 == len) {
		                        throw new UnpairedSurrogateException(i - 1, len);
		                    }
		                    if (!Character.isSurrogatePair(c, (low = in.charAt(i + 1)))) {
		                        throw new UnpairedSurrogateException(i, len);
		                    }
		                    final int codePoint = Character.toCodePoint(c, low);
		                    // 0xF << 4 is the 0xF0 lead of a 4-byte sequence.
		                    out[outOff++] = (byte) ((0xF << 4) | (codePoint >>> 18));
		                    out[outOff++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
		                    out[outOff++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
		                    out[outOff++] = (byte) (0x80 | (0x3F & codePoint));
		                    // Skips the low surrogate just consumed.
		                    i++;
		                } else {
		                    // If we are surrogates and we're not a surrogate pair, always throw an
		                    // UnpairedSurrogateException instead of an ArrayOutOfBoundsException.
		                    if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE
		                            && ((i + 1 == len
		                            || !Character.isSurrogatePair(c, in.charAt(i + 1))))) {
		                        throw new UnpairedSurrogateException(i, len);
		                    }
		                    throw new ArrayIndexOutOfBoundsException(
		                            "Not enough space in output buffer to encode UTF-8 string");
		                }
		            }
		            return outOff;
		        }
			}
			default:
			{
				// Long arithmetic keeps offset + outBufSize from wrapping.
				long offset = outOff;
		        final long maxOffset = offset + outBufSize;
		        final int len = in.length();
		        // The unsafe writes skip bounds checks, so the range must lie inside out. With len
		        // <= outBufSize, the ASCII loop cannot overrun it.
		        if (len > outBufSize || out.length - outBufSize < outOff) {
		            // Not even enough room for an ASCII-encoded string.
		            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
		        }
		        // First encode as much ASCII as we can, this is a desirable common case.
		        int i;
		        for (i = 0; i < len; i++) {
		            final char c;
		            if ((c = in.charAt(i)) >= 0x80) {
		                break;
		            }
					UnsafeMemory.putByte(out, offset, (byte) c);
		            offset++;
		        }
		
		        if (i == len) {
		            // Successfully encoded the entire string.
		            return (int) offset;
		        }
		
		        // Non-ASCII, back to the common case.
		        for (; i < len; i++) {
		            char c;
		            if ((c = in.charAt(i)) < 0x80 && offset < maxOffset) {
						UnsafeMemory.putByte(out, offset, (byte) c);
		                offset++;
		            } else if (c < 0x800 && offset <= maxOffset - 2) { // 11 bits, two UTF-8 bytes
						UnsafeMemory.putByte(out, offset, (byte) ((0xF << 6) | (c >>> 6)));
		                offset++;
						UnsafeMemory.putByte(out, offset, (byte) (0x80 | (0x3F & c)));
		                offset++;
		            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && offset <= maxOffset - 3) {
		                // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
						UnsafeMemory.putByte(out, offset, (byte) ((0xF << 5) | (c >>> 12)));
		                offset++;
						UnsafeMemory.putByte(out, offset, (byte) (0x80 | (0x3F & (c >>> 6))));
		                offset++;
						UnsafeMemory.putByte(out, offset, (byte) (0x80 | (0x3F & c)));
		                offset++;
		            } else if (offset <= maxOffset - 4) {
		                // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8 bytes
		                final char low;
		                if (i + 1 == len) {
		                    throw new UnpairedSurrogateException(i - 1, len);
		                }
		                if (!Character.isSurrogatePair(c, (low = in.charAt(i + 1)))) {
		                    throw new UnpairedSurrogateException(i, len);
		                }
		                final int codePoint = Character.toCodePoint(c, low);
						UnsafeMemory.putByte(out, offset, (byte) ((0xF << 4) | (codePoint >>> 18)));
		                offset++;
						UnsafeMemory.putByte(out, offset, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
		                offset++;
						UnsafeMemory.putByte(out, offset, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
		                offset++;
						UnsafeMemory.putByte(out, offset, (byte) (0x80 | (0x3F & codePoint)));
		                offset++;
		                i++;
		            } else {
		                // If we are surrogates and we're not a surrogate pair, always throw an UnpairedSurrogateException
		                // instead of an ArrayOutOfBoundsException.
		                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE
		                        && ((i + 1 == len
		                        || !Character.isSurrogatePair(c, in.charAt(i + 1))))) {
		                    throw new UnpairedSurrogateException(i, len);
		                }
		                throw new ArrayIndexOutOfBoundsException(
		                        "Not enough space in output buffer to encode UTF-8 string");
		            }
		        }
		
		        return (int) offset;
			}
		}
	}
}
