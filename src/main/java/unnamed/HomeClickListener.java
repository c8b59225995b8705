package unnamed;

import android.view.View;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.devicecare.fragment.DeviceCareHomeFragment;

/**
 * The Device Care home's tool buttons (ResumableTask kind 16 binds them; `kind` is the button):
 * 0 apps, 1 battery, 2 CPU, 3 device info, 4 memory, 5 security, 6 storage, 7 suggestions. Each
 * opens its screen through the home's navigateToDestination (in the detail pane on a two-pane
 * screen, else on the screen's own nav graph); the home graph has no actions, so both ids are the
 * destination's.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final DeviceCareHomeFragment fragment;
    public final int kind;

    public HomeClickListener(DeviceCareHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int destination;
        switch (this.kind) {
            case 0:
                destination = R.id.appsFragment;
                break;
            case 1:
                destination = R.id.batteryFragment;
                break;
            case 2:
                destination = R.id.cpuFragment;
                break;
            case 3:
                destination = R.id.deviceInfoFragment;
                break;
            case 4:
                destination = R.id.memoryFragment;
                break;
            case 5:
                destination = R.id.securityFragment;
                break;
            case 6:
                destination = R.id.storageFragment;
                break;
            default:
                destination = R.id.suggestionsFragment;
                break;
        }
        this.fragment.navigateToDestination(destination, destination);
    }
}
