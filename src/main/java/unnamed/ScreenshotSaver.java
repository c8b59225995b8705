/*
 * Coroutine body that saves a Bitmap to app storage in one of two modes, chosen by which
 * constructor built it. Mode 0 turns a URL's host into a file name in the files directory and
 * writes the bitmap there as WEBP at quality 100, ignoring errors and returning Unit. Mode 1 first
 * prunes the screenshots cache directory by age and then by count. If the storage checks pass, it
 * writes the bitmap as WEBP at quality 75 and returns the file's absolute path. It returns null on
 * failure or low storage. create copies the mode and inputs into a new instance, and invoke runs
 * that copy.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

public final class ScreenshotSaver extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0 stores the site icon for the URL's host, 1 stores a tab screenshot
   public final byte mode;
   /**
    * Supplies the files directory in mode 0 and the cache directory plus storage checks in mode 1.
    */
   public final Context context;
   /**
    * A URL whose host names the icon file in mode 0; the base of the screenshot file name in mode
    * 1.
    */
   public final String source;
   public final Bitmap bitmap;

   /**
    * Context comes first in this overload, which selects mode 1; the other overload takes the same
    * types in a different order and selects mode 0.
    */
   public ScreenshotSaver(Context context, String source, Bitmap bitmap, Continuation continuation) {
      super(2, continuation);
      this.mode = 1;
      this.context = context;
      this.source = source;
      this.bitmap = bitmap;
   }

   public ScreenshotSaver(String source, Context context, Bitmap bitmap, Continuation continuation) {
      super(2, continuation);
      this.mode = 0;
      this.source = source;
      this.context = context;
      this.bitmap = bitmap;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Builds a new instance in the same mode, so the original can be started more than once.
      switch (this.mode) {
         case 0:
            return new ScreenshotSaver(this.source, this.context, this.bitmap, continuation);
         default:
            return new ScreenshotSaver(this.context, this.source, this.bitmap, continuation);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      CoroutineScopeHandle scopeHandle = (CoroutineScopeHandle) scope;
      Continuation completion = (Continuation) continuation;
      switch (this.mode) {
         case 0:
            return ((ScreenshotSaver) create(scopeHandle, completion)).invokeSuspend(unit);
         default:
            return ((ScreenshotSaver) create(scopeHandle, completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String savedPath = null;
      switch (this.mode) {
         case 0: {
            // Rethrows if the value resumed with is a failure, before any file work starts.
            ResultUtils.throwOnFailure(result);

            String hostName = null;
            try {
               // Uri.parse does not validate, so a host is null when the string has no authority;
               // the catch covers any exception from parsing.
               Uri sourceUri = Uri.parse(this.source);
               sourceUri.getClass();
               hostName = sourceUri.getHost();
            } catch (Exception e) {
               // an unparsable URL leaves no host
            }

            if (hostName != null) {
               try {
                  Pattern pattern = Pattern.compile("");
                  pattern.getClass();
                  // Every match of the pattern in the host becomes an underscore in the file name.
                  String replacedHost = pattern.matcher(hostName).replaceAll("_");
                  replacedHost.getClass();
                  Context context3 = this.context;
                  File filesDir = context3.getFilesDir();
                  String fileNameSuffix = replacedHost + "";
                  File iconFile = new File(filesDir, fileNameSuffix);
                  FileOutputStream fileOutputStream2 = new FileOutputStream(iconFile);
                  try {
                     this.bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fileOutputStream2);
                     fileOutputStream2.flush();
                  } catch (Throwable throwable) {
                     CloseableUtils.closeFinally(fileOutputStream2, throwable);
                     throw throwable;
                  }
                  // Reached only when compress returned without throwing; whether compress
                  // succeeded is not checked in this mode.
                  fileOutputStream2.close();
               } catch (Exception e) {
                  // saving the icon is best-effort
               }
            }
            return Unit.INSTANCE;
         }

         default: {
            ResultUtils.throwOnFailure(result);
            LazyProfileNames enabled = TabBitmapCache.enabled;
            Context context = this.context;
            File cacheDir = context.getCacheDir();
            File dir = new File(cacheDir, "screenshots");
            // mkdirs is harmless if the directory already exists; a failure here makes listFiles
            // return null, which skips pruning.
            dir.mkdirs();
            long now = System.currentTimeMillis();
            File[] files = dir.listFiles();
            // listFiles returns null when the directory cannot be read, and then both pruning
            // passes are skipped.
            if (files != null) {
               List fileList = new ArrayList<>();

               for (Object listFile : files) {
                  if (((File) listFile).isFile()) {
                     fileList.add(listFile);
                  }
               }

               List oldFiles = new ArrayList();

               // files older than seven days
               for (Object fileItem : (Iterable) fileList) {
                  File fileItemCast = (File) fileItem;
                  // 604800000 ms is 7 × 24 × 3600 × 1000; for example, a file modified exactly
                  // seven days ago meets the test and is removed.
                  if (now - fileItemCast.lastModified() >= 604800000L) {
                     oldFiles.add(fileItem);
                  }
               }

               for (Object oldFileItem : (Iterable) oldFiles) {
                  File oldFile = (File) oldFileItem;
                  oldFile.getClass();
                  String filePath = oldFile.getAbsolutePath();
                  filePath.getClass();
                  // The cache entry is evicted before the file is deleted, so the path is never
                  // kept in the cache without a file on disk.
                  TabBitmapCache.evict(filePath);
                  oldFile.delete();
               }

               // The directory is listed again so the count limit applies only to files that
               // survived the age pass.
               File[] remainingFiles = dir.listFiles();
               if (remainingFiles != null) {
                  List remainingFileList = new ArrayList<>();

                  for (Object fileToCheck : remainingFiles) {
                     if (((File) fileToCheck).isFile()) {
                        remainingFileList.add(fileToCheck);
                     }
                  }

                  // 40 files are kept only when the cache flag is off and storage is not low;
                  // otherwise 16.
                  int keepCount = !((Boolean) TabBitmapCache.enabled.getValue()).booleanValue()
                        && !FontCompat.isLowStorage(context) ? 40 : 16;

                  // Files are sorted with the comparator and the first keepCount are kept; for
                  // example, 50 files with keepCount 16 evict the last 34 in sort order.
                  List filesToEvict = (List) CollectionUtils.drop(
                        (Iterable) CollectionUtils.sortedWith(remainingFileList, new ByteComparator((byte) 8)),
                        keepCount);

                  for (Object fileToEvict : (Iterable) filesToEvict) {
                     File fileEvict = (File) fileToEvict;
                     fileEvict.getClass();
                     String evictPath = fileEvict.getAbsolutePath();
                     evictPath.getClass();
                     TabBitmapCache.evict(evictPath);
                     fileEvict.delete();
                  }
               }
            }

            // This gate and the free-space test below must both pass before writing; otherwise the
            // low-storage warning is logged and null is returned.
            if (StorageChecker.hasSpace(context)) {
               LazyProfileNames enabled2 = TabBitmapCache.enabled;
               Object hasFreeSpace;
               try {
                  String cachePath = context.getCacheDir().getAbsolutePath();
                  // 33554432 bytes is 32 × 1024 × 1024, so more than 32 MiB must be free in the
                  // cache directory.
                  hasFreeSpace = new StatFs(cachePath).getAvailableBytes() > 33554432L;
               } catch (Throwable throwable) {
                  // The failure is wrapped instead of thrown, so a StatFs error is treated as
                  // having enough space.
                  hasFreeSpace = new FailureResult(throwable);
               }

               // a failed free-space check does not block saving
               if (((Boolean) (hasFreeSpace instanceof FailureResult ? Boolean.TRUE : hasFreeSpace)).booleanValue()) {
                  File file;
                  FileOutputStream fileOutputStream;
                  try {
                     LazyProfileNames enabled3 = TabBitmapCache.enabled;
                     Context context2 = this.context;
                     File cacheDir2 = context2.getCacheDir();
                     File dir2 = new File(cacheDir2, "screenshots");
                     dir2.mkdirs();
                     String sourceFileName = this.source + "";
                     file = new File(dir2, sourceFileName);
                     fileOutputStream = new FileOutputStream(file);
                  } catch (CancellationException cancellationException) {
                     throw cancellationException;
                  } catch (Exception e) {
                     Log.e("TabBitmapCache", "saveScreenshot: error saving bitmap", e);
                     // savedPath is still null here, so any failure to open the file returns null.
                     return savedPath;
                  }

                  try {
                     boolean compressSuccess;
                     try {
                        compressSuccess = this.bitmap.compress(Bitmap.CompressFormat.WEBP, 75, fileOutputStream);
                        // A failed encode deletes the partial file and evicts its path, so nothing
                        // stale is left under that name.
                        if (!compressSuccess) {
                           file.delete();
                           String evictionPath = file.getAbsolutePath();
                           evictionPath.getClass();
                           TabBitmapCache.evict(evictionPath);
                        }
                     } catch (Throwable throwable) {
                        CloseableUtils.closeFinally(fileOutputStream, throwable);
                        throw throwable;
                     }
                     fileOutputStream.close();
                     // Checked only after the stream is closed, so the file handle is released on
                     // the failure path as well.
                     if (!compressSuccess) {
                        return savedPath;
                     }
                     // On success the path is evicted from the cache and then returned.
                     String savedFilePath = file.getAbsolutePath();
                     savedFilePath.getClass();
                     TabBitmapCache.evict(savedFilePath);
                     return file.getAbsolutePath();
                  } catch (CancellationException cancellationException) {
                     throw cancellationException;
                  } catch (Exception e) {
                     Log.e("TabBitmapCache", "saveScreenshot: error saving bitmap", e);
                     return savedPath;
                  }
               }
            }

            // Reached when either storage check fails; the bitmap is not written and null is
            // returned.
            Log.w("TabBitmapCache", "saveScreenshot: skipped because storage is low");
            return savedPath;
         }
      }
   }
}
