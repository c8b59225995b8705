/*
 * Resolves the File for a download item in order: a stored plain path first, then locked storage
 * for locked items, then the public Downloads folder on older devices.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public abstract class DownloadPaths {
   public static File resolveDownloadFile(Context context, DownloadItem item) {
      context.getClass();
      String fileName = item.fileName;
      String localPath = item.filePath;
      if (localPath != null) {
         // Content URIs are not file paths
         if (StringUtils2.startsWith(localPath, "content://", false)) {
            localPath = null;
         }

         if (localPath != null) {
            return new File(localPath);
         }
      }

      // Locked items go through getLockedFile with their name and id whenever no usable path is
      // stored.
      if (item.accessLevel == AccessLevel.LOCKED) {
         return AppHelper.getLockedFile(context, fileName, item.id);
      }

      // Below API 29 the public Downloads directory is created if it is missing, and the item's
      // file name is placed in it.
      if (Build.VERSION.SDK_INT < 29) {
         fileName.getClass();
         File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
         if (!downloadsDir.exists()) {
            downloadsDir.mkdirs();
         }

         return new File(downloadsDir, fileName);
      }

      // On API 29 and above, an item with no usable path that is not locked gets null, so callers
      // have to handle null.
      return null;
   }
}
