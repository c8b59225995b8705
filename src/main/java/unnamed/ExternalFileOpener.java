package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import np.NPFog;

/**
 * Hands a file to another app (FileManagerActivity.openStoragePath on a phone), the way the
 * storage pane opens a file (StorageFragment.openFile): its MIME type from the file repository
 * (any type when unknown), a content:// path as is or a plain path as this app's shareable URI,
 * read access granted, through the chooser. No app that can open it: a short toast says so.
 */
public final class ExternalFileOpener {
    private ExternalFileOpener() {
    }

    public static void openExternal(Activity activity, String path) {
        try {
            String mimeType = new FileRepository(activity).getMimeType(path);
            if (mimeType == null || StringUtils.isBlank(mimeType)) {
                mimeType = "*/*";
            }
            Uri uri = StringUtils2.startsWith(path, "content://", false)
                    ? Uri.parse(path)
                    : AppHelper.getShareUri(activity, new File(path), null);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType);
            intent.setClipData(ClipData.newUri(activity.getContentResolver(), "shared_file", uri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, activity.getString(NPFog.d(2091191886))));
        } catch (Exception ignored) {
            android.widget.Toast.makeText(activity, com.torlelio.superapp.R.string.open_file_no_application, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
