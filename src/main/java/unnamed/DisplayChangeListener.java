package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    @Override
    public final void onDisplayAdded(int i) {
    }

    @Override
    public final void onDisplayChanged(int i) {
        // Only display changes submit work; additions and removals do nothing.
        ads_mobile_sdk.c72.a.submit(new WindowSetup((byte) 0));
    }

    @Override
    public final void onDisplayRemoved(int i) {
    }
}
