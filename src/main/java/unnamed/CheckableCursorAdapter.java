/*
 * Shows each cursor row as a checkable text row in a dialog list, using column names taken from
 * the dialog controller. The constructor resolves both columns once; newView inflates the row
 * layout, and bindView sets the row's text and the list's check state for that position.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckableCursorAdapter extends CursorAdapter {
    public final int checkedColumn;
    public final int labelColumn;
    public final DialogController host;
    public final AlertController$RecycleListView listView;
    public final ItemLayoutSpec rowSpec;

    public CheckableCursorAdapter(DialogController dialogController, ContextThemeWrapper contextThemeWrapper, Cursor cursor, AlertController$RecycleListView listView, ItemLayoutSpec itemLayoutSpec) {
        super(contextThemeWrapper, cursor, false);
        this.host = dialogController;
        this.listView = listView;
        this.rowSpec = itemLayoutSpec;
        Cursor cursor2 = getCursor();
        // getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent, so a
        // cursor without either column fails here rather than while binding.
        this.labelColumn = cursor2.getColumnIndexOrThrow(dialogController.labelColumnName);
        this.checkedColumn = cursor2.getColumnIndexOrThrow(dialogController.checkedColumnName);
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ((CheckedTextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(this.labelColumn));
        // Only a stored value of exactly 1 counts as checked; 0, 2 or -1 all leave the position
        // unchecked.
        this.listView.setItemChecked(cursor.getPosition(), cursor.getInt(this.checkedColumn) == 1);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return this.host.inflater.inflate(this.rowSpec.itemLayout, viewGroup, false);
    }
}
