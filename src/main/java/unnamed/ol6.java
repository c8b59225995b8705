/*
 * Helpers that connect a framework Activity to androidx lifecycle dispatch: a pushes one event
 * into the activity's LifecycleRegistry, and b installs ReportFragment-based lifecycle reporting.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ol6 {
    public static void a(Activity activity, final Lifecycle.Event observer) {
        observer.getClass();
        // Activities that are not LifecycleOwners, or whose lifecycle is not a LifecycleRegistry,
        // are left untouched.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(observer);
            }
        }
    }

    public static void b(Activity activity) {
        // On API 29 and later the activity lifecycle callbacks are registered as well; the report
        // fragment is still added on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            AndroidApiHelper.registerLifecycleCallbacks(activity, new ReportFragment.LifecycleCallbacks());
        }
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag check stops a repeated call from adding a second fragment, and
        // executePendingTransactions attaches the fragment at once rather than on a later pass.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
