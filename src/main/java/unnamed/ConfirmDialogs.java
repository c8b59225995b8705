package unnamed;

import android.content.Context;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;

import kotlin.jvm.functions.Function0;

/**
 * The file manager's delete confirmation (StorageActionClickListener's selection delete): Cancel
 * does nothing, Delete runs the action. Written with the dialog builder and the
 * confirm listener the download dialogs use.
 */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    public static void show(Context context, Function0 action) {
        new AlertDialogBuilder(context)
                .setTitle(R.string.delete_download_title)
                .setMessage(R.string.file_delete_selected_confirm)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.delete_download_title, new ConfirmClickListener(action, (byte) 0))
                .show();
    }
}
