/*
 * Binds one download row in a RecyclerView and turns a DownloadItem into what the row shows. The
 * constructor looks up the row's thumbnail, texts, progress bar and two buttons once and keeps
 * them. Byte counts become text through formatSize and formatProgress, which use the adapter's
 * shared NumberFormat. loadThumbnail picks a source from the path and the platform level: a
 * content URI on API 29+, otherwise a file. It yields a 100x100 bitmap from an image, a video
 * frame or an APK icon, or null. showActionsDialog builds labelled actions from the item's status
 * and shows them in a dialog titled with the file name.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Size;
import android.view.View;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.LinearProgressIndicator;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import np.NPFog;

public final class DownloadItemViewHolder extends RecyclerView.ViewHolder {
   public final ShapeableImageView thumbnail;
   public final TextView nameText;
   public final TextView statusText;
   public final LinearProgressIndicator progressBar;
   public final TextView percentText;
   public final TextView sizeText;
   public final Button pauseButton;
   public final Button deleteButton;
   public String currentPath;
   public Job loadJob;
   public static final int ITEM_VIEW_TYPE = 0;

   /**
    * Owning adapter; its context feeds the dialog, content resolver and package manager calls, and
    * its sizeFormat feeds formatSize.
    */
   public final DownloadsAdapter adapter;

   public DownloadItemViewHolder(DownloadsAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      // Each lookup is dereferenced with getClass() so a missing view fails here with
      // NullPointerException, and the cast fails with ClassCastException if the layout holds a
      // different widget type.
      View child = view.findViewById(NPFog.d(2092632374));
      child.getClass();
      this.thumbnail = (ShapeableImageView)child;
      child = view.findViewById(NPFog.d(2092633657));
      child.getClass();
      this.nameText = (TextView)child;
      child = view.findViewById(NPFog.d(2092632233));
      child.getClass();
      this.statusText = (TextView)child;
      child = view.findViewById(NPFog.d(2092633998));
      child.getClass();
      this.progressBar = (LinearProgressIndicator)child;
      child = view.findViewById(NPFog.d(2092633999));
      child.getClass();
      this.percentText = (TextView)child;
      child = view.findViewById(NPFog.d(2092633513));
      child.getClass();
      this.sizeText = (TextView)child;
      child = view.findViewById(NPFog.d(2092633125));
      child.getClass();
      this.pauseButton = (Button)child;
      child = view.findViewById(NPFog.d(2092633340));
      child.getClass();
      this.deleteButton = (Button)child;
   }

   /**
    * The extension goes through Errors.lowercase with Locale.ROOT and is matched against lowercase
    * labels; "song.mp3" gives the audio icon, while a name with no usable extension such as
    * "README" yields "" and falls to the generic file icon, as does any unlisted extension.
    */
   public static int getFileIconResId(String fileName) {
      String extension = getFileExtension(fileName);
      Locale locale = Locale.ROOT;
      switch (Errors.lowercase(locale, extension, locale)) {
      case "aac":
         return R.drawable.ic_file_audio;
      case "apk":
         return R.drawable.ic_file_apk;
      case "avi":
         return R.drawable.ic_file_video;
      case "gif":
         return R.drawable.ic_file_image;
      case "jpg":
         return R.drawable.ic_file_image;
      case "m4a":
         return R.drawable.ic_file_audio;
      case "mkv":
         return R.drawable.ic_file_video;
      case "mp3":
         return R.drawable.ic_file_audio;
      case "mp4":
         return R.drawable.ic_file_video;
      case "mov":
         return R.drawable.ic_file_video;
      case "ogg":
         return R.drawable.ic_file_audio;
      case "pdf":
         return R.drawable.ic_file_document;
      case "png":
         return R.drawable.ic_file_image;
      case "txt":
         return R.drawable.ic_file_document;
      case "jpeg":
         return R.drawable.ic_file_image;
      case "webp":
         return R.drawable.ic_file_image;
      default:
         return R.drawable.ic_file_icon;
      }
   }

   /**
    * Picks a power-of-two sample size from bounds already decoded into options. When either side
    * exceeds 100, both sides are halved first, and the size doubles while both halves divided by
    * it stay at least 100. For an 800x600 image the halves are 400x300: size 1 passes, size 2
    * passes (200x150), size 4 fails on 75, so 4 is returned and decoding yields 200x150. Failed
    * bounds (-1) or images at most 100 on both sides give 1.
    */
   public static int calculateInSampleSize(BitmapFactory.Options options) {
      int height = options.outHeight;
      int width = options.outWidth;
      int sampleSize = 1;
      if (height > 100 || width > 100) {
         height /= 2;

         for(width /= 2; height / sampleSize >= 100 && width / sampleSize >= 100; sampleSize *= 2) {
         }
      }

      if (sampleSize < 1) {
         return 1;
      }

      return sampleSize;
   }

   // Scales the shorter side to 100 px and crops the centred 100x100 square.
   public static Bitmap centerCropThumbnail(Bitmap source) {
      // Both branches keep the short side at 100 and the long side at least 100, so the crop stays
      // in bounds: a 400x200 source (ratio 2.0) scales to 200x100 and is cropped from x=50, and a
      // 200x400 source scales to 100x200 and is cropped from y=50.
      float ratio = (float)source.getWidth() / (float)source.getHeight();
      Bitmap scaled;
      if (ratio > 1.0F) {
         scaled = Bitmap.createScaledBitmap(source, (int)(100.0F * ratio), 100, true);
      } else {
         scaled = Bitmap.createScaledBitmap(source, 100, (int)(100.0F / ratio), true);
      }

      Bitmap cropped = Bitmap.createBitmap(scaled, (scaled.getWidth() - 100) / 2, (scaled.getHeight() - 100) / 2, 100, 100);
      // createScaledBitmap and createBitmap may hand back their own argument, so the intermediate
      // is recycled only when it is distinct from both the input and the result.
      if (scaled != source && scaled != cropped && !scaled.isRecycled()) {
         scaled.recycle();
      }

      // The input is recycled as well, so callers must not touch the bitmap they passed in after
      // this returns.
      if (source != cropped && !source.isRecycled()) {
         source.recycle();
      }

      return cropped;
   }

   /**
    * Returns the text after the last dot, or "" when there is no dot or the only dot is the first
    * character: "a.tar.gz" gives "gz", while ".nomedia" and "README" give "".
    */
   public static String getFileExtension(String fileName) {
      int dotIndex = fileName.lastIndexOf('.');
      String extension;
      if (dotIndex > 0) {
         extension = fileName.substring(dotIndex + 1);
         extension.getClass();
      } else {
         extension = "";
      }

      return extension;
   }

   /**
    * Each DownloadMenuAction receives the adapter, the item and a byte that selects its behaviour;
    * the entries are shown in list order under the file name.
    */
   public final void showActionsDialog(DownloadItem item, View view) {
      DownloadsAdapter downloadsAdapter = this.adapter;
      Context context = downloadsAdapter.context;
      List actions;
      // The available actions depend on the download's status.
      switch (item.status.ordinal()) {
      // Status ordinals 0 to 3 offer a single entry, backed by action kind 4.
      case 0:
      case 1:
      case 2:
      case 3:
         actions = CollectionsKt.listOf(new ActionEntry(Objects.requireNonNull(context.getString(NPFog.d(2091191670))),
               new DownloadMenuAction(downloadsAdapter, item, (byte) 4)));
         break;
      // Ordinal 4 offers three entries; the middle label depends on whether the item is LOCKED,
      // and that entry uses the two-argument action constructor instead of a kind byte.
      case 4: {
         String lockLabel;
         if (item.accessLevel == AccessLevel.LOCKED) {
            lockLabel = context.getString(NPFog.d(2091191775));
         } else {
            lockLabel = context.getString(NPFog.d(2091191787));
         }

         actions = ListHelpers.listOf(new ActionEntry[]{
               new ActionEntry(Objects.requireNonNull(context.getString(NPFog.d(2091191802))),
                     new DownloadMenuAction(downloadsAdapter, item, (byte) 0)),
               new ActionEntry(lockLabel, new DownloadMenuAction(item, downloadsAdapter)),
               new ActionEntry(Objects.requireNonNull(context.getString(R.string.delete_download_title)),
                     new DownloadMenuAction(downloadsAdapter, item, (byte) 2))});
         break;
      }
      // Ordinals 5 and 6 offer only the delete-titled entry, with kind 3 rather than the kind 2
      // used for ordinal 4.
      case 5:
      case 6:
         actions = CollectionsKt.listOf(new ActionEntry(Objects.requireNonNull(context.getString(R.string.delete_download_title)),
               new DownloadMenuAction(downloadsAdapter, item, (byte) 3)));
         break;
      // Any other ordinal goes to BranchErrors.noMatch, and the method then returns without
      // showing a dialog.
      default:
         BranchErrors.noMatch();
         return;
      }

      if (actions.isEmpty()) {
         return;
      }

      AlertDialog.Builder builder = new AlertDialogBuilder(Objects.requireNonNull(view.getContext()), 0, 2, null).setTitle(item.fileName);
      Iterable entries = (Iterable) actions;
      // Labels are copied in action order, so the index the dialog reports points at the matching
      // ActionEntry in the list that ListClickListener receives.
      ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
      for (ActionEntry entry : (Iterable<ActionEntry>) entries) {
         labels.add(entry.label);
      }

      builder.setItems((CharSequence[]) labels.toArray(new String[0]), new ListClickListener(actions, (byte) 3)).show();
   }

   /**
    * Opens the URI twice: once to read only the bounds that set the sample size, then for the real
    * decode. Try-with-resources closes both streams. Returns null when the resolver gives no
    * stream or BitmapFactory cannot decode, and an IOException from opening propagates to the
    * caller.
    */
   public final Bitmap decodeUriBitmap(Uri uri) throws IOException {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      Context context = this.adapter.context;
      try (InputStream boundsStream = context.getContentResolver().openInputStream(uri)) {
         if (boundsStream != null) {
            BitmapFactory.decodeStream(boundsStream, null, options);
         }
      }

      options.inSampleSize = calculateInSampleSize(options);
      options.inJustDecodeBounds = false;
      // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel, so transparent
      // areas are not kept.
      options.inPreferredConfig = Bitmap.Config.RGB_565;
      try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
         if (stream != null) {
            return BitmapFactory.decodeStream(stream, null, options);
         }
      }

      return null;
   }

   /**
    * Uses binary units with cut-offs at 1024, 1024² and 1024³: 1536 becomes format(1.5) + " KB",
    * and 5 GiB becomes format(5.0) + " GB". Zero and negative counts both print "0 B".
    */
   public final String formatSize(long bytes) {
      NumberFormat format = this.adapter.sizeFormat;
      if (bytes <= 0L) {
         return "0 B";
      } else if (bytes < 1024L) {
         // Counts under 1024 print as a plain integer and skip the NumberFormat.
         return "" + bytes + " B";
      } else if (bytes < 1048576L) {
         StringBuilder builder = new StringBuilder();
         double value = (double)bytes;
         builder.append(format.format(value / (double)1024)).append(" KB");
         return builder.toString();
      } else if (bytes < 1073741824L) {
         StringBuilder builder = new StringBuilder();
         double value = (double)bytes;
         builder.append(format.format(value / 1048576.0D)).append(" MB");
         return builder.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         double value = (double)bytes;
         builder.append(format.format(value / 1.073741824E9D)).append(" GB");
         return builder.toString();
      }
   }

   /**
    * Shows "downloaded / total" only when total is positive; with a total of 0 or less only the
    * downloaded size is shown.
    */
   public final String formatProgress(long downloaded, long total) {
      if (total > 0L) {
         return Errors.concat(this.formatSize(downloaded), " / ", this.formatSize(total));
      }

      return this.formatSize(downloaded);
   }

   public final Bitmap loadThumbnail(DownloadItem item) {
      int sdkInt;
      String path;
      try {
         sdkInt = Build.VERSION.SDK_INT;
         if (sdkInt >= 29) {
            String contentPath = item.filePath;
            if (contentPath != null && contentPath.startsWith("content://")) {
               Uri uri = Uri.parse(item.filePath);
               return this.loadContentThumbnail(uri, item.fileName);
            }
         }

         path = item.filePath;
      } catch (Exception e) {
         return null;
      }

      String fileName = item.fileName;
      try {
         File file;
         // On API 29+ only a null path can reach the else branch, since content paths were already
         // handled above, so that case yields null.
         if (path != null && !path.startsWith("content://")) {
            file = new File(item.filePath);
         } else {
            if (sdkInt >= 29) {
               return null;
            }

            // The Downloads directory is created if it is missing before the file is looked up in
            // it by fileName.
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (!downloadsDir.exists()) {
               downloadsDir.mkdirs();
            }

            file = new File(downloadsDir, fileName);
         }

         // A missing file, or an extension outside the image, video and apk lists, leaves the
         // method to return null.
         if (file.exists()) {
            String extension = getFileExtension(fileName).toLowerCase(Locale.ROOT);
            if (ListHelpers.listOf(new String[]{"jpg", "jpeg", "png", "webp", "gif"}).contains(extension)) {
               // This is the same two-pass read as in decodeUriBitmap (bounds first, then an
               // RGB_565 decode at the chosen sample size), but it reads from the file path.
               BitmapFactory.Options options = new BitmapFactory.Options();
               options.inJustDecodeBounds = true;
               BitmapFactory.decodeFile(file.getAbsolutePath(), options);
               options.inSampleSize = calculateInSampleSize(options);
               options.inJustDecodeBounds = false;
               options.inPreferredConfig = Bitmap.Config.RGB_565;
               Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
               if (decoded != null) {
                  return centerCropThumbnail(decoded);
               }
            } else {
               if (ListHelpers.listOf(new String[]{"mp4", "mkv", "avi", "mov", "wmv"}).contains(extension)) {
                  // The retriever is released in finally whether or not a frame came back; for a
                  // listed video extension this branch always returns, so the apk check below is
                  // never reached.
                  MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                  try {
                     retriever.setDataSource(file.getAbsolutePath());
                     Bitmap frame = retriever.getFrameAtTime();
                     return frame != null ? centerCropThumbnail(frame) : null;
                  } finally {
                     retriever.release();
                  }
               }

               // The APK icon is stretched onto a new 100x100 ARGB_8888 bitmap rather than
               // center-cropped, so its transparency is kept.
               if (extension.equals("apk")) {
                  PackageManager packageManager = this.adapter.context.getPackageManager();
                  PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 0);
                  if (archiveInfo != null) {
                     ApplicationInfo applicationInfo = archiveInfo.applicationInfo;
                     if (applicationInfo != null) {
                        // The archive's icon can only be resolved once its source paths point at the file.
                        applicationInfo.sourceDir = file.getAbsolutePath();
                        applicationInfo.publicSourceDir = file.getAbsolutePath();
                        Drawable icon = packageManager.getApplicationIcon(applicationInfo);
                        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        icon.draw(canvas);
                        return bitmap;
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         // Thumbnails are optional; fall through to no thumbnail.
      }

      return null;
   }

   /**
    * Called from loadThumbnail only on API 29+, which ContentResolver.loadThumbnail requires.
    * Images go through decodeUriBitmap and videos through the resolver at 100x100, and both are
    * then center-cropped. Because thumbnail is assigned only as the last step of each branch, any
    * exception leaves it null, and other extensions also give null.
    */
   public final Bitmap loadContentThumbnail(Uri uri, String fileName) {
      Context context = this.adapter.context;
      Bitmap thumbnail = null;
      try {
         Closeable descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
         if (descriptor != null) {
            // Opening the descriptor only checks that the content is readable.
            descriptor.close();
            String extension = getFileExtension(fileName).toLowerCase(Locale.ROOT);
            if (ListHelpers.listOf(new String[]{"jpg", "jpeg", "png", "webp", "gif"}).contains(extension)) {
               Bitmap decoded = this.decodeUriBitmap(uri);
               if (decoded != null) {
                  thumbnail = centerCropThumbnail(decoded);
               }
            } else if (ListHelpers.listOf(new String[]{"mp4", "mkv", "avi", "mov", "wmv"}).contains(extension)) {
               Bitmap frame = context.getContentResolver().loadThumbnail(uri, new Size(100, 100), null);
               thumbnail = centerCropThumbnail(frame);
            }
         }
      } catch (Exception e) {
         // Thumbnails are optional; return whatever was produced.
      }

      return thumbnail;
   }
}
