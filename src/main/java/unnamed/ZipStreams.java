/*
 * Opens a decoding stream for a zip entry. It finds the ZipCompressionMethod whose id bytes equal
 * the entry's method id and hands the stream to the decoder registered for that method.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public abstract class ZipStreams {
    public static final DecompressorRegistry DECOMPRESSORS = new DecompressorRegistry();

    public static InputStream openStream(String tag, InputStream stream, long size, CoderProperties entry, byte[] coderProperties, int options) throws IOException {
        byte[] compression = entry.methodId;
        ZipCompressionMethod[] methods = ZipCompressionMethod.class.getEnumConstants();
        int length = methods.length;
        int i = 0;
        ZipCompressionMethod method;
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            // Arrays.equals compares contents. The first matching constant wins, and no match
            // leaves method null for the registry lookup.
            if (Arrays.equals(method.id, compression)) {
                break;
            }
            i++;
        }

        TypedDecoder dec = (TypedDecoder) DECOMPRESSORS.get(method);
        if (dec != null) {
            return dec.decodeStream(tag, stream, size, entry, coderProperties, options);
        }
        // Without a decoder, the method id is reported with the tag and null is returned, so
        // callers must check for null.
        MessageUtils.report("Unsupported compression method ", Arrays.toString(compression), " used in ", tag);
        return null;
    }
}
