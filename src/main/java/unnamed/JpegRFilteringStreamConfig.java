/*
 * Narrows a stream configuration so that format 4101 drops out whenever DeviceQuirks reports
 * PixelJpegRSupportedQuirk. In that case the format is filtered from the output formats, reports
 * no sizes and has a zero minimum frame duration. Every other format, and every device without the
 * quirk, falls through to the superclass.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.compat.quirk.PixelJpegRSupportedQuirk;

import java.util.ArrayList;

public final class JpegRFilteringStreamConfig extends CompositeHandler {
    /**
     * Checked again on every call rather than cached.
     */
    public static boolean isJpegRSupported() {
        return DeviceQuirks.INSTANCE.get(PixelJpegRSupportedQuirk.class) != null;
    }

    @Override
    public final Integer[] getOutputFormats() {
        Integer[] outputFormats = super.getOutputFormats();
        if (isJpegRSupported()) {
            // A null format array from the superclass is passed on as null.
            if (outputFormats == null) {
                return null;
            }
            ArrayList arrayList = new ArrayList();
            // Keeps the remaining formats in order; for example {1, 4101, 2} becomes {1, 2}.
            for (Integer num : outputFormats) {
                if (num.intValue() != 4101) {
                    arrayList.add(num);
                }
            }
            return (Integer[]) arrayList.toArray(new Integer[0]);
        }
        return outputFormats;
    }

    @Override
    public final long getOutputMinFrameDuration(int i, Size size) {
        // Throws NullPointerException on a null size before any format check.
        size.getClass();
        if (i == 4101 && isJpegRSupported()) {
            return 0L;
        }
        return super.getOutputMinFrameDuration(i, size);
    }

    @Override
    public final Size[] getOutputSizes(int i) {
        if (i == 4101 && isJpegRSupported()) {
            return null;
        }
        return super.getOutputSizes(i);
    }

    public JpegRFilteringStreamConfig(Object obj, byte b) {
        super(obj, b);
    }
}
