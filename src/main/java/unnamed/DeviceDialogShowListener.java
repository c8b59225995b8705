package unnamed;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.torlelio.superapp.features.dpad.DpadActivity;

/**
 * When the device dialog shows: discovery runs while it is open, and its retry button restarts
 * discovery without closing the dialog. manual says the user asked for it.
 */
public final class DeviceDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final boolean manual;
    public final PairingState state;
    public final DpadActivity activity;

    public DeviceDialogShowListener(AlertDialog dialog, boolean manual, PairingState state, DpadActivity activity) {
        this.dialog = dialog;
        this.manual = manual;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface unused) {
        DpadViewModel viewModel = activity.getViewModel();
        viewModel.startDiscovery();
        Button retry = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (retry != null) {
            retry.setOnClickListener(v -> {
                viewModel.stopDiscovery();
                viewModel.startDiscovery();
            });
        }
    }
}
