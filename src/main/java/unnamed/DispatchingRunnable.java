/*
 * Packs many small deferred jobs into one Runnable type. The constructor stores a kind code, a
 * target and an argument. run() switches on kind, casts both objects to the types that kind
 * expects and carries out that job. The jobs include guarded UI calls, a list lookup, cancelling
 * coroutine scopes, latch and executor hand-off, a thread-local flag, rendering content into a
 * container and a timed load. Objects that do not match the kind's types fail with
 * ClassCastException when run() executes. Kinds 2, 4 and 13 always throw IllegalStateException.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.webkit.WebViewOutcomeReceiver;

import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;
import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchingRunnable implements Runnable {
   /**
    * Chooses the branch in run(); any value outside 0 through 13, including a negative byte, falls
    * to the default case.
    */
   public final byte kind;
   public final Object target;
   public final Object argument;

   public DispatchingRunnable(Object target, Object argument, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            SubscriptionManageActivity activity = (SubscriptionManageActivity)this.target;
            Action action = (Action)this.argument;
            // The action runs only while the activity reports itself active; otherwise the job is
            // dropped without notice.
            if (activity.isActive()) {
               action.invoke();
            }
            return;
         }
         case 1: {
            SubscriptionOfferActivity activity = (SubscriptionOfferActivity)this.target;
            com.android.billingclient.api.BillingFlowParams editor = (com.android.billingclient.api.BillingFlowParams)this.argument;
            // The billing flow launches only if the activity can still update its UI and has a
            // billing client; a null client skips the launch without error.
            if (activity.canUpdateUi()) {
               com.android.billingclient.api.BillingClient billingHelper = activity.getBillingClient();
               if (billingHelper != null) {
                  billingHelper.launchBillingFlow(activity, editor);
               }
            }
            return;
         }
         case 2:
            throw new IllegalStateException("DispatchingRunnable kind 2 stays out of the build (DispatchingRunnableInternals.java)");
         case 3: {
            TabListAdapter adapter = (TabListAdapter)this.target;
            String id = (String)this.argument;
            List items = adapter.getCurrentList();
            // A linear search finds the first item whose id equals the argument. If nothing
            // matches, index stays -1 and no preview loads. For example, ids [a, b, c] with
            // argument b give index 1.
            int index = -1;
            int position = 0;
            for (ItemModel item : (List<ItemModel>)items) {
               if (EqualityUtils.areEqual(item.getId(), id)) {
                  index = position;
                  break;
               }
               position++;
            }
            if (index >= 0) {
               adapter.loadPreview(index);
            }
            return;
         }
         case 4:
            throw new IllegalStateException("moved to SurfaceRequestClearTask");
         case 5: {
            ValueHolder4 first = (ValueHolder4)this.target;
            ValueHolder4 second = (ValueHolder4)this.argument;
            // Cancels the scope in the first holder, then the one in the second, both with no
            // cause.
            kotlinx.coroutines.CoroutineScopeKt.cancel((CoroutineScope)first.value, null);
            kotlinx.coroutines.CoroutineScopeKt.cancel((CoroutineScope)second.value, null);
            return;
         }
         case 6: {
            ClickDispatcher2 dispatcher = (ClickDispatcher2)this.target;
            CountDownLatch latch = (CountDownLatch)this.argument;
            // countDown sits in finally, so a thread waiting on the latch is released even when
            // the dispatcher throws.
            try {
               dispatcher.run();
            } finally {
               latch.countDown();
            }
            return;
         }
         case 7: {
            Runnable task = (Runnable)this.target;
            SerialExecutor2 executor = (SerialExecutor2)this.argument;
            // scheduleNext sits in finally, so the serial executor moves on to its next task even
            // when this one throws.
            try {
               task.run();
            } finally {
               executor.scheduleNext();
            }
            return;
         }
         case 8: {
            ExecutorHolder holder = (ExecutorHolder)this.target;
            Runnable task = (Runnable)this.argument;
            ThreadLocal flag = holder.flag;
            // The flag is true only while task.run() executes. remove() in finally clears it even
            // after an exception, so later work on this thread does not see it set.
            flag.set(Boolean.TRUE);
            try {
               task.run();
            } finally {
               flag.remove();
            }
            return;
         }
         case 9:
            ((WebViewOutcomeReceiver)this.target).onError((Throwable)this.argument);
            return;
         case 10: {
            ads_mobile_sdk.a63 host = (ads_mobile_sdk.a63)this.target;
            InputEvent event = (InputEvent)this.argument;
            // A MotionEvent is recycled after handling, whether or not the handler throws; other
            // InputEvent types are left alone.
            try {
               host.b(event);
            } finally {
               if (event instanceof MotionEvent) {
                  ((MotionEvent)event).recycle();
               }
            }
            return;
         }
         case 11: {
            ads_mobile_sdk.ew1 holder = (ads_mobile_sdk.ew1)this.target;
            String content = (String)this.argument;
            synchronized (holder) {
               // Runs under the holder's lock. Content is rendered only while holder.d reports
               // false and the container has a context. It goes into a new FrameLayout with -1,
               // MATCH_PARENT, for both width and height.
               if (!holder.d.get()) {
                  FrameLayout container = holder.c;
                  Context context = container.getContext();
                  if (context != null) {
                     FrameLayout layout = new FrameLayout(context);
                     layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                     AdContentRenderer.render(context, layout, content);
                     container.addView(layout);
                  }
               }
            }
            return;
         }
         case 12: {
            Integer priority = (Integer)this.target;
            Runnable task = (Runnable)this.argument;
            // Sets the priority of the calling thread before the task runs; the new priority stays
            // in place after the task.
            android.os.Process.setThreadPriority(priority.intValue());
            task.run();
            return;
         }
         case 13:
            throw new IllegalStateException("DispatchingRunnable kind 13 stays out of the build (DispatchingRunnableInternals.java)");
         default: {
            ads_mobile_sdk.w53 session = (ads_mobile_sdk.w53)this.target;
            ads_mobile_sdk.fm2 response = (ads_mobile_sdk.fm2)this.argument;
            ads_mobile_sdk.yo3 loader = session.a;
            ads_mobile_sdk.v6 reporter = loader.c;
            // Load time is measured from here. Success reports it with code 3000, a wo3 failure
            // with that exception's own code and any other exception with 4010. Both failure paths
            // rethrow as LoadException(2).
            long startMillis = System.currentTimeMillis();
            try {
               loader.a(loader.a(response));
               long elapsed = System.currentTimeMillis() - startMillis;
               reporter.a.a(3000, elapsed, null, null);
               new SettableResult().set(Boolean.TRUE);
            } catch (ads_mobile_sdk.wo3 e) {
               reporter.a(e.a, System.currentTimeMillis() - startMillis, e);
               throw new LoadException(2);
            } catch (Exception e) {
               reporter.a(4010, System.currentTimeMillis() - startMillis, e);
               throw new LoadException(2);
            }
            // Reached only after a successful load; stores a fixed prefix joined with
            // response.a.r() in session.h.
            session.h.set("2.960507516." + response.a.r());
            return;
         }
      }
   }
}
