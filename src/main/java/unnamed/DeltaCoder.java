/*
 * Builds XZ Delta filter input streams, and metadata describing them, from coder properties. The
 * delta distance is the first property byte, read unsigned, plus one, which gives 1 to 256. Empty
 * properties give a distance of 1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.DeltaOptions;

public final class DeltaCoder extends TypedDecoder {

    public DeltaCoder(Class<?>[] clsArr) {
        super(clsArr);
    }

    @Override
    public final InputStream decodeStream(String str, InputStream inputStreamWrapInputStream, long j, CoderProperties coderProperties, byte[] bArr, int i) throws IOException {
        // The & 255 keeps a byte such as 0xFF from going negative, so 0xFF becomes 255 + 1 = 256.
        return new DeltaOptions(!ByteArrays.isEmpty(coderProperties.data) ? (coderProperties.data[0] & 255) + 1 : 1).getInputStream(inputStreamWrapInputStream);
    }

    @Override
    public final Object createMetadata(CoderProperties coderProperties) {
        return Integer.valueOf(!ByteArrays.isEmpty(coderProperties.data) ? (coderProperties.data[0] & 255) + 1 : 1);
    }
}
