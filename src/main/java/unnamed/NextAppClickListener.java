/*
 * Click handler for the next-app info screen that branches on a byte fixed at construction. Action
 * 0 opens the app with the fixed package name when it is installed. If it is not installed, a VIEW
 * intent opens its Play Store page. Any other value opens CustomTabsActivity with the URL a
 * feature flag holds at that moment.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.subscription.upgrade.NextAppInfoActivity;

public final class NextAppClickListener implements View.OnClickListener {
   public final byte action;
   public final NextAppInfoActivity activity;

   public NextAppClickListener(NextAppInfoActivity activity, byte action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      byte action = this.action;
      NextAppInfoActivity activity = this.activity;
      switch (action) {
         case 0: {
            int index = NextAppInfoActivity.DEFAULT_INDEX;
            PackageManager packageManager = activity.getPackageManager();
            try {
               // Called only for its NameNotFoundException; the returned PackageInfo is ignored.
               packageManager.getPackageInfo("com.torlelio.superapp", 0);
            } catch (PackageManager.NameNotFoundException e) {
               // app not installed: open its store page
               Intent intent = new Intent("android.intent.action.VIEW");
               Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.torlelio.superapp");
               intent.setData(uri);
               activity.startActivity(intent);
               return;
            }

            // This is null when the package has no launcher activity, and then the click does
            // nothing.
            Intent launchIntent = activity.activityRef.getPackageManager().getLaunchIntentForPackage("com.torlelio.superapp");
            if (launchIntent != null) {
               activity.startActivity(launchIntent);
            }
            return;
         }
         default: {
            int index = NextAppInfoActivity.DEFAULT_INDEX;
            Intent intent = new Intent(activity.activityRef, CustomTabsActivity.class);
            FeatureFlags.INSTANCE.getClass();
            FeatureFlag flag = PromoConfigKeys.WATCH_TRAILER_URL;
            // The flag is read on each click, so a changed value applies to the next tap.
            intent.putExtra("website_url", (String) FeatureFlags.getFlagValue(flag));
            activity.startActivity(intent);
            return;
         }
      }
   }
}
