/*
 * Registers one back-invoked callback on the dispatcher found from a view, and later removes it.
 * The stored callback also acts as a registered flag, so while it is set, further registrations
 * are ignored.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(ScanCallbacks listener) {
        Objects.requireNonNull(listener);
        return new BackInvokedCallbackImpl(listener, (byte) 1);
    }

    public void registerCallback(ScanCallbacks listener, View root, boolean resetSpace) {
        if (this.callback != null) return;
        OnBackInvokedDispatcher dispatcher = WifiSsidHelper.findOnBackInvokedDispatcher(root);
        if (dispatcher == null) return;
        OnBackInvokedCallback backInvokedCallback = this.createCallback(listener);
        this.callback = backInvokedCallback;
        // resetSpace chooses priority 1000000 instead of the default 0.
        int priority = resetSpace ? 1000000 : 0;
        BackDispatcherCompat.registerCallback(dispatcher, priority, backInvokedCallback);
    }

    public void unregisterCallback(View root) {
        if (this.callback == null) return;
        OnBackInvokedDispatcher dispatcher = WifiSsidHelper.findOnBackInvokedDispatcher(root);
        // If no dispatcher is found, the callback stays stored, so a later register call still
        // returns early.
        if (dispatcher == null) return;
        BackDispatcherCompat.unregisterCallback(dispatcher, this.callback);
        this.callback = null;
    }
}
