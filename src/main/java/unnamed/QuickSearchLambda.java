/*
 * One Function0 whose kind picks the task for a QuickSearchActivity: 0 builds its
 * QuickSearchDelegate, 1 its QuickSearchResults, 2 reports private mode, and any other kind opens
 * a new tab.
 */
package unnamed;
import unnamed.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

public final class QuickSearchLambda implements Function0<Object> {
   public final byte kind;
   public final QuickSearchActivity activity;

   public QuickSearchLambda(QuickSearchActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      QuickSearchActivity activity = this.activity;
      switch(kind) {
         case 0: {
            int companion = QuickSearchActivity.INITIAL_STATE;
            return new QuickSearchDelegate(activity);
         }
         case 1: {
            SlotBinding binding = activity.binding;
            if(binding == null) {
               // binding must be set before kind 1 runs; otherwise this throws
               // UninitializedPropertyAccessException naming binding.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            CoordinatorLayout root = (CoordinatorLayout)binding.timestamp;
            // Refers to revealBrowserSurface by name and JVM signature, a no-argument void method,
            // while the kind 3 instance below becomes the second callback and runs the default
            // branch.
            ActionInvoker2 reveal = new ActionInvoker2(0, activity, QuickSearchActivity.class, "revealBrowserSurface", "revealBrowserSurface()V", 0, (byte) 17);
            QuickSearchLambda onReveal = new QuickSearchLambda(activity, (byte) 3);
            return new QuickSearchResults(activity, root, reveal, onReveal);
         }
         case 2:
            return activity.isPrivateMode();
         default: {
            int companion = QuickSearchActivity.INITIAL_STATE;
            activity.openInNewTab(null);
            // The new tab is opened either way; the tabs view is shown only while the activity is
            // neither finishing nor destroyed.
            if(!activity.isFinishing() && !activity.isDestroyed()) {
               activity.showTabsView();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
