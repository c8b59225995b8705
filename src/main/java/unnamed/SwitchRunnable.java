package unnamed;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.jvm.internal.Intrinsics;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.material.button.MaterialButton;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity;
import com.torlelio.superapp.features.filemanager.fragment.FileManagerHomeFragment;
import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CountDownLatch;

import np.NPFog;

import org.chromium.net.impl.JavaUploadDataSinkBase;
import com.google.android.material.snackbar.Snackbar;

/**
 * Carries two captured objects and a kind tag; run() casts first and second to the types its kind
 * expects, so a mismatched pair throws ClassCastException only when run.
 */
public final class SwitchRunnable implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;

   /**
    * Kinds 0 to 28 each have their own case; any other value falls to the default branch, which
    * fills in subscription plan prices.
    */
   public SwitchRunnable(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Each kind runs a different deferred action on the two captured objects.
      switch (this.kind) {
         case 0:
            throw new IllegalStateException("SwitchRunnable kind 0 stays out of the build (SwitchRunnableInternals.java)");
         case 1: {
            FileManagerHomeFragment fragment = (FileManagerHomeFragment)((FileManagerHomeFragment)this.first);
            FileManagerHomeBinding binding = (FileManagerHomeBinding)((FileManagerHomeBinding)this.second);
            // A cleared fragment binding means the view is gone, so a run posted earlier does
            // nothing.
            if (fragment.binding == null) {
               return;
            }

            RecyclerView.LayoutManager layoutManager = ((RecyclerView)binding.recyclerView).getLayoutManager();
            if (layoutManager == null) {
               return;
            }

            // Only the child at index 0 gets focus; with no laid-out children nothing is focused.
            View firstView = (View)layoutManager.getChildAt(0);
            if (firstView == null) {
               return;
            }

            firstView.requestFocus();
            return;
         }
         case 2: {
            GlRenderSurface renderSurface = (GlRenderSurface)this.first;
            Action action = (Action)this.second;
            // Once the surface is released, queued actions are dropped instead of running against
            // it.
            if (renderSurface.released.get()) {
               return;
            }

            action.invoke();
            return;
         }
         case 3: {
            MemoryMonitor controller = (MemoryMonitor)this.first;
            PublicFrameGenMetric metric = (PublicFrameGenMetric)this.second;
            controller.primaryListener.invoke(metric);
            return;
         }
         case 4: {
            MemoryMonitor controller = (MemoryMonitor)this.first;
            FrameGenRenderStats stats = (FrameGenRenderStats)this.second;
            // The snapshot is stored before the sink is called, so the controller already holds
            // these stats when the sink runs.
            controller.lastReport = stats;
            TextView overlayView = (TextView)controller.overlayWindow.fpsLabel;
            if (overlayView != null) {
               // 8 is View.GONE.
               overlayView.setVisibility(8);
            }

            controller.secondaryListener.invoke(stats);
            return;
         }
         case 5: {
            MemoryMonitor controller = (MemoryMonitor)((MemoryMonitor)this.first);
            PipelineEvent viewRef = (PipelineEvent)this.second;
            controller.pacer.invoke(viewRef);
            return;
         }
         case 6: {
            GameModeService service = (GameModeService)this.first;
            Severity severity = (Severity)((Severity)this.second);
            // A repeated report of the same severity changes nothing, so it neither pauses again
            // nor restarts.
            if (severity == service.frameStats) {
               return;
            }

            service.frameStats = severity;
            // Severity is compared by enum order, so CRITICAL and anything ranked above it pause
            // frame generation.
            if (severity.compareTo(Severity.CRITICAL) >= 0) {
               service.pauseFrameGenForMemory();
               return;
            }

            // Resumes only when the pause came from memory, pressure is back to MODERATE or lower,
            // and both the service and frame generation are still meant to run. The flag is
            // cleared before restarting.
            if (service.pausedForMemory && severity.compareTo(Severity.MODERATE) <= 0 && service.serviceStarted && service.frameGenRunning) {
               service.pausedForMemory = false;
               service.ensureFrameGenActive("memory_pressure_recovered");
            }
            return;
         }
         case 7: {
            RecyclerView recyclerView = (RecyclerView)((RecyclerView)this.first);
            MutableIntHolder position = (MutableIntHolder)((MutableIntHolder)this.second);
            // The holder is null when the item at that position is not laid out; each missing step
            // just returns.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position.value);
            if (viewHolder == null) {
               return;
            }

            View itemView = viewHolder.itemView;
            if (itemView == null) {
               return;
            }

            View button = (View)((Button)itemView.findViewById(NPFog.d(2092633125)));
            if (button == null) {
               return;
            }

            button.requestFocus();
            return;
         }
         case 8:
            throw new IllegalStateException("SwitchRunnable kind 8 stays out of the build (SwitchRunnableInternals.java)");
         case 9: {
            java.util.concurrent.Callable supplier = (java.util.concurrent.Callable)this.first;
            TaskCompletionSource completion = (TaskCompletionSource)this.second;
            // Any Exception from the supplier becomes the task's failure, so the task is completed
            // either way.
            try {
               completion.setResult(supplier.call());
            } catch (Exception e) {
               completion.setException(e);
            }
            return;
         }
         case 10:
            throw new IllegalStateException("SwitchRunnable kind 10 stays out of the build (SwitchRunnableInternals.java)");
         case 11:
            throw new IllegalStateException("SwitchRunnable kind 11 stays out of the build (SwitchRunnableInternals.java)");
         case 12:
            ((JobService)((JobInfoSchedulerService)this.first)).jobFinished((JobParameters)((JobParameters)this.second), false);
            return;
         case 13:
            throw new IllegalStateException("moved to LinkedSetCheck");
         case 14:
            throw new IllegalStateException("SwitchRunnable kind 14 stays out of the build (SwitchRunnableInternals.java)");
         case 15:
            throw new IllegalStateException("SwitchRunnable kind 15 stays out of the build (SwitchRunnableInternals.java)");
         case 16:
            throw new IllegalStateException("SwitchRunnable kind 16 stays out of the build (SwitchRunnableInternals.java)");
         case 17:
            throw new IllegalStateException("SwitchRunnable kind 17 stays out of the build (SwitchRunnableInternals.java)");
         case 18:
            throw new IllegalStateException("moved to ImageReaderPipelineDispatch");
         case 19: {
            Surface surface = (Surface)this.first;
            SurfaceTexture texture = (SurfaceTexture)this.second;
            // The Surface is released before the SurfaceTexture it was built on.
            surface.release();
            texture.release();
            return;
         }
         case 20:
            throw new IllegalStateException("SwitchRunnable kind 20 stays out of the build (SwitchRunnableInternals.java)");
         case 21: {
            NextAppOfferActivity activity = (NextAppOfferActivity)this.first;
            com.android.billingclient.api.BillingFlowParams editor = (com.android.billingclient.api.BillingFlowParams)this.second;
            // Does nothing once the activity is inactive or when no handler is set.
            if (activity.isActive()) {
               com.android.billingclient.api.BillingClient handler = activity.billingClient;
               if (handler == null) {
                  return;
               }

               handler.launchBillingFlow(activity, editor);
            }
            return;
         }
         case 22: {
            Button button = (Button)this.first;
            Action action = (Action)this.second;
            button.requestFocus();
            // Focus is always requested; the action is optional.
            if (action != null) {
               action.invoke();
               return;
            }
            break;
         }
         case 23:
            throw new IllegalStateException("SwitchRunnable kind 23 stays out of the build (SwitchRunnableInternals.java)");
         case 24:
            throw new IllegalStateException("SwitchRunnable kind 24 stays out of the build (SwitchRunnableInternals.java)");
         case 25: {
            WorkProcessor processor = (WorkProcessor)this.first;
            androidx.work.impl.model.WorkGenerationalId delegate = (androidx.work.impl.model.WorkGenerationalId)this.second;
            ArrayList copyOfExecutionListeners;
            // Listeners are copied under the lock and called outside it. A listener can then add
            // or remove listeners without holding the lock or breaking the iteration.
            synchronized (processor.lock) {
               copyOfExecutionListeners = new ArrayList(processor.executionListeners);
            }

            int size = copyOfExecutionListeners.size();
            for (int i = 0; i < size; i++) {
               androidx.work.impl.ExecutionListener listener = (androidx.work.impl.ExecutionListener)copyOfExecutionListeners.get(i);
               listener.onExecuted(delegate, false);
            }
            break;
         }
         case 26:
            throw new IllegalStateException("SwitchRunnable kind 26 stays out of the build (SwitchRunnableInternals.java)");
         case 27:
            throw new IllegalStateException("SwitchRunnable kind 27 stays out of the build (SwitchRunnableInternals.java)");
         case 28: {
            SubscriptionActivity activity = (SubscriptionActivity)this.first;
            BillingResult billingResult = (BillingResult)this.second;
            if (activity.isActive()) {
               Context context = SubscriptionPageNamesKt.getAppContext(activity);
               billingResult.getClass();
               context.getClass();
               String message = BillingText.describe(context, billingResult.getResponseCode());
               int debugCode = billingResult.getOnPurchasesUpdatedSubResponseCode();
               // Debug codes 1 and 2 each append their own extra text to the message; other codes
               // leave it unchanged.
               if (debugCode != 1) {
                  if (debugCode == 2) {
                     String detail = context.getString(NPFog.d(2091191459));
                     message = Errors.join(message, " ", detail);
                  }
               } else {
                  String detail = context.getString(NPFog.d(2091191484));
                  message = Errors.join(message, " ", detail);
               }

               EqualizerBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               CoordinatorLayout root = (CoordinatorLayout)binding.root;
               root.getClass();
               Snackbar snackbar = Snackbar.make((Context)null, root, (CharSequence)message, 0);
               View anchor = ViewUtils3.findAnchorView(root);
               if (anchor != null) {
                  snackbar.setAnchorView(anchor);
               }

               binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               snackbar.setAnchorView((LinearLayout)binding.footer);
               snackbar.show();
            }
            return;
         }
         default: {
            // Fills in plan prices, then shows the trial card for the monthly plan if it has a free phase.
            SubscriptionActivity activity = (SubscriptionActivity)this.first;
            ProductDetails product = (ProductDetails)this.second;
            if (activity.isActive()) {
               List plans = product.getSubscriptionOfferDetails();
               if (plans != null) {
                  int size = plans.size();
                  for (int i = 0; i < size; i++) {
                     ProductDetails.SubscriptionOfferDetails plan = (ProductDetails.SubscriptionOfferDetails)plans.get(i);
                     String planId = plan.getBasePlanId();
                     // The price comes from the first phase, so a plan with an empty phase list
                     // throws here.
                     String price = ((ProductDetails.PricingPhase)plan.getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                     price.getClass();
                     List phaseList = plan.getPricingPhases().getPricingPhaseList();
                     // Walks the phases from the end and keeps the last one with a count above
                     // zero. Its period is stored under the plan id.
                     ListIterator iterator = phaseList.listIterator(phaseList.size());

                     ProductDetails.PricingPhase lastPaidPhase = null;
                     while (iterator.hasPrevious()) {
                        ProductDetails.PricingPhase candidate = (ProductDetails.PricingPhase)iterator.previous();
                        if (candidate.getPriceAmountMicros() > 0L) {
                           lastPaidPhase = candidate;
                           break;
                        }
                     }

                     if (lastPaidPhase != null) {
                        String period = lastPaidPhase.getBillingPeriod();
                        if (period != null) {
                           activity.planCodes.put(planId, period);
                        }
                     }

                     // Only these three plan ids update a button; any other plan affects just
                     // priceMap.
                     if (Intrinsics.areEqual(planId, "monthly")) {
                        EqualizerBinding binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        Button monthlyButton = (Button)binding.monthly;
                        Typeface typeface = ButtonLabels.typeface;
                        String label = activity.getString(NPFog.d(2091190703));
                        label.getClass();
                        ButtonLabels.setLabel(monthlyButton, label, price, new LabelStyle((byte)2));
                     } else if (Intrinsics.areEqual(planId, PeriodConstants.planId())) {
                        EqualizerBinding binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        Button annualButton = (Button)binding.annual;
                        Typeface typeface = ButtonLabels.typeface;
                        String label = activity.getString(NPFog.d(2091190682));
                        label.getClass();
                        ButtonLabels.setLabel(annualButton, label, price, new LabelStyle((byte)2));
                     } else if (Intrinsics.areEqual(planId, "yearly")) {
                        EqualizerBinding binding = activity.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }

                        Button yearlyButton = (Button)binding.yearly;
                        Typeface typeface = ButtonLabels.typeface;
                        String label = activity.getString(NPFog.d(2091190658));
                        label.getClass();
                        ButtonLabels.setLabel(yearlyButton, label, price, new LabelStyle((byte)2));
                     }
                  }
               }

               // The purchase starts before the trial card is decided. When trialHidden is set,
               // the card is hidden whatever the plans contain.
               activity.startPurchase();
               if (activity.trialHidden) {
                  EqualizerBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ((CardView)binding.trialCard).setVisibility(8);
                  return;
               }

               List allPlans = product.getSubscriptionOfferDetails();
               ProductDetails.SubscriptionOfferDetails monthlyPlan = null;
               if (allPlans != null) {
                  int size = allPlans.size();
                  for (int i = 0; i < size; i++) {
                     ProductDetails.SubscriptionOfferDetails candidate = (ProductDetails.SubscriptionOfferDetails)allPlans.get(i);
                     if (Intrinsics.areEqual(candidate.getBasePlanId(), "monthly")) {
                        monthlyPlan = candidate;
                        break;
                     }
                  }
               }

               ProductDetails.PricingPhase trialPhase = null;
               if (monthlyPlan != null) {
                  List phaseList = monthlyPlan.getPricingPhases().getPricingPhaseList();
                  int size = phaseList.size();
                  for (int i = 0; i < size; i++) {
                     ProductDetails.PricingPhase candidate = (ProductDetails.PricingPhase)phaseList.get(i);
                     // The first monthly phase with a count of 0 is taken as the trial.
                     if (candidate.getPriceAmountMicros() == 0L) {
                        trialPhase = candidate;
                        break;
                     }
                  }
               }

               if (trialPhase != null) {
                  // The period's last character is its unit; the characters between the first and last are its count.
                  String period = trialPhase.getBillingPeriod();
                  period.getClass();
                  char unit = StringUtils.lastChar(period);
                  // For "P7D" the unit is 'D' and the amount is 7, giving the days plural. A
                  // one-character period throws from substring, and a non-numeric count becomes 0.
                  Integer parsed = kotlin.text.StringsKt.toIntOrNull(period.substring(1, period.length() - 1), 10);
                  int amount;
                  if (parsed != null) {
                     amount = parsed;
                  } else {
                     amount = 0;
                  }

                  String duration;
                  if (unit != 'D') {
                     if (unit != 'M') {
                        if (unit != 'W') {
                           // Any other unit, such as 'Y', leaves the duration empty.
                           duration = "";
                        } else {
                           duration = activity.getResources().getQuantityString(R.plurals.weeks, amount, amount);
                           duration.getClass();
                        }
                     } else {
                        duration = activity.getResources().getQuantityString(R.plurals.months, amount, amount);
                        duration.getClass();
                     }
                  } else {
                     duration = activity.getResources().getQuantityString(R.plurals.days, amount, amount);
                     duration.getClass();
                  }

                  EqualizerBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ((com.torlelio.nextui.elements.TextView)binding.trialText).setText((CharSequence)activity.getString(R.string.subscription_trial_txt, duration));
                  EqualizerBinding cardBinding = activity.binding;
                  if (cardBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ((CardView)cardBinding.trialCard).setVisibility(0);
               } else {
                  EqualizerBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ((CardView)binding.trialCard).setVisibility(8);
               }
            }
            break;
         }
      }

   }
}
