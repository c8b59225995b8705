/*
 * Storage helpers: formatting byte counts as readable sizes, listing external storage volumes with
 * their total and used space, reading the size of internal data storage, and building snackbars.
 * Each snackbar is anchored to a view found in the layout when one exists.
 */
package unnamed;
import unnamed.StringUtils;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;

public abstract class StorageUtils {
    public static String formatBytes(final long bytes) {
        // Zero and negative sizes both print as "0 B".
        if (bytes <= 0L) {
            return "0 B";
        }
        final String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        // The unit index is the floor of log base 1024. For example, 1536 bytes gives a ratio of
        // about 1.06, so index 1, and 1536/1024 = 1.5 prints as "1.5 KB".
        final int unitIndex = (int) (Math.log10(value) / Math.log10(1024.0));
        // The pattern keeps at most one decimal and groups thousands, so 1023 bytes, with index 0,
        // prints as "1,023 B".
        return StringFormatter.concat(new DecimalFormat("#,##0.#").format(value / Math.pow(1024.0, unitIndex)), " ", units[unitIndex]);
    }

    public static ArrayList getExternalStorageVolumes(final Context context) {
        final ArrayList list = new ArrayList();
        // Returns one app-specific directory per volume. Entries can be null when a volume is
        // unavailable, which is why each one is checked below.
        final File[] externalFilesDirs = context.getExternalFilesDirs((String) null);
        // The primary volume's root, cut before "/Android/", marks which listed volume is primary.
        // It stays null when there is no primary directory, so then no volume is marked primary.
        final File externalFilesDir = context.getExternalFilesDir((String) null);
        String primaryRoot;
        if (externalFilesDir != null) {
            final String absolutePath = externalFilesDir.getAbsolutePath();
            if (absolutePath != null) {
                primaryRoot = StringUtils.substringBefore(absolutePath, "/Android/");
            } else {
                primaryRoot = null;
            }
        } else {
            primaryRoot = null;
        }
        for (int length = externalFilesDirs.length, i = 0; i < length; ++i) {
            final File file = externalFilesDirs[i];
            if (file != null) {
                final String absolutePath2 = file.getAbsolutePath();
                // The volume root is the part of the path before "/Android/"
                final String root = (String) StringUtils.split(absolutePath2, new String[]{"/Android/"}, 6).get(0);
                final File rootDir = new File(root);
                if (rootDir.exists() && rootDir.isDirectory()) {
                    final boolean isPrimary = Intrinsics.areEqual(root, primaryRoot);
                    final long totalSpace = rootDir.getTotalSpace();
                    // Used space is total minus usable space, so space the app cannot use counts
                    // as used.
                    list.add(new VolumeInfo(root, totalSpace, totalSpace - rootDir.getUsableSpace(), isPrimary));
                }
            }
        }
        // Keeps the first volume for each root path, in the original order, and drops later
        // duplicates.
        final HashSet set = new HashSet();
        final ArrayList list2 = new ArrayList();
        for (final Object volume : list) {
            if (set.add(((VolumeInfo) volume).path)) {
                list2.add(volume);
            }
        }
        return list2;
    }

    public static long getTotalInternalStorageBytes() {
        try {
            final File dataDirectory = Environment.getDataDirectory();
            final StatFs statFs = new StatFs(dataDirectory.getPath());
            // The size is block size times block count for the data partition.
            return statFs.getBlockSizeLong() * statFs.getBlockCountLong();
        }
        catch (Exception ex) {
            // Any failure is logged and reported as 0 bytes, so callers cannot tell an error from
            // an empty result.
            Log.e("StorageInfo", "getTotalInternalMemorySize: error", (Throwable) ex);
            return 0L;
        }
    }

    public static Snackbar makeSnackbarResource(final CoordinatorLayout coordinatorLayout, final int messageId) {
        final int[] styles = {com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle};
        // Passes no context and a duration of 0, which is Snackbar.LENGTH_LONG. The message text
        // comes from the string resource.
        final Snackbar snackbar = Snackbar.make(null, coordinatorLayout, coordinatorLayout.getResources().getText(messageId), 0);
        final View anchor = ViewUtils3.findAnchorView(coordinatorLayout);
        // Anchors the snackbar to the found view; without one it keeps its default placement.
        if (anchor != null) {
            snackbar.setAnchorView(anchor);
        }
        return snackbar;
    }

    public static Snackbar makeSnackbarText(final View coordinatorLayout, final String text) {
        final Snackbar snackbar = Snackbar.make(null, coordinatorLayout, text, 0);
        final View anchor = ViewUtils3.findAnchorView(coordinatorLayout);
        if (anchor != null) {
            snackbar.setAnchorView(anchor);
        }
        return snackbar;
    }
}
