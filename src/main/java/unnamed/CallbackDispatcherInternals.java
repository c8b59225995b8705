package unnamed;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.snackbar.Snackbar;
import unnamed.CoroutineLauncher;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.system.OsConstants;
import android.util.Log;
import androidx.appcompat.widget.TooltipCompat;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;
import com.google.android.material.internal.CheckableImageButton;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.ClearBrowsingDataAdvancedActivity;
import com.torlelio.superapp.app.settings.fragment.SearchSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.SitePermissionDetailFragment;
import com.torlelio.superapp.app.settings.fragment.SiteSettingsAllSitesFragment;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;
import com.torlelio.superapp.features.barcodescanner.ScannerActivity;
import com.torlelio.superapp.features.devicecare.fragment.StorageFragment;
import com.torlelio.superapp.features.devicecare.fragment.security.WifiSecurityFragment;
import com.torlelio.superapp.features.webapp.WebAppActivity;
import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import np.NPFog;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The kinds R8 merged into CallbackDispatcher besides the app's activity-result and preference
 * callbacks, split out of CallbackDispatcher.java so that those compile: androidx.core's window
 * insets animation monitor (D), Material's password toggle tooltip (a), Guava's Splitter iterator
 * (c), the datatransport store's cleanup (f, kind 12 and default), a GMS Tasks latch (g), the
 * camera-pipe image reader callbacks (j: kind 0 = ImageReaderPipeline's counter, else the ZSL ring
 * buffer), the GMS Task completion (onComplete: kinds 15, 18 = FirebaseMessageBinder, default),
 * the manage screen's purchases result (e: moved on to ManagePurchasesListener, money, s8) and the search bar's scroll check (scheduleScrollCheck: nothing calls
 * it, SearchBarInsets has none of its fields). They name the libraries' private classes (zu3, x6,
 * fb5, av8, bv7, kj7, ki7, pkb, av3, qf8, ...), which exist nowhere in the tree.
 * j and onComplete went back to CallbackDispatcher: first-commit ImageReaderPipeline (kind 0) and
 * FirebaseMessageBinder (kind 18) build them. s8b: j's kind 0 is now its own class ImageIncomingListener (which
 * ImageReaderPipeline builds), j's default (the ZSL ring buffer, built nowhere) stands below again.
 * This file is not in compile-list.txt and stays out of the build.
 */
public abstract class CallbackDispatcherInternals implements ActivityResultCallback, zu3, x6, fb5, Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener, ji7, k31, w86, fn5, sk7, uu7, re1, rn5 {
    public byte kind;
    public Object target;

    @Override
    public av8 D(View view, av8 windowInsets) {
        bv7 monitor = (bv7) this.target;
        ArrayList callbacks = monitor.b;
        wu8 impl = windowInsets.a;
        s14 insets = s14.b(impl.h(519), impl.h(64));
        s14 insetsIgnoringVisibility = s14.b(impl.i(519), impl.i(64));
        // Callbacks run only when either inset value changed, so repeated identical insets
        // dispatch nothing.
        if (!insets.equals(monitor.c) || !insetsIgnoringVisibility.equals(monitor.d)) {
            monitor.c = insets;
            monitor.d = insetsIgnoringVisibility;
            // Walks by index from the last callback down, so a callback that removes itself during
            // c() does not cause the next one to be skipped.
            for (int size = callbacks.size() - 1; size >= 0; size--) {
                w66 callback = (w66) callbacks.get(size);
                callback.c = insets;
                callback.d = insetsIgnoringVisibility;
                callback.c();
            }
        }
        // Returns the same insets object without consuming any of it.
        return windowInsets;
    }

    @Override
    public void a() {
        kj7 delegate = (kj7) this.target;
        CheckableImageButton checkableImageButton = delegate.d;
        TooltipCompat.setTooltipText(checkableImageButton, checkableImageButton.getContentDescription());
    }

