/*
 * Waits for one particular fragment to report a destination change, then adds that fragment's view
 * to the given FrameLayout. Changes for any other fragment are ignored.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public final class DestinationAttachListener extends CoroutineLauncher {
    public final Fragment destination;
    public final FrameLayout rootView;

    public DestinationAttachListener(FragmentPageAdapter adapter, Fragment baseFragment2, FrameLayout frameLayout) {
        this.destination = baseFragment2;
        this.rootView = frameLayout;
    }

    @Override // unnamed.CoroutineLauncher
    public final void onDestinationChanged(TransitionHost transitionHost, Fragment baseFragment2, View view, Bundle bundle) {
        if (baseFragment2 == this.destination) {
            // Unregisters before adding the view, so later callbacks cannot add the same view a
            // second time.
            transitionHost.unregisterCallbacks(this);
            FragmentPageAdapter.addViewToContainer(view, this.rootView);
        }
    }
}
