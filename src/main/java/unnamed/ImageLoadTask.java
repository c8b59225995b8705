package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;

import com.torlelio.superapp.R;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The background block of MultiTaskCoroutine kind 12 (DownloadsAdapter, a finished download's row, kind 1 here): the
 * thumbnail of the downloaded file, or null when there is none (no file yet, not an image or video, unreadable). The
 * kind of file is the one the row's icon already shows (DownloadItemViewHolder.getFileIconResId). Guess (nothing in the
 * tree gives it): thumbnails are decoded at 256 x 256 px at most, the system's MediaStore mini size.
 */
public final class ImageLoadTask implements Function2<Object, Object, Object> {
    static final int THUMBNAIL_SIZE = 256;

    public final DownloadsAdapter adapter;
    public final DownloadItemViewHolder holder;
    public final DownloadItem item;
    public final byte kind;

    public ImageLoadTask(DownloadsAdapter adapter, DownloadItemViewHolder holder, DownloadItem item,
            Continuation<?> completion, byte kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String path = item.filePath;
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        int icon = DownloadItemViewHolder.getFileIconResId(item.fileName);
        try {
            if (icon == R.drawable.ic_file_image) {
                return imageThumbnail(file);
            }
            if (icon == R.drawable.ic_file_video) {
                return videoThumbnail(file);
            }
        } catch (IOException | RuntimeException e) {
            Log.w("DownloadsAdapter", "thumbnail failed for " + item.fileName, e);
        }
        return null;
    }

    static Bitmap imageThumbnail(File file) throws IOException {
        if (Build.VERSION.SDK_INT >= 29) {
            return ThumbnailUtils.createImageThumbnail(file, new Size(THUMBNAIL_SIZE, THUMBNAIL_SIZE), null);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= THUMBNAIL_SIZE && bounds.outHeight / (sample * 2) >= THUMBNAIL_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    @SuppressWarnings("deprecation")
    static Bitmap videoThumbnail(File file) throws IOException {
        if (Build.VERSION.SDK_INT >= 29) {
            return ThumbnailUtils.createVideoThumbnail(file, new Size(THUMBNAIL_SIZE, THUMBNAIL_SIZE), null);
        }
        return ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
