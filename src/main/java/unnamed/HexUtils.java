/*
 * Converts between hex strings and byte arrays, and checks a value for null, failing with a named
 * message.
 */
package unnamed;

public abstract class HexUtils {
    public static byte[] hexToBytes(String str) {
        // An odd length fails. For "0aff" the result is two bytes, 0x0A and 0xFF.
        if (str.length() % 2 == 0) {
            byte[] bArr = new byte[(str.length() / 2)];
            for (int i = 0; i < bArr.length; i++) {
                int i2 = i * 2;
                // Character.digit accepts both upper and lower case and returns -1 for a non-hex
                // character, which fails the whole conversion.
                int digit = Character.digit(str.charAt(i2), 16);
                int digit2 = Character.digit(str.charAt(i2 + 1), 16);
                if (digit == -1 || digit2 == -1) {
                    CryptoComponentFactory.throwIllegalArgument("input is not hexadecimal");
                    return null;
                }
                // The high nibble comes first: "a3" gives 10*16+3 = 163, which is stored as the
                // byte -93.
                bArr[i] = (byte) (digit2 + (digit * 16));
            }
            return bArr;
        }
        CryptoComponentFactory.throwIllegalArgument("Expected a string of even length");
        return null;
    }

    public static String bytesToHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // Masking with 255 turns a byte such as -93 back into 163, so both lookups index 0..15
            // and give "a3", always in lower case.
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i / 16));
            sb.append("0123456789abcdef".charAt(i % 16));
        }
        return sb.toString();
    }

    public static void requireNonNullWithMessage(Object obj, String str) {
        if (obj == null) {
            // The failure message is the given name followed by " must not be null".
            Preconditions2.failWithMessage(str.concat(" must not be null"));
        }
    }
}
