package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.torlelio.nextui.elements.CheckBox;

/**
 * D-pad keys on a home menu editor row's drag handle: up and down move the picked row (or the focus,
 * see AppToggleAdapter.moveByKey), right goes to the row's check box.
 */
public final class DragKeyListener implements View.OnKeyListener {
    public final CheckBox checkBox;
    public final AppToggleAdapter navigator;
    public final String key;
    public final ItemViewHolder2 holder;

    public DragKeyListener(CheckBox checkBox, AppToggleAdapter navigator, String key, ItemViewHolder2 holder) {
        this.checkBox = checkBox;
        this.navigator = navigator;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        View itemView = holder.itemView;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return navigator.moveByKey(itemView, key, -1);
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return navigator.moveByKey(itemView, key, 1);
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                checkBox.requestFocus();
                return true;
            default:
                return false;
        }
    }
}
