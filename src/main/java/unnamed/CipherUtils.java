/*
 * Two independent static helpers: one doubles a 16-byte block, and one maps every point of a
 * PathData through a Matrix into a new PathData.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.List;

public abstract class CipherUtils {
    // Doubles a 16-byte block in GF(2^128), reducing with 0x87 when the top bit is set
    public static byte[] doubleBlock(byte[] value) {
        // Any length other than 16 goes to throwIllegalArgument; the null return is reached only
        // if that call returns.
        if (value.length != 16) {
            CryptoComponentFactory.throwIllegalArgument("value must be a block.");
            return null;
        }

        byte[] result = new byte[16];
        for (int i = 0; i < 16; ++i) {
            // Byte 0 is the most significant byte. Each byte shifts left one bit, and & -2 clears
            // the low bit before the next byte's top bit is ORed in.
            result[i] = (byte)(value[i] << 1 & -2);
            if (i < 15) {
                result[i] |= (byte)((value[i + 1] >> 7 & 1) << 0);
            }
        }
        // value[0] >> 7 sign-extends to -1 when the top bit is set, so & 135 yields 0x87,
        // otherwise 0. Example: 0x80 followed by fifteen zero bytes gives fifteen zero bytes, then
        // 0x87.
        result[15] = (byte)(result[15] ^ (value[0] >> 7 & 135) << 0);
        return result;
    }

    public static final PathData transformPath(PathData path, Matrix matrix) {
        // A single scratch array and AppUtilities are shared by the start point and every segment,
        // so all points go through the same matrix.
        float[] tempArray = new float[2];
        AppUtilities pointTransform = new AppUtilities(tempArray, matrix, false);

        long startPoint = PackedVectorMath.transform(VectorPacker.pack(path.startX, path.startY), pointTransform);

        GrowableList tempSegments = KotlinHelpers.createListBuilder();
        List sourceSegments = path.segments;
        int size = sourceSegments.size();

        for (int i = 0; i < size; ++i) {
            tempSegments.add(((PathSegment) sourceSegments.get(i)).transform(pointTransform));
        }

        GrowableList segments = KotlinHelpers.buildList(tempSegments);
        float x = PackedVectorMath.getX(startPoint);
        float y = PackedVectorMath.getY(startPoint);
        return new PathData(segments, x, y);
    }
}
