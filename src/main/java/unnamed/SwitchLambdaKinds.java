package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;
import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;
import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity;
import com.torlelio.superapp.features.filemanager.fragment.StorageFragment;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import unnamed.WebkitFeatures.Feature;

/*
 * OUT OF THE BUILD (not in compile-list.txt). SwitchLambda's selectors 0, 2-6, 9, 10 and its default, moved here
 * unchanged: the one construction in the tree is CoroutineTask5's selector 0 (CoroutineTask5 is itself out of the
 * build), and these bodies name classes that stand nowhere (WaiterGroup, Awaiter, WorkStorage, UseCaseDescriptor,
 * SubscriptionEvent, SubscriptionCoroutine, SubscriptionAction, VaultDeviceLockReceiver, TempCryptoKey, JobRegistry,
 * EventBufferHolder, ListenerOwner, AttachTarget) or call ActionDispatcher.dispatch(ActivityAction), a form it lacks. SwitchLambda throws "moved to SwitchLambdaKinds" for them and keeps
 * selectors 1, 7 and 8.
 */
public final class SwitchLambdaKinds implements Function1 {
   public final byte switching_field;
   public final Object first;
   public final Object second;

   public SwitchLambdaKinds(Object first, Object second, byte switchingField) {
      this.switching_field = switchingField;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object argument) {
      byte selector = this.switching_field;
      Object result = null;
      switch (selector) {
         case 0: {
            List waiters = (List) this.first;
            WaiterGroup group = (WaiterGroup) this.second;
            Throwable error = (Throwable) argument;
            // A non-null Throwable fails every waiter with that error. A null one resumes them all
            // with the unit value.
            if (error != null) {
               for (Awaiter awaiter : (List<Awaiter>) waiters) {
                  awaiter.fail(error);
               }
            } else {
               for (Awaiter awaiter : (List<Awaiter>) waiters) {
                  awaiter.resume(Unit.INSTANCE);
               }
            }
            // The waiters are notified first, then removed from the group under its lock. The
            // iteration above does not hold that lock.
            synchronized (group.lock) {
               group.waiters.removeAll((Collection) waiters);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            HashMap slots = (HashMap) this.first;
            WorkStorage storage = (WorkStorage) this.second;
            UseCaseDescriptor descriptor = (UseCaseDescriptor) argument;
            descriptor.getClass();
            // A descriptor with no entry in slots goes to CoroutineErrors.fail, and result is left
            // null.
            Object slotValue = slots.get(descriptor);
            if (slotValue != null) {
               DualSlot slot = (DualSlot) slotValue;
               result = descriptor.execute(storage, slot.first, slot.second);
               // Throws NullPointerException if execute returned null.
               result.getClass();
            } else {
               Failures.illegalArgument("Required value was null.");
            }
            return result;
         }
         case 3: {
            SubscriptionActivity activity = (SubscriptionActivity) this.first;
            Function1 callback = (Function1) this.second;
            SubscriptionEvent event = (SubscriptionEvent) argument;
            event.getClass();
            // While the activity is not active, the event is dropped. The case still returns the
            // unit value.
            if (activity.isActive()) {
               callback.invoke(event);
            }
            return Unit.INSTANCE;
         }
         case 4: {
            SubscriptionActivity activity = (SubscriptionActivity) this.first;
            ActionDispatcher dispatcher = (ActionDispatcher) this.second;
            // Unboxing throws NullPointerException on a null argument.
            boolean enabled = (Boolean) argument;
            if (enabled) {
               CoroutineLauncher.launch(LifecycleScopes.coroutineScope(activity.getLifecycle()), null, null,
                     new SubscriptionCoroutine(activity, null, (byte) 7), 3);
            } else {
               dispatcher.dispatch(new SubscriptionAction(activity, (byte) 2));
            }
            return Unit.INSTANCE;
         }
         case 5: {
            SubscriptionLifetimeActivity activity = (SubscriptionLifetimeActivity) this.first;
            ActionDispatcher dispatcher = (ActionDispatcher) this.second;
            boolean enabled = (Boolean) argument;
            CoroutineLauncher.launch(LifecycleScopes.coroutineScope(activity.getLifecycle()), null, null,
                  new VaultDeviceLockReceiver(enabled, activity, dispatcher, null), 3);
            return Unit.INSTANCE;
         }
         case 6: {
            SubscriptionManageActivity activity = (SubscriptionManageActivity) this.first;
            ActionDispatcher dispatcher = (ActionDispatcher) this.second;
            if ((Boolean) argument) {
               CoroutineLauncher.launch(LifecycleScopes.coroutineScope(activity.getLifecycle()), Dispatchers.getMain(),
                     null, new TempCryptoKey(activity, null, (byte) 1), 2);
            } else {
               dispatcher.dispatch(new ActivityAction(activity, (byte) 14));
            }
            return Unit.INSTANCE;
         }
         case 9: {
            JobRegistry registry = (JobRegistry) this.first;
            Job deferred = (Job) this.second;
            Throwable cause = (Throwable) argument;
            // The deferred is removed under the registry lock, whatever cause is passed.
            synchronized (registry.lock) {
               registry.jobs.remove(deferred);
            }
            return Unit.INSTANCE;
         }
         case 10: {
            EventBufferHolder config = (EventBufferHolder) this.first;
            Context context = (Context) this.second;
            Runnable listener = (Runnable) argument;
            // Without the feature, Preconditions2.fail is reached and result stays null.
            if (WebkitFeatures.isFeatureSupported("PROXY_OVERRIDE")) {
               ObjectHolder controllerHolder = FontCompat.fallbackKey;
               Executor mainExecutor = context.getMainExecutor();
               Feature proxyOverride = WebkitFeatures.proxyOverrideFeature;
               Feature proxyOverrideExtra = WebkitFeatures.proxyOverrideExtraFeature;
               Class stringClass = String.class;
               List entries = Collections.unmodifiableList((ArrayList) config.entries);
               int size = entries.size();
               // Dimensions {size, 2} make a size × 2 String array. For example, 3 entries give
               // String[3][2].
               int[] dimensions = new int[2];
               dimensions[1] = 2;
               dimensions[0] = size;
               // One row per rule: {key, value}
               String[][] rules = (String[][]) Array.newInstance(stringClass, dimensions);
               for (int i = 0; i < entries.size(); i++) {
                  rules[i][0] = ((StringPair) entries.get(i)).first;
                  rules[i][1] = ((StringPair) entries.get(i)).second;
               }
               String[] names = (String[]) Collections.unmodifiableList((ArrayList) config.names).toArray(new String[0]);
               if (proxyOverride.isEnabled()) {
                  // The controller is created on first use, stored in controllerHolder.value, and
                  // reused after that.
                  ProxyControllerBoundaryInterface controller = (ProxyControllerBoundaryInterface) controllerHolder.value;
                  if (controller == null) {
                     controller = SupportLibFactory.INSTANCE.getProxyController();
                     controllerHolder.value = controller;
                  }
                  controller.setProxyOverride(rules, names, listener, mainExecutor);
               } else {
                  if (!proxyOverride.isEnabled() || !proxyOverrideExtra.isEnabled()) {
                     throw WebkitFeatures.unsupported();
                  }
                  ProxyControllerBoundaryInterface controller = (ProxyControllerBoundaryInterface) controllerHolder.value;
                  if (controller == null) {
                     controller = SupportLibFactory.INSTANCE.getProxyController();
                     controllerHolder.value = controller;
                  }
                  controller.setProxyOverride(rules, names, listener, mainExecutor, false);
               }
               result = Unit.INSTANCE;
            } else {
               Preconditions2.fail("Proxy override not supported");
            }
            return result;
         }
         default: {
            ListenerOwner owner = (ListenerOwner) this.first;
            Listener listener = (Listener) this.second;
            AttachTarget target = (AttachTarget) argument;
            target.getClass();
            // Attaches the listener to the target through the owner's registry.
            owner.registry.attach(target, listener);
            return Unit.INSTANCE;
         }
      }
   }
}
