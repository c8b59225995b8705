/*
 * Handles power for SoundWaveService. observePower merges the POWER preference, a feature flag,
 * the settings' power flow and a shared tabs context into one value and hands it to
 * SoundWavePowerHandler. runStart reads the stored power state after a start command: it either
 * keeps the service running or leaves the foreground and stops it.
 */
package unnamed
import kotlinx.coroutines.flow.Flow

import android.util.Log
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class SoundWaveStartCoroutine(private val self: SoundWaveService) {
    suspend fun observePower(): Unit {
           val settings = self.settingsStore
           val bv = PreferenceFlows.booleanFlow("POWER",false)
           val b = FeatureFlag.source
           // The POWER preference defaults to false and is merged with the flag's observed value
           // by BooleanAndSuspend.
           val bv1= combine(bv,FeatureFlags.observe(b),BooleanAndSuspend(3,null))
           val Flow = settings.readPowerFlow()
           val bv3 = TabsSharedFlows.context;
           val yf = SettingsCoroutine(2,null,3);
           // This combine also waits for a first value from each of its three flows before its
           // first emission.
           val sv = combine(bv1,Flow,FlowCollector3<Boolean,Any?>(yf,bv3),PowerStateMerger(4,null))
           // A newer merged value cancels a handle call that has not finished.
           sv.collectLatest { SoundWavePowerHandler.handle(self, it, Unit) }
    }

    suspend fun runStart(): Unit {
          try {
              val keep = self.readPowerState();
              if (keep) {
                  Log.d("SoundWaveService", "onStartCommand: keeping service alive");
              } else {
                  // Power is off: leave the foreground state and stop the service
                  self.stopRequested = true;
                  self.started = false;
                  // stopForeground is called only while foregroundActive is set. Any throwable
                  // from it is ignored, so the flag is still cleared and stopSelf still runs.
                  if (self.foregroundActive) {
                      try {
                          self.stopForeground(1);
                      } catch (t:Throwable) {
                      };
                      self.foregroundActive = false;
                  }
                  self.stopSelf();
              }
          }catch (e:Exception ){
              // A failure while reading the power state also stops the service, but stopRequested
              // and started are left unchanged.
              Log.e("SoundWaveService", "onStartCommand: error checking prefs", e);
              self.stopSelf();
          }
        }
    }
