package unnamed;

import android.content.DialogInterface;

import java.util.List;

/** A dialog list's click: runs the action of the entry at the clicked index (kind 3: download actions). */
public final class ListClickListener implements DialogInterface.OnClickListener {
    public final List actions;
    public final byte kind;

    public ListClickListener(List actions, byte kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((ActionEntry) actions.get(which)).action.invoke();
    }
}
