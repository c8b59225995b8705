/*
 * A false permission callback makes the listener remove itself as a lifecycle handler. It then
 * asks AndroidUtils.e about POST_NOTIFICATIONS and passes the boolean result to the owner's
 * handleResult. A true callback is ignored.
 */
package unnamed;

import com.onesignal.common.AndroidUtils;

public final class NotificationPermissionListener2 extends AppStateHandler {
    public final ForegroundOwner manager;

    public NotificationPermissionListener2(ForegroundOwner owner) {
        this.manager = owner;
    }

    @Override  // unnamed.AppStateHandler
    public final void onPermissionChanged(boolean z) {
        if(z) {
            return;
        }
        ForegroundOwner owner = this.manager;
        ((com.onesignal.core.internal.application.impl.ApplicationService)owner.services).removeApplicationLifecycleHandler(this);
        AndroidUtils.a_4.getClass();
        boolean z1 = AndroidUtils.e("android.permission.POST_NOTIFICATIONS", true, owner.services);
        owner.handleResult(z1);
    }
}
