/*
 * Callback run from a site settings sheet. It removes the stored permissions for the origin's
 * host, runs the optional completion, closes the sheet and shows a saved notice.
 */
package unnamed;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.superapp.R;

import java.util.Map;

public final class SiteSettingsSaver implements Function0 {
   public final String origin;
   public final Function0 onDone;
   public final BottomSheetDialog dialog;
   public final Context context;
   public final LifecycleCoroutineScope listener;

   public SiteSettingsSaver(String origin, Function0 onDone, BottomSheetDialog dialog, Context context, LifecycleCoroutineScope listener) {
      this.origin = origin;
      this.onDone = onDone;
      this.dialog = dialog;
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      com.google.gson.Gson gson = SitePermissionStore.gson;
      String origin = this.origin;
      String host = UrlHostParser.parseHost(origin);
      // An origin with no parsable host skips the storage step but is still completed and
      // dismissed.
      if (host != null) {
         Map permissions = SitePermissionStore.loadSitePermissions();
         // The JSON map is rewritten under site_permissions only when an entry was actually
         // removed, so running this again for the same host writes nothing.
         if (permissions.remove(host) != null) {
            DataStorePreferenceManager.INSTANCE.putString("site_permissions", SitePermissionStore.gson.toJson(permissions));
         }
      }

      Function0 onDone = this.onDone;
      if (onDone != null) {
         // onDone runs before the dismissal and is also passed to the notifier.
         onDone.invoke();
      }

      this.dialog.dismiss();
      Integer message = R.string.site_settings_saved;
      SiteSettingsNotifier.notifySaved(this.context, this.listener, origin, onDone, message);
      return Unit.INSTANCE;
   }
}
