/*
 * Opens a URL in a custom tab by binding to the browser package's custom tabs service and doing
 * all the work in the connection callback. Once connected, the callback warms up the service,
 * opens a session and hints the URL as likely to load. When launching is requested, it then builds
 * the tab intent with the session, starts it and releases the binding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

public final class CustomTabsLauncher {

    public static final CustomTabsLauncher instance;

    static {
        instance = new CustomTabsLauncher();
    }

    private CustomTabsLauncher() {
    }

    public static void openUrl(Context context, String url) {
        // launchActivity is always true here, so the connection goes on past the hint to start the
        // tab activity and unbind.
        CustomTabsBinding.bindService(context, "com.android.chrome", new CustomTabConnection(url, true, context));
    }

    public static final class CustomTabConnection extends TabsServiceConnection {
        public final String url;
        public final boolean launchActivity;
        public final Context context;

        public CustomTabConnection(String url, boolean launchActivity, Context context) {
            super();
            this.url = url;
            this.launchActivity = launchActivity;
            this.context = context;
        }

        @Override
        public void onCustomTabsServiceConnected(ComponentName name, TabsClient customTabsClient) {
            // A failed warmup is ignored, and the session and launch still go ahead.
            try {
                ((CustomTabsServiceProxy) (CustomTabsServiceInterface) customTabsClient.service).warmup();
            } catch (RemoteException e) {
            }

            AdPresenter adPresenter = customTabsClient.newSession(null);
            // Without a session nothing can be launched, so the binding is released at once.
            if (adPresenter == null) {
                this.context.unbindService(this);
                return;
            }

            Uri uri = Uri.parse(this.url);
            Bundle bundle = new Bundle();
            // A failed mayLaunchUrl hint is ignored, since it only prepares the load and the
            // launch below does not depend on it.
            try {
                CustomTabsServiceInterface service = (CustomTabsServiceInterface) adPresenter.service;
                ((CustomTabsServiceProxy) service).mayLaunchUrl((ChannelTarget) adPresenter.callback, uri, bundle);
            } catch (RemoteException e) {
            }

            // On this path the service binding is left in place and is not released by this
            // callback.
            if (!this.launchActivity) {
                return;
            }

            ActivityHolder holder = (new DiskCacheEditor(adPresenter)).build();
            Object primary = holder.primary;

            Intent intent = (Intent) primary;
            intent.setData(uri);
            // NEW_TASK is needed because the context passed in need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Object secondary = holder.secondary;

            this.context.startActivity(intent, (Bundle) secondary);
            this.context.unbindService(this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
