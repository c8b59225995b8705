package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlelio.superapp.features.devicecare.fragment.DeviceCareHomeFragment;

/**
 * Pull to refresh (R8's merged listener; ResumableTask kind 16 sets kind 15 on the Device Care
 * home): a pull starts a new scan (DeviceCareHomeFragment.startScan cancels a running one and
 * shows the spinner, which the scan or onPause stops). No other kind is built in the tree.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final byte kind;

    public RefreshListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        if (this.kind != 15) {
            throw new IllegalStateException("RefreshListener kind " + this.kind + " has no body");
        }
        ((DeviceCareHomeFragment) this.target).startScan();
    }
}
