/*
 * Shows an alert whose title and message come from two formatted resource strings, and reports the
 * positive button, negative button, cancel and dismiss to the given callback; if the dialog cannot
 * be shown, the callback's onSkipped is called instead.
 */
package unnamed;

import com.onesignal.debug.LogLevel;
import com.onesignal.debug.internal.logging.Logging;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.WindowManager;

import com.torlelio.superapp.R;

import java.util.Arrays;

import np.NPFog;

public final class SettingsDialogs {
    public static final SettingsDialogs INSTANCE = new SettingsDialogs();

    private SettingsDialogs() {
    }

    public static void showSettingsDialog(Activity activity, String str, String str2, SettingsDialogCallback callback) {
        activity.getClass();
        String string = activity.getString(NPFog.d(2091192230));
        string.getClass();
        // Each resource string is a format with one argument: str fills the title and str2 the
        // message.
        String format = String.format(string, Arrays.copyOf(new Object[]{str}, 1));
        String string2 = activity.getString(NPFog.d(2091192248));
        string2.getClass();
        String format2 = String.format(string2, Arrays.copyOf(new Object[]{str2}, 1));
        try {
            // Both buttons use DialogButtonListener, told apart by the byte tag 0 or 1.
            new AlertDialog.Builder(activity).setTitle(format).setMessage(format2).setPositiveButton(R.string.permission_not_available_open_settings_option, new DialogButtonListener(callback, (byte) 0)).setNegativeButton(android.R.string.no, new DialogButtonListener(callback, (byte) 1)).setOnCancelListener(new DialogCancelListener(callback, (byte) 1)).setOnDismissListener(new DialogDismissListener()).show();
        } catch (WindowManager.BadTokenException unused) {
            Logging.log(LogLevel.ERROR, "Alert dialog for Android settings was skipped because the activity was unavailable to display it.");
            callback.onSkipped();
        }
    }
}
