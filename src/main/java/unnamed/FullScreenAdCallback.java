/*
 * Bridges full-screen ad lifecycle callbacks to UI work. The shown, dismissed and error callbacks
 * each post a runnable to the activity's UI thread and then pass the bundle to the base class. The
 * placement, ad unit and extras captured at construction are kept so the error path can hand them,
 * with the activity, to AdErrorRunnable.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public final class FullScreenAdCallback extends AbstractAndroidBackend
{
    public final Activity activity;
    public final String adUnit;
    public final FullScreenAdLoader owner;
    public final Map extras;
    public final String placement;

    public FullScreenAdCallback(final FullScreenAdLoader owner, final ads_mobile_sdk.f01 callback, final Activity activity, final String placement, final String adUnit, final Map extras) {
        super(callback, (byte)8);
        this.activity = activity;
        this.placement = placement;
        this.adUnit = adUnit;
        this.extras = extras;
        this.owner = owner;
    }

    @Override
    public final void onDismissed(final Bundle bundle) {
        // runOnUiThread runs the runnable at once on the UI thread and queues it from any other
        // thread, so super.onDismissed may run before the runnable does.
        this.activity.runOnUiThread(new AdEventRunnable(this, (byte)1));
        super.onDismissed(bundle);
    }

    @Override
    public final void onError(final Bundle bundle) {
        this.activity.runOnUiThread(new AdErrorRunnable(this, this.activity, this.placement, this.adUnit, this.extras, (byte)0));
        super.onError(bundle);
    }

    @Override
    public final void onShown(final Bundle bundle) {
        this.activity.runOnUiThread(new AdEventRunnable(this, (byte)0));
        super.onShown(bundle);
    }
}
