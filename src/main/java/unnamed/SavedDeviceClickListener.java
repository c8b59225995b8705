package unnamed;

import android.view.View;

import com.torlelio.superapp.features.dpad.DpadActivity;

/** A saved TV's row in the device dialog: kind 0 connects to it, kind 1 forgets it. */
public final class SavedDeviceClickListener implements View.OnClickListener {
    public final DpadActivity activity;
    public final PairedTvDevice device;
    public final byte kind;

    public SavedDeviceClickListener(DpadActivity activity, PairedTvDevice device, byte kind) {
        this.activity = activity;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.getViewModel().connectSaved(device);
        } else {
            activity.getViewModel().forgetDevice(device);
        }
    }
}
