/*
 * Callback holding a weak reference to either an EditText (kind 0) or a SwitchCompat (kind 1),
 * chosen by which constructor is used. For the switch, onReset and execute both call c() when the
 * switch has not been collected. For the EditText, execute passes the referenced view to
 * EditTextWatcher.restoreSelection with 1, and onReset does nothing.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable extends ResettableCallback {
    public final byte kind;
    /**
     * Weak, so this callback does not keep the view alive; get() returns null once the view has
     * been collected.
     */
    public final WeakReference target;

    public WeakRefRunnable(EditText editText) {
        this.kind = (byte) 0;
        this.target = new WeakReference(editText);
    }

    public WeakRefRunnable(SwitchCompat switchCompat) {
        this.kind = (byte) 1;
        this.target = new WeakReference(switchCompat);
    }

    @Override
    public void onReset() {
        // Only kind 1 has a reset action; kind 0 falls through the switch untouched.
        switch (this.kind) {
            case 1:
                SwitchCompat switchCompat = (SwitchCompat) this.target.get();
                if (switchCompat != null) {
                    switchCompat.c();
                    break;
                }
                break;
        }
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                // The EditText is passed exactly as get() returns it, which may be null, together
                // with 1.
                EditTextWatcher.restoreSelection((EditText) this.target.get(), 1);
                break;
            default:
                // Any kind other than 0 is treated as the switch case, so a collected switch is
                // simply skipped.
                SwitchCompat switchCompat = (SwitchCompat) this.target.get();
                if (switchCompat != null) {
                    switchCompat.c();
                    break;
                }
                break;
        }
    }
}
