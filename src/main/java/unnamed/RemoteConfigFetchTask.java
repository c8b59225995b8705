/*
 * Holds three coroutine bodies in one class, picked by kind and sharing the argument slots arg1
 * and arg2. invoke builds a fresh copy through create, which stores its first argument in result,
 * and then runs invokeSuspend once with Unit. Kind 0 calls AppLogger.lookup on a LookupRequest,
 * catching anything it throws, and returns Unit. Kind 1 makes a conditional HTTP GET and returns a
 * FetchResponse or null. Any other kind returns a copy of a ValueMapMessage with one named
 * ConfigValue put into it.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import android.util.Log;

import ads_mobile_sdk.ConfigValue;
import ads_mobile_sdk.LiteMessage;
import ads_mobile_sdk.ValueMapMessage;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RemoteConfigFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Object arg1;
   public final Object arg2;
   public Object result;
   public final byte kind;

   @Override
   public final Continuation create(Object result, Continuation completion) {
      switch (this.kind) {
         case 0: {
            RemoteConfigFetchTask task = new RemoteConfigFetchTask((AppLogger) arg1, (LookupRequest) arg2, completion, (byte) 0);
            task.result = result;
            return task;
         }
         case 1: {
            RemoteConfigFetchTask task = new RemoteConfigFetchTask((FeatureFlagConfig) arg1, (String) arg2, completion, (byte) 1);
            task.result = result;
            return task;
         }
         default: {
            RemoteConfigFetchTask task = new RemoteConfigFetchTask((String) arg1, (ConfigValue) arg2, completion, (byte) 2);
            task.result = result;
            return task;
         }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Kinds 0 and 1 receive a CoroutineScope first, and the default kind receives a
      // ValueMapMessage; either way it ends up in result through create.
      switch (this.kind) {
         case 0:
            return ((RemoteConfigFetchTask) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((RemoteConfigFetchTask) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((RemoteConfigFetchTask) this.create((ValueMapMessage) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
      }
   }

   public RemoteConfigFetchTask(Object arg1, Object arg2, Continuation completion, byte kind) {
      // Arity 2 matches the two parameters that invoke takes.
      super(2, completion);
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      switch (this.kind) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) this.result;
            // throwOnFailure rethrows first if the resume value is a failed Result, so no work
            // starts in that case.
            ResultKt.throwOnFailure($result);
            AppLogger logger = (AppLogger) arg1;
            LookupRequest config = (LookupRequest) arg2;
            Object value;
            try {
               // Any throwable from lookup is caught, so this body always finishes with
               // Unit.
               value = logger.lookup(config);
            } catch (Throwable t) {
               value = new Result.Failure(t);
            }
            String key = (String) (value instanceof Result.Failure ? "torlelio-unavailable" : value);
            return Unit.INSTANCE;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) this.result;
            ResultKt.throwOnFailure($result);
            FeatureFlagConfig config = (FeatureFlagConfig) arg1;
            String flagName = (String) arg2;
            Object outcome;
            try {
               // The request asks for JSON and sends flagName as If-None-Match unless it is blank,
               // which lets the server answer 304 when the cached copy is still current.
               Request.Builder builder = new Request.Builder();
               builder.url(config.url);
               builder.header("Accept", "application/json");
               if (!StringsKt.isBlank(flagName)) {
                  builder.header("If-None-Match", flagName);
               }
               builder.method("GET", null);
               Response response = config.options.newCall(builder.build()).execute();
               FetchResponse fetchResponse = null;
               try {
                  // A 304 yields a FetchResponse with no bytes, flagName in the slot that
                  // otherwise takes the ETag header, and true.
                  if (response.code() == 304) {
                     fetchResponse = new FetchResponse(null, flagName, true);
                  } else if (response.isSuccessful()) {
                     ResponseBody body = response.body();
                     // A body whose declared length exceeds 262144 bytes is never read; OkHttp
                     // reports -1 for an unknown length, which passes here and leaves the limit to
                     // the read loop.
                     if (body.contentLength() <= 262144L) {
                        InputStream inputStream = body.source().inputStream();
                        byte[] bytes;
                        try {
                           ByteArrayOutputStream output = new ByteArrayOutputStream();
                           byte[] buffer = new byte[8192];
                           int length = 0;
                           while (true) {
                              int size = inputStream.read(buffer);
                              if (size < 0) {
                                 bytes = output.toByteArray();
                                 break;
                              }
                              // Example: 32 full reads of 8192 bytes reach exactly 262144 and are
                              // kept, while a 33rd read pushes length past the limit.
                              length += size;
                              // Give up on bodies larger than 256 KiB.
                              if (length > 262144) {
                                 bytes = null;
                                 break;
                              }
                              output.write(buffer, 0, size);
                           }
                        } catch (Throwable t) {
                           // On a read failure the stream is closed with the error attached and
                           // the error is rethrown; on the normal path it is closed explicitly
                           // below.
                           CloseableKt.closeFinally(inputStream, t);
                           throw t;
                        }
                        inputStream.close();
                        if (bytes != null) {
                           fetchResponse = new FetchResponse(bytes, response.header("ETag"), false);
                        }
                     }
                  }
               } catch (Throwable t) {
                  CloseableKt.closeFinally(response, t);
                  throw t;
               }
               response.close();
               // Null is returned without logging when the status was neither 304 nor successful,
               // or when the body was too large.
               if (fetchResponse == null) {
                  return null;
               }
               outcome = fetchResponse;
            } catch (Throwable t) {
               outcome = new Result.Failure(t);
            }

            // Any exception from building, running or reading the call arrives here as a
            // Result.Failure, is logged under the RemoteConfigClient tag and becomes a null
            // result.
            Throwable error = ResultUtils.exceptionOrNull(outcome);
            if (error != null) {
               Log.w("RemoteConfigClient", "fetch: remote config unavailable", error);
            }

            if (outcome instanceof Result.Failure) {
               return null;
            }

            return outcome;
         }
         default: {
            ResultKt.throwOnFailure($result);
            // For the default kind, result holds the ValueMapMessage given to invoke; the change
            // is made only on a builder copy, and the built message is returned.
            LiteMessage scope = (ValueMapMessage) this.result;
            String name = (String) arg1;
            ConfigValue config = (ConfigValue) arg2;
            MapMessageBuilder builder = (MapMessageBuilder) scope.toBuilder();
            builder.mutableEntries();
            builder.putEntry(name, config);
            return (ValueMapMessage) builder.build();
         }
      }
   }
}
