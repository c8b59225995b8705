/*
 * Array adapter for a multi-choice dialog list. As each row view is built, it marks that row
 * checked in the list view when the dialog's checkedItems array flags its position.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckableListAdapter extends ArrayAdapter {
    public final DialogController dialog;
    public final AlertController$RecycleListView listView;

    public CheckableListAdapter(DialogController dialog, ContextThemeWrapper context, int layoutId, CharSequence[] items, AlertController$RecycleListView listView) {
        super(context, layoutId, android.R.id.text1, items);
        this.dialog = dialog;
        this.listView = listView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView = super.getView(position, convertView, parent);

        boolean[] checkedItems = this.dialog.checkedItems;

        // Restore the checked state of pre-selected items
        if (checkedItems != null && checkedItems[position]) {
            // This only ever sets a row checked and never clears one. A non-null checkedItems
            // shorter than position + 1 throws ArrayIndexOutOfBoundsException.
            this.listView.setItemChecked(position, true);
        }
        return itemView;
    }
}
