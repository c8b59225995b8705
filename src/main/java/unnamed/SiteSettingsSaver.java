package unnamed;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Unit;

import android.content.Context;

import com.torlelio.nextui.dialog.BottomSheetDialog;
import com.torlelio.superapp.R;

import java.util.Map;

public final class SiteSettingsSaver implements Action {
   public final String origin;
   public final Action onDone;
   public final BottomSheetDialog dialog;
   public final Context context;
   public final LifecycleCoroutineScope listener;

   public SiteSettingsSaver(String origin, Action onDone, BottomSheetDialog dialog, Context context, LifecycleCoroutineScope listener) {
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
      if (host != null) {
         Map permissions = SitePermissionStore.loadSitePermissions();
         if (permissions.remove(host) != null) {
            DataStorePreferenceManager.INSTANCE.putString("site_permissions", SitePermissionStore.gson.toJson(permissions));
         }
      }

      Action onDone = this.onDone;
      if (onDone != null) {
         onDone.invoke();
      }

      this.dialog.dismiss();
      Integer message = R.string.site_settings_saved;
      SiteSettingsNotifier.notifySaved(this.context, this.listener, origin, onDone, message);
      return Unit.INSTANCE;
   }
}
