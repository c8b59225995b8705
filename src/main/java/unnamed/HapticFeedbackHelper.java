/*
 * Plays a short haptic pulse for a UI component type, skipping television builds and obeying a
 * swappable on/off supplier. Calls are throttled through a shared timestamp. The code then tries
 * the system Vibrator with an effect built from HapticProfiles, and falls back to the view's own
 * performHapticFeedback when no vibrator is usable or playback throws.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;

import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;

import java.util.concurrent.atomic.AtomicLong;

public abstract class HapticFeedbackHelper {
   public static final AtomicLong lastVibrateTime = new AtomicLong(0L);
   public static volatile Function0 hapticEnabled = () -> Boolean.TRUE; // DefaultSupplier kind 3

   public static void setHapticSupplier(BaseApplication application, Function0 enabled) {
      application.getApplicationContext();
      hapticEnabled = enabled;
   }

   public static void performHaptic(View view, MaterialComponentType type) {
      Context context = view.getContext();
      boolean isTelevision = false;

      try {
         // A missing or failing resource lookup leaves isTelevision false, so haptics still run.
         isTelevision = context.getResources().getBoolean(R.bool.nextui_television);
      } catch (Throwable e) {
      }

      if (!isTelevision && (Boolean)hapticEnabled.invoke()) {
         long now = SystemClock.uptimeMillis();
         AtomicLong lastTime = lastVibrateTime;
         // Throttle haptics to at most one every 18 ms
         if (now - lastTime.get() >= 18L) {
            // The timestamp is stored before any vibration attempt, so a call that ends in failure
            // still blocks others for 18 ms.
            lastTime.set(now);
            Vibrator vibrator = null;

            try {
               // API 31 and later get the default vibrator through VibratorManager; older releases
               // use the legacy vibrator service. Any exception leaves vibrator null.
               if (Build.VERSION.SDK_INT >= 31) {
                  Object service = context.getSystemService("vibrator_manager");
                  VibratorManager manager;
                  if (service instanceof VibratorManager) {
                     manager = (VibratorManager) service;
                  } else {
                     manager = null;
                  }

                  if (manager != null) {
                     vibrator = manager.getDefaultVibrator();
                  }
               } else {
                  Object service = context.getSystemService("vibrator");
                  if (service instanceof Vibrator) {
                     vibrator = (Vibrator)service;
                  }
               }
            } catch (Throwable e) {
            }

            if (vibrator != null && vibrator.hasVibrator()) {
               try {
                  VibrationWaveform cfg = HapticProfiles.getProfile(type);
                  long freq = cfg.frequency;
                  VibrationEffect effect;
                  if (vibrator.hasAmplitudeControl()) {
                     effect = VibrationEffect.createWaveform(cfg.timings, cfg.amplitudes, -1);
                  } else {
                     int sdk = Build.VERSION.SDK_INT;
                     // Predefined effects need API 29, and the profile's endIndex acts as a
                     // further minimum SDK level; otherwise a one-shot of freq milliseconds at
                     // default amplitude plays.
                     if (sdk >= 29) {
                        if (sdk >= cfg.endIndex) {
                           effect = VibrationEffect.createPredefined(cfg.startIndex);
                        } else {
                           effect = VibrationEffect.createOneShot(freq, -1);
                        }
                     } else {
                        effect = VibrationEffect.createOneShot(freq, -1);
                     }
                  }

                  vibrator.vibrate(effect);
                  // Returning here skips the view fallback, which runs only when no usable
                  // vibrator was found or building or playing the effect threw.
                  return;
               } catch (Throwable e) {
               }
            }

            // Fall back to the view's built-in haptic feedback
            try {
               VibrationWaveform profile = HapticProfiles.getProfile(type);
               // API 30 and later pass the profile's priority as the feedback constant, older
               // releases its mode.
               view.performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? (int)profile.priority : (int)profile.mode);
            } catch (Throwable e) {
            }
         }
      }
   }
}
