/*
 * Starts and stops the foreground SoundWaveService, using the shared starting flag so that
 * overlapping start requests do not all reach the platform. enableService first checks a feature
 * flag. Both enableService and startService then claim the flag, create the notification channel
 * and call startForegroundService, releasing the flag when the start does not succeed.
 * startForegroundService turns a thrown exception into Denied or Failed instead of propagating it.
 */
package unnamed;
import kotlin.Result;
import unnamed.FeatureFlags;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SoundWaveServiceController {
   /**
    * Set by a successful compareAndSet from false, and cleared by stopService, by a failed start
    * or by endStart. While it is true, further start calls return without doing anything.
    */
   public static final AtomicBoolean starting = new AtomicBoolean(false);

   public static void stopService(Context context) {
      starting.set(false);
      // startForegroundService clears this flag again, so it stays set only until the next start
      // attempt.
      ConsumableFlag.flag.set(true);
      Context appContext = context.getApplicationContext();

      Object result;
      try {
         // Any exception from stopService is caught here, so stopService never throws from this
         // call.
         result = appContext.stopService(new Intent(appContext, SoundWaveService.class));
      } catch (Throwable e) {
         result = new Result.Failure(e);
      }

      if (ResultUtils.exceptionOrNull(result) == null) {
         Boolean stopped = (Boolean)result;
      }
   }

   public static StartResult startForegroundService(Context context, boolean userInitiated) {
      ConsumableFlag.flag.set(false);
      Intent intent = new Intent(context, SoundWaveService.class);
      intent.setAction("com.torlelio.superapp.action.start_service");
      if (userInitiated) {
         // Only enableService passes true here; startService passes false and so sends no extra.
         intent.putExtra("com.torlelio.superapp.extra.USER_INITIATED_AUDIO_START", true);
      }

      Context appContext = context.getApplicationContext();

      Object result;
      try {
         appContext.startForegroundService(intent);
         result = StartSuccess.INSTANCE;
      } catch (Throwable e) {
         result = new Result.Failure(e);
      }

      Throwable error = ResultUtils.exceptionOrNull(result);
      if (error != null) {
         Log.w("ForegroundServiceCtrl", "startServiceResult: foreground service start failed", error);
         // SecurityException and IllegalStateException become Denied; every other Throwable
         // becomes Failed.
         if (!(error instanceof SecurityException) && !(error instanceof IllegalStateException)) {
            result = new Failed(error);
         } else {
            result = new Denied(error);
         }
      }

      return (StartResult)result;
   }

   public static void enableService(Context context) {
      FeatureFlag flag = SoundWaveFlags.service;
      if (!(Boolean)FeatureFlags.get(flag)) {
         Log.w("SoundWaveServiceManagement", "enableService: blocked by ".concat(flag.key));
         return;
      }

      AtomicBoolean starting = SoundWaveServiceController.starting;
      if (starting.compareAndSet(false, true)) {
         new SoundWaveNotifier(Objects.requireNonNull(context.getApplicationContext())).createChannel();
         // On failure the flag is released so a later call can retry, and a named event is
         // enqueued as a fallback whose own error is only logged.
         if (!(startForegroundService(context, true) instanceof StartSuccess)) {
            starting.set(false);
            Object result;
            try {
               TorlelioEventDispatcher.enqueueNamedEvent("soundwave.service.command", "com.torlelio.superapp.action.start_service");
               result = kotlin.Unit.INSTANCE;
            } catch (Throwable e) {
               result = new Result.Failure(e);
            }

            Throwable error = ResultUtils.exceptionOrNull(result);
            if (error != null) {
               Log.e("SoundWaveServiceManagement", "enableService: all start paths failed", error);
            }
         }
      }
   }

   public static void startService(Context context) {
      AtomicBoolean starting = SoundWaveServiceController.starting;
      if (starting.compareAndSet(false, true)) {
         new SoundWaveNotifier(Objects.requireNonNull(context.getApplicationContext())).createChannel();
         if (!(startForegroundService(context, false) instanceof StartSuccess)) {
            starting.set(false);
         }
      }
   }

   /**
    * beginStart and endStart set the flag directly, without the compareAndSet check that the start
    * methods use.
    */
   public static void beginStart() {
      starting.set(true);
   }

   public static void endStart() {
      starting.set(false);
   }
}
