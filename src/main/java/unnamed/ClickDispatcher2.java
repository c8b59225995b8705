/*
 * Runs one of several small deferred UI and lifecycle actions, chosen by the kind byte given at
 * construction and applied to the target object. run() casts target to the type each kind expects,
 * so a mismatched pair throws ClassCastException when run. Most branches first check that their
 * activity or view is still usable. They then focus a field, show a snackbar, restyle a toolbar,
 * step an indicator animation, cancel a job, move an overlay window, enable an orientation
 * listener or collapse an app bar.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.torlelio.nextui.elements.SearchBar;
import com.torlelio.nextui.elements.SearchView;
import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseNavigationActivity;
import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.app.settings.homemenu.HomeMenuEditorActivity;
import com.torlelio.superapp.app.subscription.SubscriptionActivity;
import com.torlelio.superapp.app.subscription.SubscriptionOfferActivity;
import com.torlelio.superapp.app.subscription.upgrade.NextAppOfferActivity;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;
import com.onesignal.notifications.activities.NotificationOpenedActivityHMS;
import com.onesignal.common.AndroidUtils;
import com.onesignal.notifications.activities.NotificationOpenedActivityBase;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import np.NPFog;

import org.chromium.net.impl.JavaUploadDataSinkBase;

public final class ClickDispatcher2 implements Runnable {
    /**
     * Selects the branch in run and stays fixed for the instance's life.
     */
    public final byte kind;
    /**
     * Receives the action; its runtime type must match kind.
     */
    public final Object target;

    public ClickDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Stays null unless the indicator's move tween is running, so moveProgress is left alone
        // on frames after the move ends.
        Number progress = null;
        switch (this.kind) {
            case 0: {
                HistoryActivity activity = (HistoryActivity) this.target;
                int defaultValue = HistoryActivity.DEFAULT_VALUE;
                // A finishing or destroyed activity gets no focus request, because that screen is
                // going away.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                SearchBinding searchBinding = activity.searchBinding;
                if (searchBinding == null) {
                    // The Kotlin helper always throws; the throw after it only ends the branch for
                    // the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("searchBinding");
                    throw null;
                }

                ((SearchBar) searchBinding.searchBar).requestFocus();
                return;
            }
            case 1:
                throw new IllegalStateException("ClickDispatcher2 kind 1 stays out of the build (ClickDispatcher2Internals.java)");
            case 2:
                throw new IllegalStateException("ClickDispatcher2 kind 2 stays out of the build (ClickDispatcher2Internals.java)");
            case 3:
                throw new IllegalStateException("ClickDispatcher2 kind 3 stays out of the build (ClickDispatcher2Internals.java)");
            case 4:
                throw new IllegalStateException("ClickDispatcher2 kind 4 stays out of the build (ClickDispatcher2Internals.java)");
            case 5: {
                MaterialToolbar toolbar = (MaterialToolbar) this.target;
                // A toolbar with no recorded style returns at once. Otherwise the style's ordinal
                // goes through the switch table: 1 applies background and foreground, 2 applies
                // foreground only, and any other value calls throwFailure.
                SurfaceStyle style = (SurfaceStyle) SurfaceStyler.styles.get(toolbar);
                int mapped;
                if (style == null) {
                    mapped = -1;
                } else {
                    mapped = EnumOrdinalMap.$SwitchMap$unnamed$SurfaceStyle[style.ordinal()];
                }

                if (mapped == -1) {
                    return;
                }

                if (mapped == 1) {
                    SurfaceStyler.applyBackground(toolbar);
                    SurfaceStyler.applyForeground(toolbar);
                    return;
                }

                if (mapped == 2) {
                    SurfaceStyler.applyForeground(toolbar);
                    return;
                }

                ExceptionThrowers.throwFailure();
                return;
            }
            case 6:
                GlassBackdropLayout.settleForeground((GlassBackdropLayout) this.target);
                return;
            case 7: {
                // One animation frame: advance the move tween, then the fade spring, redraw, and
                // post the frame callback again while either is still moving.
                SelectionIndicator indicator = (SelectionIndicator) this.target;
                View hostView = indicator.hostView;
                TimedSpring fade = indicator.fadeAnimation;
                // Both springs use one timestamp, so they advance on the same clock within a
                // frame.
                long now = SystemClock.uptimeMillis();
                ProgressTween move = indicator.moveAnimation;
                if (move.running) {
                    // The spring advances by the milliseconds since the previous frame, and
                    // lastFrameTime is updated so the next frame measures from now.
                    SpringState state = move.interpolator.advance(now - move.lastFrameTime);
                    move.lastFrameTime = now;
                    float start = move.start;
                    float distance = move.end - start;
                    float fraction = state.value;
                    // Interpolates linearly by the spring's fraction: start 10, end 50 and
                    // fraction 0.5 give 30; a fraction above 1 overshoots past end.
                    float value = distance * fraction + start;
                    // The move ends only when the spring has reached 1 and stopped; a fraction at
                    // or past 1 with velocity still nonzero keeps it running.
                    if (fraction >= 1.0F && state.velocity == 0.0F) {
                        move.running = false;
                    }
                    progress = value;
                }

                if (progress != null) {
                    indicator.moveProgress = progress.floatValue();
                }

                if (!move.running) {
                    ClampedSpring spring = (ClampedSpring) fade.spring;
                    // Once the move is done, the fade spring's position goes to 0. Resetting
                    // lastFrameTime makes the advance below see zero elapsed time on this frame
                    // instead of time counted from an older frame.
                    if (spring.position != 0.0F) {
                        spring.setPosition(0.0F);
                        fade.lastFrameTime = now;
                    }
                }

                ClampedSpring spring = (ClampedSpring) fade.spring;
                SpringState fadeState = spring.advance(now - fade.lastFrameTime);
                fade.lastFrameTime = now;
                boolean fading = true;
                // Fading is over when the spring's value equals its position and its velocity is
                // zero.
                if (fadeState.value == spring.position && fadeState.velocity == 0.0F) {
                    fading = false;
                }

                // The host view is redrawn every frame, including the last, so it shows the final
                // values.
                hostView.invalidate();
                // When both are idle, the loop ends by clearing frameScheduled; otherwise
                // frameCallback is posted for the next animation frame.
                if (!move.running && !fading) {
                    indicator.frameScheduled = false;
                } else {
                    hostView.postOnAnimation(indicator.frameCallback);
                }

                return;
            }
            case 8: {
                CoroutineJob job = (CoroutineJob) this.target;
                // A null job is skipped; cancelInternal gets a null cause.
                if (job != null) {
                    job.cancelInternal(null);
                }

                return;
            }
            case 9: {
                MetricsOverlayController controller = (MetricsOverlayController) this.target;
                View fpsView = controller.fpsView;
                if (fpsView != null) {
                    WindowManager.LayoutParams params = controller.fpsLayoutParams;
                    // The window is updated only when layout params exist and adjustPosition
                    // returns true; a failure from the window manager is logged, not thrown.
                    if (params != null && controller.adjustPosition(params)) {
                        try {
                            controller.windowManager.updateViewLayout(fpsView, params);
                        } catch (Exception e) {
                            Log.e("MetricsOverlayController", "updateFpsViewPosition: failed", e);
                        }
                    }
                }

                return;
            }
            case 10:
                ((Callback4) this.target).invoke();
                return;
            case 11: {
                // Shows the subscription-not-found message in a snackbar on the binding's root,
                // unless the activity is no longer active.
                NextAppOfferActivity activity = (NextAppOfferActivity) this.target;
                int defaultIndex = NextAppOfferActivity.DEFAULT_INDEX;
                if (!activity.isActive()) {
                    return;
                }

                OfferBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                CoordinatorLayout root = (CoordinatorLayout) binding.root;
                // These getClass() calls, here and below, only throw NullPointerException early on
                // a null value.
                root.getClass();
                String message = activity.getString(R.string.subscription_not_found);
                message.getClass();
                Snackbar snackbar = Snackbar.make(null, root, message, 0);
                // setAnchorView keeps a single anchor, so the binding's shutDownFlag layout set
                // below replaces any anchor found here.
                View anchor = ViewUtils3.findAnchorView(root);
                if (anchor != null) {
                    snackbar.setAnchorView(anchor);
                }

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                snackbar.setAnchorView((LinearLayout) binding.shutDownFlag);
                snackbar.show();
                return;
            }
            case 12: {
                // Finishes the notification-opening activity unless it is already destroyed or
                // finishing, so finish is not called twice.
                Activity activity = (NotificationOpenedActivityBase) this.target;
                AndroidUtils.INSTANCE.getClass();
                activity.getClass();
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }

                activity.finish();
                return;
            }
            case 13: {
                // Uses the same finish guard as kind 12, for this other activity type.
                Activity activity = (NotificationOpenedActivityHMS) this.target;
                AndroidUtils.INSTANCE.getClass();
                activity.getClass();
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }

                activity.finish();
                return;
            }
            case 14:
                throw new IllegalStateException("ClickDispatcher2 kind 14 stays out of the build (ClickDispatcher2Internals.java)");
            case 15: {
                QuickSearchActivity activity = (QuickSearchActivity) this.target;
                int initialState = QuickSearchActivity.INITIAL_STATE;
                // Mode type 4 is the television UI mode. Only in that mode is the active tab
                // fragment, if any, asked to post its TV focus.
                Object systemService = activity.getSystemService("uimode");
                systemService.getClass();
                if (((UiModeManager) systemService).getCurrentModeType() == 4) {
                    BrowserTabFragment fragment = activity.getActiveTabFragment();
                    if (fragment != null) {
                        fragment.postTelevisionFocus();
                    }
                }

                return;
            }
            case 16: {
                RotationProvider provider = (RotationProvider) this.target;
                // Under the provider's lock, the listener is enabled only when the provider is not
                // started and has listeners. It is created the first time it is needed and kept in
                // orientationSource for later runs.
                synchronized (provider.lock) {
                    if (!provider.started && !provider.listeners.isEmpty()) {
                        OrientationEventListener listener = provider.orientationSource;
                        if (listener == null) {
                            Context context = provider.appContext;
                            listener = provider.orientationSource = new RotationListener(provider, context);
                        }

                        listener.enable();
                    }
                }

                return;
            }
            // Kinds 17, 18 and 22 only move input focus to their target.
            case 17:
                ((EditText) this.target).requestFocus();
                return;
            case 18:
                ((SearchView) this.target).requestSearchFocus();
                return;
            case 19: {
                // Collapses the settings app bar without animation; if the helper or app bar is
                // missing, nothing happens.
                BaseNavigationActivity activity = (SettingsActivity) this.target;
                int flags = SettingsActivity.NO_FLAGS;
                ToolbarHelper helper = activity.toolbarHelper;
                if (helper != null) {
                    com.google.android.material.appbar.AppBarLayout appBar = helper.appBarLayout;
                    if (appBar != null) {
                        appBar.setExpanded(false, false);
                    }
                }

                return;
            }
            case 20:
                throw new IllegalStateException("ClickDispatcher2 kind 20 stays out of the build (ClickDispatcher2Internals.java)");
            case 21:
                throw new IllegalStateException("ClickDispatcher2 kind 21 stays out of the build (ClickDispatcher2Internals.java)");
            case 22:
                ((TextInputEditText) this.target).requestFocus();
                return;
            case 23:
                throw new IllegalStateException("ClickDispatcher2 kind 23 stays out of the build (ClickDispatcher2Internals.java)");
            case 24: {
                // Asks the input method manager, with no flags, to show the soft keyboard for this
                // view.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 25:
                throw new IllegalStateException("ClickDispatcher2 kind 25 stays out of the build (ClickDispatcher2Internals.java)");
            case 26: {
                // Follows the same snackbar flow as kind 11, for the subscription offer activity.
                SubscriptionOfferActivity activity = (SubscriptionOfferActivity) this.target;
                int defaultIndex = SubscriptionOfferActivity.DEFAULT_INDEX;
                if (!activity.isActive()) {
                    return;
                }

                OfferBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                CoordinatorLayout root = (CoordinatorLayout) binding.root;
                root.getClass();
                String message = activity.getString(R.string.subscription_not_found);
                message.getClass();
                Snackbar snackbar = Snackbar.make(null, root, message, 0);
                View anchor = ViewUtils3.findAnchorView(root);
                if (anchor != null) {
                    snackbar.setAnchorView(anchor);
                }

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                snackbar.setAnchorView((LinearLayout) binding.shutDownFlag);
                snackbar.show();
                return;
            }
            case 27:
                ((NestedScrollView) this.target).requestLayout();
                return;
            case 28:
                throw new IllegalStateException("ClickDispatcher2 kind 28 stays out of the build (ClickDispatcher2Internals.java)");
            default:
                throw new IllegalStateException("ClickDispatcher2 kind " + this.kind + " stays out of the build (ClickDispatcher2Internals.java)");
        }
    }
}
