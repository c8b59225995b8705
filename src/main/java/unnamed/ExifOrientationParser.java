/*
 * Reads image orientation from EXIF data. Image type is always reported as UNKNOWN and alpha as
 * absent. The ByteBuffer overload wraps the buffer in a stream and takes the same path as the
 * stream overload, which looks up the "Orientation" attribute and turns it into a result.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements ImageTypeParser {
	@Override
	public final ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
		return ImageHeaderParser$ImageType.UNKNOWN;
	}

	@Override
	public final boolean hasAlpha(InputStream inputStream, BufferPool bufferPool) {
		return false;
	}

	@Override
	public final int getOrientation(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException {
		AtomicReference atomicReference = FileBufferUtils.sBuffers;
		return getOrientation(new BufferBackedInputStream(byteBuffer), bufferPool);
	}

	@Override
	public final ImageHeaderParser$ImageType getType(InputStream inputStream) {
		return ImageHeaderParser$ImageType.UNKNOWN;
	}

	@Override
	public final boolean hasAlpha(ByteBuffer byteBuffer, BufferPool bufferPool) {
		return false;
	}

	@Override
	public final int getOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException {
		ExifReader exifReader = new ExifReader(inputStream);
		ExifAttribute orientationAttribute = exifReader.getAttribute("Orientation");
		// Defaults to 1 when the attribute is missing or its value cannot be parsed as a number.
		int intValue = 1;
		if (orientationAttribute != null) {
			try {
				// The reader's byte order is needed to decode the stored value correctly.
				intValue = orientationAttribute.getIntValue(exifReader.byteOrder);
			} catch (NumberFormatException unused) {
			}
		}
		// A stored 0 maps to -1. For example, an attribute of 6 returns 6, a missing one returns
		// 1, and 0 returns -1.
		if (intValue == 0) {
			return -1;
		}
		return intValue;
	}
}
