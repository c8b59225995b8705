/*
 * Three helpers: finding the ZIP end of central directory record near a file's end, mapping a Tink
 * curve type to its NIST parameter spec, and trimming a big-endian integer to its shortest
 * positive form.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECParameterSpec;

import com.google.crypto.tink.internal.EllipticCurvesUtil;
import com.google.crypto.tink.subtle.EllipticCurves.CurveType;

public abstract class EcdsaUtil {
    public static Pair findZipComment(RandomAccessFile randomAccessFile, int maxCommentSize) throws IOException {
        // The limit of 65535 matches the record's 16-bit comment length field.
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            Errors.illegalArgument(RadixChecks.appendInt(maxCommentSize, "maxCommentSize: "));
            return null;
        }
        long length = randomAccessFile.length();
        // 22 bytes is the size of the record with an empty comment, so a shorter file cannot hold
        // one.
        if (length < 22) {
            return null;
        }
        // Reads the record plus as much comment as fits. A 100-byte file with a limit of 65535
        // reads min(65535, 78) + 22 = 100 bytes, the whole file.
        ByteBuffer allocate = ByteBuffer.allocate((int) Math.min(maxCommentSize, length - 22) + 22);
        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        allocate.order(byteOrder);
        long capacity = length - allocate.capacity();
        randomAccessFile.seek(capacity);
        randomAccessFile.readFully(allocate.array(), allocate.arrayOffset(), allocate.capacity());
        if (allocate.order() == byteOrder) {
            int capacity2 = allocate.capacity() - 22;
            int min = Math.min(capacity2, 65535);
            int i = 0;
            int i2 = -1;
            // i is the assumed comment length, so the scan starts at the last possible record
            // position and moves backward, returning the match nearest the end.
            while (true) {
                if (i > min) {
                    break;
                }
                int i3 = capacity2 - i;
                // 101010256 is the end of central directory signature; its comment length must match
                if (allocate.getInt(i3) == 101010256 && (allocate.getShort(i3 + 20) & 65535) == i) {
                    i2 = i3;
                    break;
                }
                i++;
            }
            if (i2 == -1) {
                return null;
            }
            ((Buffer) allocate).position(i2);
            ByteBuffer slice = allocate.slice();
            slice.order(byteOrder);
            // The slice starts at the record, and i2 + capacity turns its buffer index into an
            // absolute file offset.
            return Pair.create(slice, Long.valueOf(i2 + capacity));
        }
        Errors.illegalArgument("ByteBuffer byte order must be little endian");
        return null;
    }

    public static ECParameterSpec toCurveSpec(CurveType curveType) throws NoSuchAlgorithmException {
        // Relies on the CurveType declaration order: ordinals 0, 1 and 2 are taken as P-256, P-384
        // and P-521.
        int ordinal = curveType.ordinal();
        if (ordinal == 0) {
            return EllipticCurvesUtil.NIST_P256_PARAMS;
        }
        if (ordinal == 1) {
            return EllipticCurvesUtil.NIST_P384_PARAMS;
        }
        if (ordinal == 2) {
            return EllipticCurvesUtil.NIST_P521_PARAMS;
        }
        throw new NoSuchAlgorithmException("curve not implemented:" + curveType);
    }

    public static byte[] stripLeadingZeros(byte[] bArr) {
        int i = 0;
        // Skips leading zeros but keeps at least one byte. An all-zero array becomes one zero
        // byte, and an empty array throws ArrayIndexOutOfBoundsException. Example: {0, 0, 0x80, 1}
        // becomes {0, 0x80, 1}, and {0, 0x7F} becomes {0x7F}.
        while (i < bArr.length && bArr[i] == 0) {
            i++;
        }
        if (i == bArr.length) {
            i = bArr.length - 1;
        }
        // keep the value positive by prepending a zero byte when the high bit is set
        int i2 = !((bArr[i] & 128) == 128) ? 0 : 1;
        byte[] bArr2 = new byte[(bArr.length - i) + i2];
        System.arraycopy(bArr, i, bArr2, i2, bArr.length - i);
        return bArr2;
    }
}
