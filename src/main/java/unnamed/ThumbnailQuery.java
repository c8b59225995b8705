/*
 * Looks up the stored file path of a thumbnail for a media content Uri. Kind 0 queries the image
 * thumbnails table and any other kind the video thumbnails table. The item id comes from the Uri's
 * last path segment, and only rows with thumbnail kind 1 are selected, returning the _data column.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery {
    public static final String[] imageProjection = {"_data"};
    public static final String[] videoProjection = {"_data"};
    public final byte kind;
    public final ContentResolver contentResolver;

    public ThumbnailQuery(ContentResolver contentResolver, byte b) {
        this.kind = b;
        this.contentResolver = contentResolver;
    }

    public final Cursor queryThumbnail(Uri uri) {
        switch (this.kind) {
            case 0: {
                // The caller owns the returned Cursor and must close it; ContentResolver.query may
                // also return null.
                String[] selectionArgs = {uri.getLastPathSegment()};
                Uri thumbnailsUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
                return contentResolver.query(thumbnailsUri, imageProjection, "kind = 1 AND image_id = ?", selectionArgs, null);
            }
            default: {
                String[] selectionArgs = {uri.getLastPathSegment()};
                Uri thumbnailsUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
                return contentResolver.query(thumbnailsUri, videoProjection, "kind = 1 AND video_id = ?", selectionArgs, null);
            }
        }
    }
}
