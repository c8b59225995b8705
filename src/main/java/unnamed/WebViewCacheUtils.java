/*
 * Builds lists of WebView-related directories and sums their sizes on disk. getProfileDirs yields
 * app_webview plus its Default and Profile* subdirectories. getCacheDirs joins each cache name to
 * every profile and adds fixed directories under the cache and code-cache dirs, and getStorageDirs
 * joins each storage name to every profile. Both drop repeated absolute paths, keeping first
 * order, and totalSize sums sizeOf over a list, counting any entry whose measurement throws as
 * zero.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Lists and measures the app's WebView cache and storage directories,
 * covering {@code app_webview} and its {@code Default} and {@code Profile*}
 * profile directories.
 */
public abstract class WebViewCacheUtils {
    /**
     * Joined to every profile directory by getCacheDirs.
     */
    public static final List cacheDirNames = ArrayUtils.asList(new String[] {"HTTP Cache", "Code Cache", "GPUCache"});
    /**
     * Joined to every profile directory by getStorageDirs. Entries may be files or directories,
     * and sizeOf measures both.
     */
    public static final List storageDirNames = ArrayUtils.asList(new String[] {
        "Cache Storage",
        "Cookies",
        "Cookies-journal",
        "DIPS",
        "DIPS-shm",
        "DIPS-wal",
        "File System",
        "IndexedDB",
        "Local Storage",
        "Network",
        "Network Persistent State",
        "QuotaManager",
        "QuotaManager-journal",
        "Reporting and NEL",
        "Reporting and NEL-journal",
        "Service Worker",
        "Session Storage",
        "Shared Dictionary",
        "Trust Tokens",
        "blob_storage",
        "databases"
    });

    public static ArrayList getCacheDirs(Context context) {
        // getClass() throws NullPointerException early on a null context.
        context.getClass();
        List webviewCacheDirs = ArrayUtils.asList(new File[] {
               new File(context.getCacheDir(), "webviewCache"),
               new File(context.getCacheDir(), "org.chromium.android_webview"),
               new File(context.getCodeCacheDir(), "com.android.webview")
            }
         );

        List legacyCacheDirs = ArrayUtils.asList(new File[] {
               new File(context.getCacheDir(), "WebView"),
               new File(context.getCodeCacheDir(), "WebView")
            }
         );

        // The profile list begins with app_webview itself, so cache names are also tried directly
        // under it.
        ArrayList profileDirs = getProfileDirs(context);
        ArrayList profileCacheDirs = new ArrayList();
        int profileCount = profileDirs.size();
        for (int i = 0; i < profileCount; i++) {
            File profileDir = (File) profileDirs.get(i);
            ArrayList dirs = new ArrayList();
            for (String name : (Iterable<String>) cacheDirNames) {
                dirs.add(new File(profileDir, name));
            }
            profileCacheDirs.addAll(dirs);
        }

        Collection webviewCollection = (Collection) webviewCacheDirs;
        ArrayList allDirs = CollectionUtils.plus(profileCacheDirs,
            CollectionUtils.plus((Iterable) legacyCacheDirs, webviewCollection));

      // Keeps the first File for each absolute path, in the original order.
      HashSet seenPaths = new HashSet();
      ArrayList uniqueDirs = new ArrayList();
      int count = allDirs.size();
      for (int i = 0; i < count; i++) {
         File dir = (File) allDirs.get(i);
         if(seenPaths.add(dir.getAbsolutePath())) {
            uniqueDirs.add(dir);
         }
      }

      return uniqueDirs;
   }

   /**
    * A missing path gives 0, a plain file its length, and a directory the recursive sum of its
    * entries. A directory whose listFiles returns null adds nothing.
    */
   public static long sizeOf(File path) {
      long total = 0L;
      if(path.exists()) {
         if(!path.isDirectory()) {
            return path.length();
         }
         File[] children = path.listFiles();
         if(children != null) {
            for (File child : children) {
               child.getClass();
               total += sizeOf(child);
            }
         }
      }

      return total;
   }

   public static ArrayList getProfileDirs(Context context) {
      context.getClass();
      ArrayList profileDirs = ArrayUtils.asMutableList(new File[] {new File(context.getDataDir(), "app_webview")});
      File webViewDir = (File) profileDirs.get(0);
      // listFiles returns null when app_webview is missing, is not a directory or cannot be read,
      // leaving only app_webview in the result.
      File[] files = webViewDir.listFiles();
      if(files != null) {
         ArrayList profileSpecificDirs = new ArrayList();

         for (File dir : files) {
            if(dir.isDirectory()) {
               // Subdirectories named exactly Default, or starting with Profile such as "Profile
               // 1", are kept; plain files are skipped.
               if (!Intrinsics.areEqual(dir.getName(), "Default")) {
                  String name = dir.getName();
                  name.getClass();
                  if (!StringUtils2.startsWith(name, "Profile", false)) {
                     continue;
                  }
               }
               profileSpecificDirs.add(dir);
            }
         }

         int size = profileSpecificDirs.size();
         for (int i = 0; i < size; i++) {
            profileDirs.add((File) profileSpecificDirs.get(i));
         }
      }

      return profileDirs;
   }

   public static ArrayList getStorageDirs(Context context) {
      context.getClass();
      ArrayList profileDirs = getProfileDirs(context);
      ArrayList allDirs = new ArrayList();
      int profileCount = profileDirs.size();

      for (int i = 0; i < profileCount; i++) {
         File profileDir = (File) profileDirs.get(i);
         ArrayList dirs = new ArrayList();
         for (String name : (Iterable<String>) storageDirNames) {
            dirs.add(new File(profileDir, name));
         }
         allDirs.addAll(dirs);
      }

      // Uses the same first-occurrence path dedupe as getCacheDirs.
      HashSet seenPaths = new HashSet();
      ArrayList uniqueDirs = new ArrayList();
      int count = allDirs.size();
      for (int i = 0; i < count; i++) {
         File dir = (File) allDirs.get(i);
         if(seenPaths.add(dir.getAbsolutePath())) {
            uniqueDirs.add(dir);
         }
      }

      return uniqueDirs;
   }

    public static long totalSize(ArrayList file_names) {
      int count = file_names.size();
      long totalBytes = 0L;

      for (int i = 0; i < count; i++) {
         File dir = (File) file_names.get(i);
         Object size;

         try {
            // Any Throwable from the recursive measurement is caught here, not only I/O errors.
            size = WebViewCacheUtils.sizeOf(dir);
         } catch (Throwable error) {
            size = new FailureResult3(error);
         }

         // A failed measurement counts as 0, so sizes 100, failure, 50 total 150 instead of
         // aborting the sum.
         Long zero = 0L;
         if(size instanceof FailureResult3) {
            size = zero;
         }

         totalBytes += ((Number)size).longValue();
      }

      return totalBytes;
   }
}
