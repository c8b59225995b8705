/*
 * Packs eleven coroutine bodies into one suspend lambda: the kind byte picks the body and the
 * payload object feeds it. When the lambda is called, invoke makes a fresh copy through create or
 * the constructor and runs invokeSuspend once with Unit. Kinds 5 and 6 skip that run. No body has
 * a suspension point of its own, so each one runs to its end in a single pass. Results differ by
 * kind: an Integer counter, a Boolean fetch result, a wrapping container view, the payload itself,
 * or Unit for kinds that only have side effects.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.torlelio.superapp.app.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Chooses which body create, invoke and invokeSuspend run. Values 0 to 9 each have their own
    * branch, and any other value falls to the last branch, which create rewrites as 10.
    */
   public final byte kind;
   /**
    * The single input to the chosen body. Each branch casts it to its own type, so a payload that
    * does not match the kind throws ClassCastException.
    */
   public final Object payload;

   /**
    * Arity 2 matches the Function2 shape of invoke: one argument plus the continuation.
    */
   public AdsInitTask(Object payload, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Makes a fresh instance with the same kind and payload, bound to the new continuation. The
    * value argument is ignored, so nothing from the caller is captured.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.kind) {
         case 0:
            return new AdsInitTask((Context)this.payload, continuation, (byte)0);
         case 1:
            return new AdsInitTask((NativeCounterService)this.payload, continuation, (byte)1);
         case 2:
            return new AdsInitTask((FetchTask)this.payload, continuation, (byte)2);
         case 3:
            return new AdsInitTask((BaseApplication)this.payload, continuation, (byte)3);
         case 4:
            return new AdsInitTask((Application)this.payload, continuation, (byte)4);
         case 5:
            return new AdsInitTask((ads_mobile_sdk.a70)this.payload, continuation, (byte)5);
         case 6:
            return new AdsInitTask((ads_mobile_sdk.qi)this.payload, continuation, (byte)6);
         case 7:
            return new AdsInitTask((ads_mobile_sdk.yj3)this.payload, continuation, (byte)7);
         case 8:
            return new AdsInitTask((ads_mobile_sdk.od1)this.payload, continuation, (byte)8);
         case 9:
            return new AdsInitTask((ads_mobile_sdk.fz)this.payload, continuation, (byte)9);
         // Any kind outside 0 to 9 lands here and becomes 10.
         default:
            return new AdsInitTask((ads_mobile_sdk.yz0)this.payload, continuation, (byte)10);
      }
   }

   /**
    * Kinds 0, 3, 4, 7, 9 and 10 run their body and return Unit whatever the body returned. Kinds
    * 1, 2 and 8 return the body's result. Kinds 5 and 6 return the stored payload without running
    * invokeSuspend.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte kind = this.kind;
      Object payload = this.payload;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
         case 0:
            ((AdsInitTask)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         case 1:
            return ((AdsInitTask)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
         case 2:
            return ((AdsInitTask)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
         case 3:
            ((AdsInitTask)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         case 4: {
            CoroutineScope coroutineScope = (CoroutineScope)scope;
            Continuation cont = (Continuation)continuation;
            (new AdsInitTask((Application)payload, cont, (byte)4)).invokeSuspend(unit);
            return unit;
         }
         case 5: {
            // The first argument is cast but not used for the result; the stored payload is
            // returned. throwOnFailure on Unit never throws.
            ads_mobile_sdk.a70 argument = (ads_mobile_sdk.a70)scope;
            Continuation cont = (Continuation)continuation;
            ads_mobile_sdk.a70 sdkValue;
            new AdsInitTask(sdkValue = (ads_mobile_sdk.a70)payload, cont, (byte)5);
            ResultKt.throwOnFailure(unit);
            return sdkValue;
         }
         case 6: {
            ads_mobile_sdk.qi argument = (ads_mobile_sdk.qi)scope;
            Continuation cont = (Continuation)continuation;
            ads_mobile_sdk.qi sdkValue;
            new AdsInitTask(sdkValue = (ads_mobile_sdk.qi)payload, cont, (byte)6);
            ResultKt.throwOnFailure(unit);
            return sdkValue;
         }
         case 7: {
            CoroutineScope coroutineScope = (CoroutineScope)scope;
            Continuation cont = (Continuation)continuation;
            (new AdsInitTask((ads_mobile_sdk.yj3)payload, cont, (byte)7)).invokeSuspend(unit);
            return unit;
         }
         case 8: {
            CoroutineScope coroutineScope = (CoroutineScope)scope;
            Continuation cont = (Continuation)continuation;
            return (new AdsInitTask((ads_mobile_sdk.od1)payload, cont, (byte)8)).invokeSuspend(unit);
         }
         case 9: {
            CoroutineScope coroutineScope = (CoroutineScope)scope;
            Continuation cont = (Continuation)continuation;
            (new AdsInitTask((ads_mobile_sdk.fz)payload, cont, (byte)9)).invokeSuspend(unit);
            return unit;
         }
         default: {
            CoroutineScope coroutineScope = (CoroutineScope)scope;
            Continuation cont = (Continuation)continuation;
            (new AdsInitTask((ads_mobile_sdk.yz0)payload, cont, (byte)10)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   /**
    * Kind 0 throws at once. Every other branch first calls throwOnFailure, which rethrows if the
    * coroutine was resumed with a failure, so a failed or cancelled resume never reaches the side
    * effects.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      boolean success = false;
      Unit unit = Unit.INSTANCE;
      Object payload = this.payload;
      switch(kind) {
         // Resuming kind 0 always throws IllegalStateException.
         case 0:
            throw new IllegalStateException("AdsInitTask kind 0 stays out of the build (AdsInitTaskInternals.java)");
         case 1: {
            ResultKt.throwOnFailure(result);
            // The native bridge is queried with the handle of the store that
            // counterStore.getValue() yields, and the int is boxed for the Object return.
            NativeCounterStore store = (NativeCounterStore)((NativeCounterService)payload).counterStore.getValue();
            int counterValue = store.bridge.nativeGetCounterValue(store.handle);
            return new Integer(counterValue);
         }
         case 2: {
            ResultKt.throwOnFailure(result);
            FetchTask task = (FetchTask)payload;
            String url = task.getUrl();
            Boolean fetched;
            // A null URL gives false at once, with no network call.
            if (url == null) {
               fetched = Boolean.FALSE;
            } else {
               try {
                  okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
                  builder.url(url);
                  okhttp3.Request request = builder.build();
                  okhttp3.OkHttpClient client = FetchTask.client;
                  client.getClass();
                  // execute blocks the calling thread for the whole request, so whichever
                  // dispatcher runs this coroutine is held until the response arrives.
                  okhttp3.Response response = client.newCall(request).execute();
                  boolean successful;

                  // Closes the response and rethrows when reading it fails
                  try {
                     // isSuccessful is true only for status codes 200 to 299, so a 404 or a 500
                     // yields false.
                     successful = response.isSuccessful();
                  } catch (Throwable e) {
                     kotlin.io.CloseableKt.closeFinally(response, e);
                     throw e;
                  }

                  // The result is kept only after the response has been closed, which releases its
                  // body and connection.
                  response.close();
                  success = successful;
               } catch (IOException e) {
                  Log.e("URLConnectionTask", "executeHttpRequest: io error", e);
               } catch (IllegalArgumentException e) {
                  Log.e("URLConnectionTask", "executeHttpRequest: invalid url", e);
               } catch (NullPointerException e) {
                  Log.e("URLConnectionTask", "executeHttpRequest: invalid host", e);
               }

               fetched = success;
            }

            return fetched;
         }
         case 3: {
            ResultKt.throwOnFailure(result);
            // getClass null-checks the cache directory before the old states in it are pruned.
            File cacheDir = ((BaseApplication)payload).getCacheDir();
            cacheDir.getClass();
            WebViewStates.pruneOldStates(cacheDir);
            return unit;
         }
         case 4: {
            ResultKt.throwOnFailure(result);
            ads_mobile_sdk.gu0 sdk = ads_mobile_sdk.gu0.a;
            Context context = (Application)payload;
            // Mode 0 is Context.MODE_PRIVATE. The count defaults to 0, so a missing key means no
            // early initialization.
            SharedPreferences preferences = context.getSharedPreferences("GoogleMobileAds", 0);
            int initCount = preferences.getInt("early_webview_init_count", 0);
            String profilesValue = "";
            // A null string from the preferences is swapped for the default, so the blank check
            // below never sees null.
            String stored = preferences.getString("early_webview_init_profiles", "");
            if (stored != null) {
               profilesValue = stored;
            }

            Set profiles;
            // The profile set always holds Default. A non-blank stored list is split on commas and
            // merged in as a set, so repeated names collapse: stored "A,B,A" gives Default, A and
            // B.
            if (StringUtils.isBlank(profilesValue)) {
               profiles = ViewBindings.setOf("Default");
            } else {
               profiles = SetOperations.plus(ViewBindings.setOf("Default"), CollectionUtils.toSet(StringUtils.split(profilesValue, new String[]{","}, 6)));
            }

            // This runs only while the countdown is positive, then stores one less (3 becomes 2),
            // so the early initialization happens on at most that many runs of this task.
            if (initCount > 0) {
               AtomicBoolean initialized = ads_mobile_sdk.lp3.a;
               kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
               // The initialization gets a new scope on the IO dispatcher with its own job,
               // separate from this coroutine's job.
               ads_mobile_sdk.lp3.a(context, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), true, profiles, null);
               SharedPreferences.Editor editor = preferences.edit();
               editor.putInt("early_webview_init_count", initCount - 1);
               // apply writes asynchronously, so the decrement does not block this coroutine.
               editor.apply();
            }

            return unit;
         }
         case 5:
            ResultKt.throwOnFailure(result);
            return (ads_mobile_sdk.a70)payload;
         case 6:
            ResultKt.throwOnFailure(result);
            return (ads_mobile_sdk.qi)payload;
         case 7: {
            ResultKt.throwOnFailure(result);
            ads_mobile_sdk.yj3 task = (ads_mobile_sdk.yj3)payload;
            // task.g is set to true before the client is touched.
            task.g.set(true);
            com.google.android.gms.common.internal.BaseGmsClient<?> client = task.d;
            // The client is disconnected only when it is connected or still connecting.
            if (client.isConnected() || client.isConnecting()) {
               client.disconnect();
            }

            // Flushes the Binder commands pending on this thread after the disconnect.
            Binder.flushPendingCommands();
            return unit;
         }
         case 8: {
            ResultKt.throwOnFailure(result);
            ads_mobile_sdk.od1 adView = (ads_mobile_sdk.od1)payload;
            Object options = adView.l();
            View content = adView.m;
            Context context = content.getContext();
            // requireNonNull throws NullPointerException if the content view has no context. The
            // container is built from that context and the options from adView.l().
            ViewGroup container = new ads_mobile_sdk.vw2(Objects.requireNonNull(context), options);
            // addView throws IllegalStateException if the content already has a parent, so the
            // content has to be detached before this kind runs.
            container.addView(content);
            return container;
         }
         case 9: {
            ResultKt.throwOnFailure(result);
            ads_mobile_sdk.fz fz = (ads_mobile_sdk.fz)payload;
            fz.i.getClass();
            // fz.i is null-checked before fz.C is replaced with rw0.b().
            fz.C = ads_mobile_sdk.rw0.b();
            return unit;
         }
         default: {
            ResultKt.throwOnFailure(result);
            ads_mobile_sdk.yz0 owner = (ads_mobile_sdk.yz0)payload;
            // The reference in owner.b.d may hold no view. Only a view that is present gets
            // visibility 8, which is View.GONE.
            View view = (ads_mobile_sdk.tx0)owner.b.d.get();
            if (view != null) {
               view.setVisibility(8);
            }

            // owner.c.h is set to false whether or not a view was found.
            owner.c.h.getAndSet(false);
            return unit;
         }
      }
   }
}
