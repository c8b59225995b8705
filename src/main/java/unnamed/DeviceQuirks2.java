/*
 * Static checks on mode numbers and on the device's Build properties.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class DeviceQuirks2 {
   public static boolean isSpecialType(int type) {
      return type == 2 || type == 7 || type == 3;
   }

   /**
    * True when the switch is disallowed: leaving 5 or 4, leaving 6 except to 5, 3 to 1, 2, 7 or 8,
    * and 2 to 1 or 8; for example (6, 5) and (3, 4) both give false.
    */
   public static boolean isIncompatibleMode(int currentMode, int newMode) {
      if (currentMode == 5 && newMode != 5) {
         return true;
      }

      if (currentMode == 6 && newMode != 6 && newMode != 5) {
         return true;
      }

      if (currentMode == 4 && newMode != 4) {
         return true;
      }

      if (currentMode == 3 && (newMode == 2 || newMode == 7 || newMode == 1 || newMode == 8)) {
         return true;
      }

      return currentMode == 2 && (newMode == 1 || newMode == 8);
   }

   public static boolean matchesManufacturerOrBrand(String deviceName) {
      return Build.MANUFACTURER.equalsIgnoreCase(deviceName) || Build.BRAND.equalsIgnoreCase(deviceName);
   }

   public static boolean isLegacyHardware() {
      // The SDK test comes first, so the SoC lookup only runs on API 31 or later, where a
      // Spreadtrum SoC returns true at once.
      if (Build.VERSION.SDK_INT < 31 || !"Spreadtrum".equalsIgnoreCase(PlatformAccess.getSocManufacturer())) {
         String hardware = Build.HARDWARE;
         if (!StringUtils2.contains(hardware.toLowerCase(Locale.ROOT), "", false)) {
            if (matchesManufacturerOrBrand("Itel")) {
               if (StringUtils2.contains(hardware.toLowerCase(Locale.ROOT), "", false)) {
                  return true;
               }
            }

            return false;
         }
      }

      return true;
   }
}
