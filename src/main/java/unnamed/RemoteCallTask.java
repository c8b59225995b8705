/*
 * A request run against an ApiClient that either registers a listener (kind 0, type 3) or
 * unregisters one by key (kind 1, type 4), and settles a TaskCompletionSource. Registering records
 * the holder in client.listeners under its listener key. Unregistering removes the holder, invokes
 * its unregister call and clears its key, or completes with false when nothing is registered. The
 * feature, auto-resolve and status queries read the holder directly for kind 0 and look it up in
 * client.listeners for kind 1.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoteCallTask extends RequestScope {
   public final TaskCompletionSource completionSource;
   public byte kind;
   public Object payload;

   public RemoteCallTask(int type, TaskCompletionSource completionSource) {
      super(type);
      this.completionSource = completionSource;
   }

   public RemoteCallTask(RegistrationHolder holder, TaskCompletionSource completionSource) {
      this(3, completionSource);
      this.kind = 0;
      this.payload = holder;
   }

   public RemoteCallTask(RemoteKey key, TaskCompletionSource completionSource) {
      this(4, completionSource);
      this.kind = 1;
      this.payload = key;
   }

   private void dispatchCallbackA(EnumMapper mapper, boolean flag) {
   }

   private void dispatchCallbackB(EnumMapper mapper, boolean flag) {
   }

   @Override
   public final ApiFeature[] getRequiredFeatures(ApiClient client) {
      byte kind = this.kind;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            // Features come straight from the registration's register method.
            return (ApiFeature[]) ((RegistrationHolder) payload).registerMethod.features;
         default:
            // When unregistering, the features come from the listener still registered under the
            // key, or are null when none is.
            RegistrationHolder holder = (RegistrationHolder) client.listeners.get((RemoteKey) payload);
            ApiFeature[] features;
            if (holder == null) {
               features = null;
            } else {
               features = (ApiFeature[]) holder.registerMethod.features;
            }

            return features;
      }
   }

   @Override
   public final boolean shouldAutoResolve(ApiClient client) {
      byte kind = this.kind;
      Object payload = this.payload;
      boolean result = false;
      switch (kind) {
         case 0:
            result = ((RegistrationHolder) payload).registerMethod.autoResolve;
            break;
         default:
            RegistrationHolder holder = (RegistrationHolder) client.listeners.get((RemoteKey) payload);
            if (holder != null) {
               result = holder.registerMethod.autoResolve;
            }
      }

      return result;
   }

   @Override
   public final int getRegistrationStatus(ApiClient client) {
      byte kind = this.kind;
      int status = 0;
      switch (kind) {
         case 0:
            break;
         default:
            // -1 marks an unregister whose key has no registered listener; every other case gives
            // 0.
            if ((RegistrationHolder) client.listeners.get((RemoteKey) this.payload) == null) {
               status = -1;
            }
      }

      return status;
   }

   @Override
   public final void failWithStatus(Status status) {
      StatusException exception = new StatusException(status);
      // trySetException leaves a task that is already complete unchanged.
      this.completionSource.trySetException(exception);
   }

   @Override
   public final void failWithException(Exception exception) {
      this.completionSource.trySetException(exception);
   }

   @Override
   public final void trackResult(EnumMapper mapper, boolean flag) {
      byte kind = this.kind;
   }

   @Override
   public final void run(ApiClient client) throws DeadObjectException {
      // DeadObjectException is a RemoteException, so its catch must come first; it fails the task
      // and is rethrown, while other remote and runtime failures only fail the task.
      try {
         execute(client);
      } catch (DeadObjectException e) {
         failWithStatus(RequestScope.statusFromException(e));
         throw e;
      } catch (RemoteException e) {
         failWithStatus(RequestScope.statusFromException(e));
      } catch (RuntimeException e) {
         this.completionSource.trySetException(e);
      }
   }

   public final void execute(ApiClient client) throws RemoteException {
      switch (this.kind) {
         case 0: {
            RegistrationHolder holder = (RegistrationHolder) this.payload;
            DiskCacheEditor registerMethod = holder.registerMethod;
            registerMethod.register(client.googleApiClient, this.completionSource);
            RemoteKey key = ((ListenerRegistration) registerMethod.listenerHolder).key;
            // The key is read after register, and only a non-null key is recorded, so a
            // registration without a key cannot be found later for unregistering.
            if (key != null) {
               client.listeners.put(key, holder);
            }
            return;
         }
         default: {
            // Removing the holder first means a second unregister with the same key finds nothing
            // and completes with false.
            RegistrationHolder holder = (RegistrationHolder) client.listeners.remove((RemoteKey) this.payload);
            if (holder != null) {
               // The source is handed to the unregister call, and then the listener's key is set
               // to null.
               ScopedGoogleApiClient googleApiClient = client.googleApiClient;
               TaskCompletionSource source = this.completionSource;
               ((RemoteCall) ((UnregisterCallHolder) holder.unregisterMethod.callHolder).call)
                       .accept(googleApiClient, source);
               ((ListenerRegistration) holder.registerMethod.listenerHolder).key = null;
            } else {
               this.completionSource.trySetResult(Boolean.FALSE);
            }
            return;
         }
      }
   }
}