    @Override
    public final Iterator c(ki7 splitter, CharSequence charSequence) {
        return new fi7(splitter, charSequence, (z21) this.target);
    }

    public final void scheduleScrollCheck(NestedScrollView nsv, int current, int previous) {
        SearchBarInsets searchBarInsets = (SearchBarInsets) this.target;
        // Only changes on tracked scroll views count. The pending hide is removed before reveal,
        // so at most one hide is ever queued. It is re-posted 1000 ms later unless the view is
        // pinned.
        if (current != previous) {
            AbstractCollection scrollViews = searchBarInsets.scrollViews;
            ViewAnimationTask hideTask = searchBarInsets.hideTask;
            View view = searchBarInsets.view;
            if (scrollViews.contains(nsv)) {
                view.removeCallbacks(hideTask);
                searchBarInsets.reveal();
                if (!searchBarInsets.pinnedViews.contains(nsv)) {
                    view.postDelayed(hideTask, 1000L);
                }
            }
        }
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 12: {
                au6 store = ((qf8) this.target).i;
                SQLiteDatabase database = store.d();
                // Both statements share one transaction, so dropped rows are cleared only together
                // with the timestamp update. endTransaction in finally rolls back if either
                // statement throws.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The timestamp from store.b.a() is concatenated into the SQL text.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.a()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                h37 initializer = (h37) this.target;
                for (k60 context : (Iterable<k60>) ((au6) initializer.c).g(new se4((byte) 27))) {
                    ((wp) initializer.d).B(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final Object g(pkb task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    /** CallbackDispatcher's image listener default (the ZSL ring buffer's image intake; built nowhere), moved here (s8b). */
    public void onImageAvailable(androidx.camera.core.impl.ImageReaderProxy imageReader) {
        switch (this.kind) {
            default: {
                fz8 control = (fz8) this.target;
                try {
                    // Kept images are those whose capture result shows locked or passive focus and
                    // both other states converged. All other images are closed here; kept ones are
                    // owned by the ring buffer.
                    androidx.camera.core.ImageProxy image = imageReader.acquireLatestImage();
                    if (image == null) {
                        return;
                    }
                    en7 ringBuffer = control.c;
                    androidx.camera.core.ImageInfo imageInfo = image.getImageInfo();
                    androidx.camera.core.impl.CameraCaptureResult captureResult = imageInfo instanceof androidx.camera.core.internal.CameraCaptureResultImageInfo ? ((androidx.camera.core.internal.CameraCaptureResultImageInfo) imageInfo).getCameraCaptureResult() : null;
                    if (captureResult != null) {
                        if (captureResult.getAfState() == androidx.camera.core.impl.CameraCaptureMetaData.AfState.LOCKED_FOCUSED || captureResult.getAfState() == androidx.camera.core.impl.CameraCaptureMetaData.AfState.PASSIVE_FOCUSED) {
                            if (captureResult.getAeState() == androidx.camera.core.impl.CameraCaptureMetaData.AeState.CONVERGED) {
                                if (captureResult.getAwbState() == androidx.camera.core.impl.CameraCaptureMetaData.AwbState.CONVERGED) {
                                    Object evicted = null;
                                    synchronized (ringBuffer.c) {
                                        // The ring holds at most three images. The oldest is taken
                                        // out under the lock and closed after the lock is
                                        // released.
                                        if (((ArrayDeque) ringBuffer.b).size() >= 3) {
                                            evicted = ringBuffer.k();
                                        }
                                        ((ArrayDeque) ringBuffer.b).addFirst(image);
                                    }
                                    if (evicted != null) {
                                        ((androidx.camera.core.ImageProxy) evicted).close();
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    image.close();
                    return;
                } catch (IllegalStateException unused) {
                    if (Log.isLoggable("CXCP", 6)) {
                        Log.e("CXCP", "Failed to acquire latest image");
                        return;
                    }
                    return;
                }
            }
        }
    }
}
