/*
 * Single click listener class shared by suggestion rows, where mode selects the action. Modes 0,
 * 5, 9 and 10 navigate to in-app screens through the fragment. Modes 1 to 4, 7 and 8, and any
 * other value, build a system settings intent and hand it to launchOrShowError. Mode 6 opens a
 * settings activity by explicit component.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.devicecare.fragment.SuggestionsFragment;

public final class SuggestionClickListener implements View.OnClickListener {
   public final byte mode;
   public final SuggestionsFragment fragment;

   /**
    * mode is fixed per instance, so each row needs its own listener with the matching value.
    */
   public SuggestionClickListener(SuggestionsFragment fragment, byte mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      SuggestionsFragment fragment = this.fragment;
      switch (this.mode) {
         case 0:
            fragment.navigateToDetail(R.id.appsFragment);
            break;
         case 1:
            Intent intent = new Intent("android.settings.DATA_ROAMING_SETTINGS");
            fragment.launchOrShowError(intent);
            break;
         case 2:
            intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
            fragment.launchOrShowError(intent);
            break;
         case 3:
            intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            fragment.launchOrShowError(intent);
            break;
         case 4:
            intent = new Intent("android.settings.NFC_SETTINGS");
            fragment.launchOrShowError(intent);
            break;
         case 5:
            fragment.navigateToDetail(R.id.securityFragment);
            break;
         case 6:
            // Mode 6 calls startActivity directly, so it catches any Exception itself, such as the
            // component being absent on the device, and shows the unsupported message instead.
            try {
               intent = new Intent("android.intent.action.MAIN");
               intent.addCategory("android.intent.category.LAUNCHER");
               intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$MemorySettingsActivity"));
               fragment.startActivity(intent);
            } catch (Exception e) {
               fragment.showUnsupportedMessage();
            }
            break;
         case 7:
            intent = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
            fragment.launchOrShowError(intent);
            break;
         case 8:
            intent = new Intent("android.settings.DISPLAY_SETTINGS");
            fragment.launchOrShowError(intent);
            break;
         case 9:
            fragment.navigateToDetail(R.id.memoryFragment);
            break;
         case 10:
            fragment.navigateToDetail(R.id.storageFragment);
            break;
         // Any mode above 10 or below 0 lands here and opens Wi-Fi settings.
         default:
            intent = new Intent("android.settings.WIFI_SETTINGS");
            fragment.launchOrShowError(intent);
            break;
      }

   }
}
