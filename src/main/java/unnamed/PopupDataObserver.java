/*
 * Keeps a ListPopupWindow in step with its adapter. A data change re-shows the popup only while it
 * is already showing, so a hidden popup stays hidden, and invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

public final class PopupDataObserver extends DataSetObserver {

    public final ListPopupWindow popup;

    public PopupDataObserver(ListPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        ListPopupWindow popup = this.popup;
        if (popup.isShowing()) {
            popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        popup.dismiss();
    }
}
