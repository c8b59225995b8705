package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The MIME type a photo-picker request filters on for its visual media type (images, videos, one
 * given type, or null for images and videos together), by androidx's own PickVisualMedia rule.
 */
public final class VisualMediaTypes {
    private VisualMediaTypes() {
    }

    public static String mimeTypeOf(Object type) {
        return ActivityResultContracts.PickVisualMedia.Companion.getVisualMimeType$activity_release(
                (ActivityResultContracts.PickVisualMedia.VisualMediaType) type);
    }
}
