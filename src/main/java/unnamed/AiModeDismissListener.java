/*
 * On dialog dismissal, launches a StartupPrefsInitializer job in the scope if one was given. It
 * then removes entries from the shared ResultDispatcher.pendingRequests list using a
 * CallbackAdapter filter built from target, clears the session's pending state, tears down the web
 * view and unregisters "AI_MODE".
 */
package unnamed;
import androidx.lifecycle.LifecycleCoroutineScope;

import android.content.DialogInterface;

public final class AiModeDismissListener implements DialogInterface.OnDismissListener {
   public final LifecycleCoroutineScope scope;

   public final Object target;

   public final BrowserChromeClient session;

   public final BrowserWebView analytics;

   public AiModeDismissListener(LifecycleCoroutineScope scope, Object target, BrowserChromeClient session, BrowserWebView analytics) {
      this.scope = scope;
      this.target = target;
      this.session = session;
      this.analytics = analytics;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      LifecycleCoroutineScope scope = this.scope;
      // A null scope skips only the launch; the cleanup steps below run either way.
      if (scope != null) {
         CoroutineLauncher.launch(scope, null, null, new StartupPrefsInitializer(2, null, (byte)1), 3);
      }

      CollectionUtils.removeAll(ResultDispatcher.pendingRequests, new CallbackAdapter(target, (byte)22));
      session.clearPendingState();
      analytics.tearDown();
      WebViewRegistry.unregister("AI_MODE");
   }
}
