package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

//A class to check animation scale - Developer Options
public final class AnimationSettings {

   /**
    * Returns 1.0 when the setting is absent.
    */
   public static float getAnimatorDurationScale(ContentResolver contentResolver) {
      return Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0F);
   }
}
