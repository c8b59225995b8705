package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.torlelio.nextui.elements.TextInputEditText;

/**
 * The rename dialog's show listener (StorageActionTask case 1): once the dialog is on screen the
 * name field takes focus with the name before its extension selected (folders: the whole name),
 * and the keyboard opens.
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final TextInputEditText field;
    public final FileInfo item;
    public final Context context;

    public DialogShowListener2(TextInputEditText field, FileInfo item, Context context) {
        this.field = field;
        this.item = item;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        String name = item.name;
        int dot = name.lastIndexOf('.');
        int end = (!item.isDirectory && dot > 0) ? dot : name.length();
        field.requestFocus();
        field.setSelection(0, Math.min(end, field.length()));
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
