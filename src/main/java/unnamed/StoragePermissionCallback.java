/*
 * Handles activity results for StorageFragment, chosen by kind. Kind 0 receives an ActivityResult
 * and checks hasStoragePermission again. Kind 1 receives a map of permission grants and requires
 * every grant to be true. On success both load a directory into the fragment, and a denial shows
 * the permission-denied snackbar.
 */
package unnamed;

import android.os.Build;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import android.os.storage.StorageManager;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class StoragePermissionCallback implements ActivityResultCallback {

   public final byte kind;
   public final StorageFragment fragment;

   public StoragePermissionCallback(StorageFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      byte kind = this.kind;
      StorageFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            ((ActivityResult) result).getClass();
            // The result's content is ignored; only the current permission state decides.
            if (fragment.hasStoragePermission()) {
               String absolutePath;
               // On API 30 and higher the primary storage volume's directory is loaded, falling
               // back to the current path when the volume has no directory or no path.
               if (Build.VERSION.SDK_INT >= 30) {
                  Object systemService = fragment.requireContext().getSystemService("storage");
                  systemService.getClass();
                  File directory = StorageVolumeUtils.getDirectory(
                          ((StorageManager) systemService).getPrimaryStorageVolume());
                  if (directory != null) {
                     absolutePath = directory.getAbsolutePath();
                     if (absolutePath == null) {
                        absolutePath = fragment.getCurrentPath();
                     }
                  } else {
                     absolutePath = fragment.getCurrentPath();
                  }
               } else {
                  absolutePath = fragment.getCurrentPath();
               }

               fragment.loadPath(absolutePath);
            } else {
               StorageFragment.showSnackbar(fragment, R.string.permission_deny);
            }
            return;
         }
         default: {
            Map grants = (Map) result;
            grants.getClass();
            Iterable entries = (Iterable) grants.entrySet();
            // The Collection test lets an empty map skip the loop and load the current path, as
            // when every grant is true.
            if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
               Iterator iterator = entries.iterator();
               // The loop stops at the first false grant and shows the snackbar; if all grants are
               // true it loads the current path. A null value would throw when unboxed.
               do {
                  if (!iterator.hasNext()) {
                     fragment.loadPath(fragment.getCurrentPath());
                     return;
                  }
               } while ((Boolean) ((Map.Entry) iterator.next()).getValue());
               StorageFragment.showSnackbar(fragment, R.string.permission_deny);
               return;
            }

            fragment.loadPath(fragment.getCurrentPath());
            return;
         }
      }
   }
}
