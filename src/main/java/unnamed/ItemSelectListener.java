/*
 * A single listener class that serves two owners, chosen by the kind byte. Kind 0 casts the target
 * to a DropDownPreference and applies the chosen entry. Every other kind casts the target to lk4
 * and shows the list selection again on the MenuListPopup held in its c field.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.preference.DropDownPreference;

public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final byte kind;
    public final Object target;

    public ItemSelectListener(Object obj, byte b2) {
        this.kind = b2;
        this.target = obj;
    }

    private final void ignoreOtherView(AdapterView adapterView) {
    }

    private final void ignoreView(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                DropDownPreference dropDownPreference = (DropDownPreference) this.target;
                // A negative position is ignored and leaves the preference unchanged.
                if (i >= 0) {
                    String charSequence = dropDownPreference.V[i].toString();
                    // The value is set only when it differs from the current one and the change
                    // listener accepts it. For example, picking the entry that is already current
                    // does nothing, and a listener that returns false stops the change.
                    if (!charSequence.equals(dropDownPreference.getValue()) && dropDownPreference.callChangeListener(charSequence)) {
                        dropDownPreference.setValue(charSequence);
                        return;
                    }
                    return;
                }
                return;
            default:
                // -1 is AdapterView.INVALID_POSITION. Any other position un-hides the selection,
                // but only when c is not null.
                if (i != -1) {
                    lk4 popup = (lk4) this.target;
                    MenuListPopup menuListPopup = popup.c;
                    if (menuListPopup != null) {
                        menuListPopup.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // No kind reacts when the selection becomes empty.
        switch (this.kind) {
        }
    }
}
