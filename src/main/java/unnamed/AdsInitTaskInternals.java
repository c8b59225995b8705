package unnamed;

/*
 * AdsInitTask kind 0 (the ads SDK's prime request: KeyHelper request with the device allowlist, AdsLoadCallback),
 * which nothing in the tree builds (its one creator, FetchTask, builds kind 2; AdsInitializer primes the SDK on its own),
 * moved here with its lines; AdsInitTask throws for kind 0. KeyHelper/AdsLoadCallback are written nowhere.
 * Not in compile-list.txt: it stays out of the build until a caller and these names exist.
 */
import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AdsInitTaskInternals {
   // Named as the original so that the moved lines stand unchanged.
   public abstract static class AdsInitTask {
   public byte kind;
   public Object payload;

   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object payload = this.payload;
      switch(kind) {
         case 0:
            ResultKt.throwOnFailure(result);

            try {
               String adUnitId = CommonUtils.getAdUnitId();
               Bundle extras = new Bundle();
               AdContentRating rating = AdContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
               ArrayList devices = ArrayUtils.toArrayList(new String[]{""});
               AudienceTag tag = AudienceTag.DEFAULT;
               DeviceAllowlist allowlist = new DeviceAllowlist(rating, devices, tag);
               KeyHelper request = new KeyHelper(adUnitId, allowlist, extras, (byte)13, false);
               CoroutineLauncher.load((Context)payload, request, new AdsLoadCallback());
            } catch (CancellationException e) {
               throw e;
            } catch (RuntimeException e) {
               AdsInitializer.onInitFailed(e);
               AdsInitializer.primeRequested.set(false);
               AdsInitializer.initializing.set(false);
            } catch (Exception e) {
               AdsInitializer.onInitFailed(e);
            }

            return unit;
         default:
            throw new IllegalStateException("kind " + kind + " is in AdsInitTask.java");
      }
   }
   }
}
