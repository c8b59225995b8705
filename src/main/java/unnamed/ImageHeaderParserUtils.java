/*
 * Asks a list of header parsers, in order, for an image's orientation or type and returns the
 * first answer that is not the unknown value (-1 or UNKNOWN). A stream is marked once and reset
 * after every parser so each one reads from the same start; a buffer is rewound to position 0
 * instead. Null input, an empty parser list or no parser answering all give the unknown value.
 */
package unnamed;
import unnamed.ExceptionHelper;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public abstract class ImageHeaderParserUtils {
    /**
     * Mark limit of 5 MiB (5 × 1024 × 1024); a parser reading past it may make reset fail.
     */
    private static final int READ_LIMIT = 5242880;

    public static int getOrientation(ArrayList list, InputStream inputStream, ByteArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            // Mark and reset are needed to replay the header for each parser, so a stream without
            // them is wrapped before marking.
            inputStream = new PooledBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(READ_LIMIT);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderReader reader = (ImageHeaderReader) list.get(i);
            try {
                int e = reader.getOrientation(inputStream, arrayPool);
                if (e != -1) {
                    return e;
                }
            } finally {
                // The reset sits in finally so a parser that throws still leaves the stream at its
                // mark; the exception itself still propagates.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser$ImageType getImageType(ArrayList parsers, InputStream stream, ByteArrayPool arrayPool) throws IOException {
        if (stream == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new PooledBufferedInputStream(stream, arrayPool);
        }
        // Same limit as READ_LIMIT.
        stream.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderReader parser = (ImageHeaderReader) parsers.get(i);
            try {
                ImageHeaderParser$ImageType type = parser.getStreamType(stream);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    public static ImageHeaderParser$ImageType getImageTypeFromBuffer(ArrayList parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderReader parser = (ImageHeaderReader) parsers.get(i);
            try {
                ImageHeaderParser$ImageType type = parser.getBufferType(buffer);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewinding to 0 rather than to the starting position means a buffer handed in
                // part-way through is reread from its start by later parsers.
                buffer.position(0);
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    public static void checkNotNullAtIndex(int i, Object obj) {
        if (obj != null) {
            return;
        }
        // A null element is reported by its index through ExceptionHelper.fail.
        ExceptionHelper.fail(StringConcat.withInt(i, "at index "));
    }
}
