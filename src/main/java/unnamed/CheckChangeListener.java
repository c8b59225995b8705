package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CheckBox;

/**
 * The clear-data dialog's three checkboxes (history, cookies, cache): each change re-applies
 * AppHelper.updateConfirmButton, so Clear is enabled while at least one is checked and, on a TV,
 * focus moves down from the "all settings" button to an enabled button.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AlertDialog dialog;
    public final boolean isTv;
    public final Button button;
    public final CheckBox history;
    public final CheckBox cookies;
    public final CheckBox cache;

    public CheckChangeListener(AlertDialog dialog, boolean isTv, Button button, CheckBox history, CheckBox cookies, CheckBox cache) {
        this.dialog = dialog;
        this.isTv = isTv;
        this.button = button;
        this.history = history;
        this.cookies = cookies;
        this.cache = cache;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean checked) {
        AppHelper.updateConfirmButton(this.dialog, this.isTv, this.button, this.history, this.cookies, this.cache);
    }
}
