/*
 * Adapts one m52 decoder to two input sources, a ByteBuffer when type is 0 and a
 * ParcelFileDescriptor for any other type. Method a decides whether an input can be handled, and
 * method b decodes it at the requested width and height. Both decode paths wrap the input in a vy2
 * built from the decoder's d and c fields, then pass it with m52.j to the decoder's a method.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class DecoderAdapter implements qn6 {
    public final byte type;
    public final m52 decoder;

    public DecoderAdapter(final m52 decoder, final byte type) {
        this.type = type;
        this.decoder = decoder;
    }

    @Override
    public final boolean a(final Object o, final or5 options) {
        // Buffers are always accepted. For descriptors the size limit applies only to the two
        // listed manufacturers, matched ignoring case. Elsewhere the answer depends only on the
        // final call.
        switch (this.type) {
            default: {
                final ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) o;
                final String manufacturer = Build.MANUFACTURER;
                // Descriptors above 512 MB are refused on HUAWEI and HONOR devices
                return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                        || parcelFileDescriptor.getStatSize() <= 536870912L) && com.bumptech.glide.load.data.a.a();
            }
            case 0: {
                final ByteBuffer byteBuffer = (ByteBuffer) o;
                return true;
            }
        }
    }

    /**
     * The two branches differ only in the vy2 constructor they call; the buffer form also passes
     * (byte) 9 and false.
     */
    @Override
    public final nn6 b(final Object o, final int width, final int height, final or5 options) throws IOException {
        switch (this.type) {
            default: {
                final ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) o;
                final m52 decoder = this.decoder;
                return decoder.a(new vy2(parcelFileDescriptor, decoder.d, decoder.c), width, height, options, m52.j);
            }
            case 0: {
                final ByteBuffer byteBuffer = (ByteBuffer) o;
                final m52 decoder2 = this.decoder;
                return decoder2.a(new vy2(byteBuffer, decoder2.d, decoder2.c, (byte) 9, false), width, height, options, m52.j);
            }
        }
    }
}
