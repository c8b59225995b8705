/*
 * Startup job with two behaviours chosen by kind, both returning Success. Kind 0 parses optional
 * JSON and records "running" for the tag. In the main process it then either marks ads disabled,
 * notes they are already initialized, or starts direct initialization, and finally records
 * "completed". Kind 1 only logs that a legacy bootstrap step is ignored. Every instance reports
 * itself non-critical, short and not needing the network.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StringUtils;
import kotlin.coroutines.Continuation;

import android.content.Context;

import com.google.gson.Gson;

import com.torlelio.superapp.app.BaseApplication;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartupJob implements JobProcessor {
   public final byte kind;
   /**
    * Holds the BaseApplication for kind 0 and the message string for kind 1; run casts it by kind.
    */
   public final Object payload;
   public final String tag;

   public StartupJob(BaseApplication application, String tag, String message) {
      super();
      this.kind = 1;
      this.tag = tag;
      this.payload = message;
   }

   public StartupJob(BaseApplication application, String tag) {
      super();
      this.kind = 0;
      this.payload = application;
      this.tag = tag;
   }

   @Override
   public final Object run(JobContext job, JobRuntime adapter, Continuation continuation) {
      JobResult result = JobResult.Success.INSTANCE;
      Object payload = this.payload;
      switch (this.kind) {
         case 0: {
            String params = job.payloadJson;
            // Blank JSON is treated as absent, so Gson runs only on real content.
            if (StringUtils.isBlank(params)) {
               params = null;
            }

            if (params != null) {
               Gson gson = ConstantsHolder.DEFAULT;
               gson.getClass();
               // Malformed JSON makes fromJson throw JsonSyntaxException, which leaves run before
               // "running" is recorded.
               AdsPrimePayload config = gson.fromJson(params, AdsPrimePayload.class);
            }

            String tag = this.tag;
            BootStatusTracker.recordStartup(tag, "running");
            AdsInitializer adsInitializer = AdsInitializer.INSTANCE;
            Context context = (BaseApplication) payload;
            MutableStateFlow initializedState = AdsInitializer.INSTANCE.getAdsReady();
            AtomicBoolean primeRequested = AdsInitializer.primeRequested;
            // In any other process only the status records and the log line happen.
            if (AppInitUtils.isMainProcess(context)) {
               // When ads are disabled, the prime flag is still set and adsReady is published as
               // false.
               if (!AdsInitializer.isEnabled()) {
                  primeRequested.set(true);
                  Boolean initialized = Boolean.FALSE;
                  initializedState.getClass();
                  initializedState.setValue(initialized);
                  AdsInitLog reporter = AdsInitSupportKt.adsLogger;
                  if (reporter != null) {
                     reporter.recordState("disabled");
                  }
               } else if ((Boolean) initializedState.getValue()) {
                  AdsInitLog reporter = AdsInitSupportKt.adsLogger;
                  if (reporter != null) {
                     reporter.recordState("initialized");
                  }
               } else {
                  AdsInitLog reporter = AdsInitSupportKt.adsLogger;
                  if (reporter != null) {
                     reporter.recordState("runtime_prime:0");
                  }
                  // The prime flag is set before initializeDirect runs, using the application
                  // context rather than the stored one.
                  primeRequested.set(true);
                  Context applicationContext = context.getApplicationContext();
                  applicationContext.getClass();
                  AdsInitializer.INSTANCE.initializeDirect(applicationContext);
               }
            }
            BootStatusTracker.recordStartup(tag, "completed");
            // The log line is written whichever branch ran, including outside the main process.
            adapter.logger.info("startup", "Ads initialization queued attempt=0");
            return result;
         }
         default: {
            // A null message makes concat throw NullPointerException.
            String message = "Ignoring legacy bootstrap step job: ".concat((String) payload);
            adapter.logger.info("bootstrap", message);
            return result;
         }
      }
   }

   /**
    * The four job properties are constants, except the name, which is the tag given at
    * construction.
    */
   @Override
   public final boolean isCritical() {
      return false;
   }

   @Override
   public final boolean isLongRunning() {
      return false;
   }

   @Override
   public final boolean getRequiresNetwork() {
      return false;
   }

   @Override
   public final String getJobName() {
      return this.tag;
   }
}
