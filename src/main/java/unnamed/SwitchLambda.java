/*
 * Runs one of three bodies in invoke, chosen by the selector byte, and reads the two captured
 * objects as different types for each selector. Selector 1 launches a coroutine task for a storage
 * fragment. Selector 7 stores a terms link on an offer activity, and selector 8 finds a view by
 * id. Every other selector throws.
 */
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

/**
 * Several single-argument callbacks merged into one class; the selector byte picks the body.
 */
public final class SwitchLambda implements Function1 {
   /**
    * Picks the case in invoke; first and second must have the types that case casts them to, or
    * invoke throws ClassCastException.
    */
   public final byte switching_field;
   public final Object first;
   public final Object second;

   public SwitchLambda(Object first, Object second, byte switchingField) {
      this.switching_field = switchingField;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object argument) {
      byte selector = this.switching_field;
      Object result = null;
      switch (selector) {
         case 0: case 2: case 3: case 4: case 5: case 6: case 9: case 10: default:
            throw new IllegalStateException("moved to SwitchLambdaKinds");
         case 1: {
            StorageFragment fragment = (StorageFragment) this.first;
            FileInfo fileInfo = (FileInfo) this.second;
            String name = (String) argument;
            // Rejects a null name with NullPointerException before anything is launched.
            name.getClass();
            // Runs a SuspendTask built from the fragment, file info and name on the main
            // dispatcher, within the fragment's lifecycle coroutine scope.
            CoroutineLauncher.launch(LifecycleScopes.coroutineScope(fragment.getLifecycle()), Dispatchers.getMain(),
                  null, new SuspendTask(fragment, fileInfo, name, null, (byte) 4), 2);
            return Unit.INSTANCE;
         }
         case 7: {
            SubscriptionOfferActivity activity = (SubscriptionOfferActivity) this.first;
            String termsUrl = (String) this.second;
            // A false argument replaces the captured link with the path of the bundled terms
            // asset, and true keeps the captured link. A null argument fails on unboxing.
            if (!(Boolean) argument) {
               termsUrl = LegalLinksKt.assetPath(activity, "legal/terms-of-use.txt").toString();
               termsUrl.getClass();
            }
            activity.pendingValue = termsUrl;
            return Unit.INSTANCE;
         }
         case 8: {
            View root = (View) this.first;
            AppCompatActivity activity = (BaseActivity) this.second;
            int viewId = (Integer) argument;
            View view;
            // Searches the given root first and falls back to the activity when root is null or
            // lacks the id; the result can still be null.
            if (root != null) {
               view = root.findViewById(viewId);
               if (view != null) {
                  return view;
               }
            }
            view = activity.findViewById(viewId);
            return view;
         }
      }
   }
}
