package unnamed;

import android.database.DataSetObserver;

/**
 * Keeps a drop-down popup in step with its adapter's data.
 */
public final class PopupDataObserver extends DataSetObserver {

    public final DropDownPopup popup;

    public PopupDataObserver(DropDownPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        DropDownPopup popup = this.popup;
        // Re-shows only a popup that is already showing, so a data change never opens a hidden
        // one.
        if (popup.popupWindow.isShowing()) {
            popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        popup.dismiss();
    }
}
