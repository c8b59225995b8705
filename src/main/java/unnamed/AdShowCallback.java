package unnamed;

/**
 * The events of one shown app open ad (AppOpenAdManager.onActivityResumed sets it on the loaded ad): the policy
 * slot is finished with true once the ad shows and with false when it fails to show; when the ad is gone (dismissed
 * or failed) the manager drops it, clears its showing flag and loads the next one.
 */
public final class AdShowCallback {
    public final Permit session;
    public final AppOpenAdManager manager;
    public final AdRequestParams request;

    public AdShowCallback(Permit session, AppOpenAdManager manager, AdRequestParams request) {
        this.session = session;
        this.manager = manager;
        this.request = request;
    }

    public void onAdShowedFullScreenContent() {
        session.finish(true);
    }

    public void onAdDismissedFullScreenContent() {
        session.finish(true);
        release();
    }

    public void onAdFailedToShowFullScreenContent(Object error) {
        session.finish(false);
        release();
    }

    private void release() {
        manager.ad = null;
        manager.isShowing.set(false);
        manager.loadAd(0);
    }
}
