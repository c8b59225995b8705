/*
 * Computes banner ad sizes in dp from a requested width and the screen extent, and copies text to
 * the system clipboard with an optional sensitive-content marker. Both banner methods call
 * getAdWidthDp to set a height cap as a fraction of the screen. They then clamp a width-scaled
 * height between that cap and a floor of 50. inlineAdaptiveSize skips the screen lookup and uses
 * the caller's height directly.
 */
package unnamed;
import unnamed.MathUtils;
import unnamed.FeatureFlags;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.util.Log;

public abstract class AdSizes {
   /** Screen extent in dp along the given orientation (0 means the current one). */
   public static int getAdWidthDp(Context context, int orientation) {
      Resources resources = context.getApplicationContext().getResources();
      DisplayMetrics metrics = resources.getDisplayMetrics();
      // Uses widthPixels only when the orientation is nonzero and differs from the current one,
      // and heightPixels otherwise. For 1080x2340 pixels at density 3, a zero or matching
      // orientation gives 780 and a different one gives 360.
      if (orientation != resources.getConfiguration().orientation && orientation != 0) {
         return MathUtils.roundToInt(metrics.widthPixels / metrics.density);
      }
      return MathUtils.roundToInt(metrics.heightPixels / metrics.density);
   }

   public static AdSizeSpec anchoredBannerSize(Context context, int width, int orientation) {
      // The cap is 15% of the extent but never above 90; with extent 780 it is 90. A width of 360
      // takes the last branch, giving about 56, which clamping leaves unchanged.
      int maxHeight = Math.min(90, MathUtils.roundToInt(getAdWidthDp(context, orientation) * 0.15));
      int height;
      if (width > 655) {
         height = MathUtils.roundToInt(width / 728.0F * 90.0F);
      } else if (width > 632) {
         height = 81;
      } else if (width > 526) {
         height = MathUtils.roundToInt(width / 468.0F * 60.0F);
      } else if (width > 432) {
         height = 68;
      } else {
         height = MathUtils.roundToInt(width / 320.0F * 50.0F);
      }
      // The floor is applied last, so 50 wins even when the screen-based cap is smaller.
      int result = Math.max(Math.min(height, maxHeight), 50);
      return new AdSizeSpec(null, width, result, 52);
   }

   public static AdSizeSpec inlineBannerSize(Context context, int width, int orientation) {
      int maxHeight = Math.min(150, MathUtils.roundToInt(getAdWidthDp(context, orientation) * 0.2));
      // Height scales the width at 320:100 but starts no lower than 100. It is then capped at 150
      // or 20% of the extent, and the floor of 50 wins over a smaller cap.
      int result = Math.max(Math.min(Math.max(100, MathUtils.roundToInt(width / 320.0F * 100.0F)), maxHeight), 50);
      return new AdSizeSpec(null, width, result, 28);
   }

   public static boolean copySensitiveText(Context context, String label, String text, boolean sensitive) {
      try {
         ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
         if (clipboard == null) {
            return false;
         }
         ClipData clip = ClipData.newPlainText(label, text);
         FeatureFlag flag = SecuritySettings.sensitiveClipboardEnabled;
         // Throws if the flag is null; the catch below turns that, like any other failure, into
         // false.
         flag.getClass();
         boolean flagEnabled = (Boolean) FeatureFlags.get(flag);
         // The extra is set only when the caller asks, the flag is on and the device runs API 33
         // or newer; otherwise the clip is copied unmarked.
         if (sensitive && flagEnabled && Build.VERSION.SDK_INT >= 33) {
            ClipDescription description = clip.getDescription();
            PersistableBundle extras = new PersistableBundle();
            ((BaseBundle) extras).putBoolean("android.content.extra.IS_SENSITIVE", true);
            description.setExtras(extras);
         }
         clipboard.setPrimaryClip(clip);
         return true;
      } catch (Throwable e) {
         Log.w("SensitiveClipboard", "Failed to copy text to clipboard", e);
         return false;
      }
   }

   public static AdSizeSpec inlineAdaptiveSize(int width, int maxHeight) {
      // Heights from 1 to 49 log a warning but are still accepted.
      if (maxHeight < 50) {
         ads_mobile_sdk.mu0.c("The maximum height set for the inline adaptive ad size was " + maxHeight
               + " dp, which is below the minimum recommended value of 50 dp.", null);
      }
      if (maxHeight >= 1) {
         return new AdSizeSpec(null, width, maxHeight, 44);
      }
      // Heights below 1 go to Preconditions2.reject, and null is returned if that call returns.
      Preconditions2.reject(Errors.prefixed(maxHeight, "Invalid maxHeight for inline adaptive banner: "));
      return null;
   }
}
