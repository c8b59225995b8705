package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The buttons of Device Care's "location is off" dialog (WifiSecurityFragment): kind 0 closes it,
 * kind 1 opens the system's location settings, where the user can turn location on (the Wi-Fi
 * security check needs it; the screen checks again on resume).
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final byte kind;

    public DialogClickListener2(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            fragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        }
        dialog.dismiss();
    }
}
