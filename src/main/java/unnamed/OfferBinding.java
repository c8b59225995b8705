/*
 * Serves several unrelated roles in one class, chosen by the constructor. Two static inflaters
 * build view bindings for an upgrade offer screen and a subscription offer screen. Other
 * constructors hold a plain view set, ProviderWrapper objects, or a component whose switching
 * providers back getSdkSession and getSdkService. The camera constructor uses the same fields for
 * a camera factory: it resolves the usable camera ids and keeps them in a set guarded by a lock
 * object and an atomic shutdown flag. Callers can then read that set or open a camera by id.
 */
package unnamed;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.ButtonToggleGroup;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.CircularProgressIndicator;
import com.torlelio.nextui.elements.LoadingIndicator;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OfferBinding implements SdkSessionProvider, ValueProvider2 {
    // Selects which role this instance plays; each constructor sets its own value.
    public final byte variant;
    /**
     * Every field is typed Object because what it holds depends on the variant; for example,
     * stateLock is a plain lock object in variant 2 but the yearly button in variant 0.
     */
    public Object root;
    public Object subscriptionButton;
    public Object shutDownFlag;
    public Object layout;
    public Object closeOffer;
    public Object progress;
    public Object secondaryText;
    public Object primaryText;
    public Object planGroup;
    public Object stateLock;

    /**
     * Only variant is set here; every other field stays null.
     */
    public OfferBinding() {
        this.variant = (byte) 5;
    }

    /**
     * Used by inflateSubscriptionOffer. root and layout get the same CoordinatorLayout,
     * subscriptionButton the monthly button, stateLock the subscription button, shutDownFlag the
     * button row and secondaryText the trial text.
     */
    public OfferBinding(CoordinatorLayout root, ShapeableImageView closeOffer, CoordinatorLayout layout, Button subscriptionButton, ButtonToggleGroup planGroup, TextView primaryText, LoadingIndicator progress, Button stateLock, LinearLayout shutDownFlag, TextView secondaryText) {
        this.variant = (byte) 1;
        this.root = root;
        this.closeOffer = closeOffer;
        this.layout = layout;
        this.subscriptionButton = subscriptionButton;
        this.planGroup = planGroup;
        this.primaryText = primaryText;
        this.progress = progress;
        this.stateLock = stateLock;
        this.shutDownFlag = shutDownFlag;
        this.secondaryText = secondaryText;
    }

    /**
     * Used by inflateUpgradeOffer. secondaryText holds the countdown card, primaryText the timer
     * text, subscriptionButton the subscription button and stateLock the yearly button; root and
     * layout get the same CoordinatorLayout.
     */
    public OfferBinding(CoordinatorLayout root, ShapeableImageView closeOffer, CardView secondaryText, TextView primaryText, CoordinatorLayout layout, ButtonToggleGroup planGroup, LoadingIndicator progress, Button subscriptionButton, LinearLayout shutDownFlag, Button stateLock) {
        this.variant = (byte) 0;
        this.root = root;
        this.closeOffer = closeOffer;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.layout = layout;
        this.planGroup = planGroup;
        this.progress = progress;
        this.subscriptionButton = subscriptionButton;
        this.shutDownFlag = shutDownFlag;
        this.stateLock = stateLock;
    }

    /**
     * Stores the ten views as given, with no lookups or checks; root here is a NestedScrollView,
     * not a CoordinatorLayout.
     */
    public OfferBinding(NestedScrollView root, FrameLayout layout, Button subscriptionButton, CircularProgressIndicator closeOffer, TextView primaryText, CardView secondaryText, CircularProgressIndicator planGroup, TextView progress, Button stateLock, Switch shutDownFlag) {
        this.variant = (byte) 4;
        this.root = root;
        this.layout = layout;
        this.subscriptionButton = subscriptionButton;
        this.closeOffer = closeOffer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.planGroup = planGroup;
        this.progress = progress;
        this.stateLock = stateLock;
        this.shutDownFlag = shutDownFlag;
    }

    /**
     * Stores the wrappers and handle as given; nothing is resolved here.
     */
    public OfferBinding(ProviderWrapper root, ProviderHandle layout, ProviderWrapper closeOffer, ProviderWrapper secondaryText, ProviderWrapper primaryText, ProviderWrapper planGroup, ProviderWrapper progress, ProviderWrapper subscriptionButton, ProviderWrapper stateLock, ProviderWrapper shutDownFlag) {
        this.variant = (byte) 6;
        this.root = root;
        this.layout = layout;
        this.closeOffer = closeOffer;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.planGroup = planGroup;
        this.progress = progress;
        this.subscriptionButton = subscriptionButton;
        this.stateLock = stateLock;
        this.shutDownFlag = shutDownFlag;
    }

    /**
     * Each SwitchingProvider gets tag byte 1, a distinct index from 0 to 7, the component and
     * this, which is handed out before all fields are assigned. Indices 0 to 3 go through
     * ProviderUtils.of, while 4 to 7 are stored bare.
     */
    public OfferBinding(SdkComponent layout, SdkModule root) {
        this.variant = (byte) 3;
        this.layout = layout;
        this.root = root;
        this.closeOffer = ProviderUtils.of(new SwitchingProvider((byte) 1, 1, layout, this));
        this.secondaryText = ProviderUtils.of(new SwitchingProvider((byte) 1, 2, layout, this));
        this.primaryText = new SwitchingProvider((byte) 1, 4, layout, this);
        this.planGroup = new SwitchingProvider((byte) 1, 5, layout, this);
        this.progress = new SwitchingProvider((byte) 1, 6, layout, this);
        this.subscriptionButton = new SwitchingProvider((byte) 1, 7, layout, this);
        this.stateLock = ProviderUtils.of(new SwitchingProvider((byte) 1, 3, layout, this));
        this.shutDownFlag = ProviderUtils.of(new SwitchingProvider((byte) 1, 0, layout, this));
    }

    /**
     * Ids are resolved once before this constructor returns, so a CameraInitException from
     * resolveCameraIds leaves from here.
     */
    public OfferBinding(Lazy root, Context context, ThreadConfig threadConfig, ActivityHolder activityHolder, CameraSelection selection, androidx.camera.core.internal.StreamSpecsCalculator cache, CameraOptions options) throws CameraInitException {
        this.variant = 2;
        this.root = root;
        this.layout = selection;
        this.closeOffer = cache;
        this.secondaryText = options;
        CameraBackend backend = (CameraBackend) root.getValue();
        CameraDevices devices = ((CameraBackend) root.getValue()).getDevices();
        this.primaryText = new CameraSnapshot(backend, devices);
        // The component is created lazily, but the camera-id query below forces it during
        // construction.
        CameraManagerInitializer initializer = new CameraManagerInitializer(context, threadConfig, this, activityHolder, (byte) 1);
        Lazy managerLazy = LazyKt.lazy(initializer);
        this.progress = managerLazy;
        // subscriptionButton holds the current id set, stateLock guards it and shutDownFlag marks
        // shutdown. All three must be set before updateCameraIds runs at the end, because it reads
        // and compares them.
        this.subscriptionButton = EmptySet.INSTANCE;
        this.stateLock = new Object();
        int index = 0;
        this.shutDownFlag = new AtomicBoolean(false);
        ArrayList cameraIds = ((CameraComponent) managerLazy.getValue()).getDevices().getCameraIds();
        List ids;
        // A null id list becomes an empty list; otherwise each TraceNames entry is unwrapped to
        // its value, keeping order. collectionSizeOrDefault returns the list size for an
        // ArrayList, so the default 10 is not used.
        if (cameraIds != null) {
            int capacity = CollectionsKt.collectionSizeOrDefault(cameraIds, 10);
            ArrayList idValues = new ArrayList<>(capacity);
            ids = idValues;
            int size = cameraIds.size();
            while (index < size) {
                Object item = cameraIds.get(index);
                index++;
                idValues.add(((TraceNames) item).value);
            }
        } else {
            ids = EmptyList.INSTANCE;
        }
        EventSource source = ((CameraBackend) ((Lazy) this.root).getValue()).getDevices().getSettings().core.eventSource;
        Executor executor = threadConfig.cameraExecutor;
        // getClass() serves as a null check, so a null cameraExecutor fails here with
        // NullPointerException before the scope is built.
        executor.getClass();
        ContextCoroutineScope scope = ScopeFactory.create(ExecutorDispatchers.from(executor));
        // The monitor gets the initial id list, the backend's event source and a scope running on
        // the camera executor.
        this.planGroup = new CameraMonitor(source, scope, ids, context);
        // Replaces the empty starting set with the resolved ids.
        updateCameraIds(ids);
    }

    /**
     * Inflates without a parent and checks the required children in order. i always holds the id
     * being checked, so the failure message names the first one missing; with plan_group absent,
     * for example, it reports the resource name of R.id.plan_group.
     */
    public static OfferBinding inflateUpgradeOffer(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.activity_nextapp_upgrade_offer, null, false);
        int i = R.id.appIcon;
        // appIcon and gplay_secured must exist but are not kept.
        if (((ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.appIcon)) != null) {
            i = R.id.close_offer;
            ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.close_offer);
            if (shapeableImageView != null) {
                i = R.id.countdown_card;
                CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.countdown_card);
                if (cardView != null) {
                    i = R.id.countdown_timer_txt;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.countdown_timer_txt);
                    if (textView != null) {
                        i = R.id.gplay_secured;
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.gplay_secured)) != null) {
                            // The inflated root is cast to CoordinatorLayout, throwing
                            // ClassCastException if it is another type, and it is passed as both
                            // root and layout.
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                            i = R.id.plan_group;
                            ButtonToggleGroup buttonToggleGroup = (ButtonToggleGroup) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.plan_group);
                            if (buttonToggleGroup != null) {
                                i = R.id.progress;
                                LoadingIndicator loadingIndicator = (LoadingIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.progress);
                                if (loadingIndicator != null) {
                                    i = R.id.subscription_btn;
                                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.subscription_btn);
                                    if (button != null) {
                                        // subscription_buttons is looked up without a check and
                                        // without setting i, so it may be null and never triggers
                                        // the failure.
                                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.subscription_buttons);
                                        i = R.id.yearly_btn;
                                        Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.yearly_btn);
                                        if (button2 != null) {
                                            return new OfferBinding(coordinatorLayout, shapeableImageView, cardView, textView, coordinatorLayout, buttonToggleGroup, loadingIndicator, button, linearLayout, button2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a required lookup returned null; getResourceName turns the id held in i
        // into its resource name for the message.
        Preconditions2.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Follows the same pattern as inflateUpgradeOffer with this screen's children.
     * subscription_trial must exist, but only its text child is kept.
     */
    public static OfferBinding inflateSubscriptionOffer(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.activity_subscription_offer, null, false);
        int i = R.id.appIcon;
        if (((ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.appIcon)) != null) {
            i = R.id.close_offer;
            ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.close_offer);
            if (shapeableImageView != null) {
                i = R.id.gplay_secured;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.gplay_secured)) != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                    i = R.id.monthly_btn;
                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.monthly_btn);
                    if (button != null) {
                        i = R.id.plan_group;
                        ButtonToggleGroup buttonToggleGroup = (ButtonToggleGroup) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.plan_group);
                        if (buttonToggleGroup != null) {
                            i = R.id.price_percentage;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.price_percentage);
                            if (textView != null) {
                                i = R.id.progress;
                                LoadingIndicator loadingIndicator = (LoadingIndicator) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.progress);
                                if (loadingIndicator != null) {
                                    i = R.id.subscription_btn;
                                    Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.subscription_btn);
                                    if (button2 != null) {
                                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.subscription_buttons);
                                        i = R.id.subscription_trial;
                                        if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.subscription_trial)) != null) {
                                            i = R.id.subscription_trial_txt;
                                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.subscription_trial_txt);
                                            if (textView2 != null) {
                                                return new OfferBinding(coordinatorLayout, shapeableImageView, coordinatorLayout, button, buttonToggleGroup, textView, loadingIndicator, button2, linearLayout, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Preconditions2.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Reads the provider in shutDownFlag, which the variant 3 constructor builds with index 0.
     */
    @Override
    public ads_mobile_sdk.wo2 getSdkSession() {
        return (ads_mobile_sdk.dq2) ((ScopedProvider) this.shutDownFlag).get();
    }

    @Override
    public Object getValue2() {
        throw new IllegalStateException("OfferBinding variant 6 stays out of the build (OfferBindingInternals.java)");
    }

    /**
     * Reads the provider in subscriptionButton, which the variant 3 constructor builds with index
     * 7.
     */
    @Override
    public ads_mobile_sdk.b71 getSdkService() {
        return (ads_mobile_sdk.b71) ((ScopedProvider) this.subscriptionButton).get();
    }

    /**
     * Turns a candidate id list into the ids the factory exposes in two passes: an optional
     * selection filter, then a compatibility check. Any IllegalStateException while reading camera
     * info is logged and rethrown as CameraInitException. Exceptions from the compatibility pass
     * are not wrapped.
     */
    public LinkedHashSet resolveCameraIds(List list) throws CameraInitException {
        Lazy managerLazy = (Lazy) this.progress;
        CameraComponent component = (CameraComponent) managerLazy.getValue();
        CameraSelection selection = (CameraSelection) this.layout;
        // With no selection, these ids go to the compatibility pass unchanged.
        List ids = CollectionUtils.toList((Iterable) list);
        androidx.camera.core.internal.StreamSpecsCalculator cache = (androidx.camera.core.internal.StreamSpecsCalculator) this.closeOffer;
        component.getClass();
        try {
            ArrayList filteredIds = new ArrayList<>();
            CameraDevices devices = component.getDevices();
            if (selection != null) {
                String skippedId;
                // If the lookup for the selection key throws IllegalStateException, skippedId
                // stays null and no id is skipped.
                try {
                    skippedId = CameraIdLookup.find(devices, selection.selectionKey());
                } catch (IllegalStateException e) {
                    skippedId = null;
                }
                ArrayList details = new ArrayList<>();
                for (String id : (List<String>) ids) {
                    // The id found for the selection key is left out of the details handed to the
                    // filter.
                    if (Intrinsics.areEqual(id, skippedId)) {
                        continue;
                    }
                    CameraComponent owner = component.owner;
                    TraceNames.check(id);
                    // Each id gets its own subcomponent keyed by the id with tag 15 and sharing
                    // the stream-spec cache; it is built only to read the camera's details.
                    CameraKey key = new CameraKey(id, (byte) 15);
                    CameraDetails info = ((CameraHandle) new CameraSubcomponent(owner, key, cache).camera.get()).getDetails();
                    info.getClass();
                    details.add(info);
                }
                // The selection picks from the collected details, and the picked descriptors'
                // camera ids replace the input list, in the order the filter returns them.
                ArrayList selected = selection.filter(details);
                int size = selected.size();
                int index = 0;
                while (index < size) {
                    Object item = selected.get(index);
                    index++;
                    CameraDescriptor descriptor = (CameraDescriptor) item;
                    descriptor.getClass();
                    String selectedId = ((CameraDetails) descriptor).getCameraId();
                    selectedId.getClass();
                    filteredIds.add(selectedId);
                }
                ids = filteredIds;
            }
        } catch (IllegalStateException e) {
            // Level 6 is Android's Log.ERROR. When that level is off for CXCP the log line is
            // skipped, but the exception is thrown either way.
            if (LogLevel2.isEnabled(6, "CXCP")) {
                Log.e("CXCP", "Error while accessing info about cameras.", e);
            }
            throw new CameraInitException(e);
        }
        // Reads devices again after the selection pass, from the same lazily created component.
        CameraDevices currentDevices = ((CameraComponent) managerLazy.getValue()).getDevices();
        ArrayList result = new ArrayList<>();
        // Ids "0" and "1" are always kept; any other id only when compatible.
        for (String id : (List<String>) ids) {
            if (!Intrinsics.areEqual(id, "0") && !Intrinsics.areEqual(id, "1")) {
                if (CameraCompatibility.isCompatible(id, currentDevices)) {
                    result.add(id);
                }
                continue;
            }
            result.add(id);
        }
        // The LinkedHashSet drops repeats but keeps first-seen order: ["0", "5", "1", "5"] with
        // "5" compatible becomes {"0", "5", "1"}.
        return new LinkedHashSet<>(result);
    }

    /**
     * Returns a copy of the current id set taken under the lock, so later updates do not change
     * what the caller holds; after shutdown it returns an empty set.
     */
    public Set getCameraIds() {
        Set empty;
        synchronized (this.stateLock) {
            if (!((AtomicBoolean) this.shutDownFlag).get()) {
                return new LinkedHashSet<>((Collection) (Set) this.subscriptionButton);
            }
            empty = EmptySet.INSTANCE;
        }
        return empty;
    }

    /**
     * Opens a camera by id through a new subcomponent on each call, using key tag 15 and the same
     * cache as resolveCameraIds. A null id fails with NullPointerException from getClass(), and a
     * shut-down factory throws FactoryShutdownException. The flag is read without taking the lock.
     */
    public CameraHandle getCamera(String str) {
        try {
            str.getClass();
            if (((AtomicBoolean) this.shutDownFlag).get()) {
                throw new FactoryShutdownException("CameraFactory has been shut down.");
            }
            CameraComponent owner = ((CameraComponent) ((Lazy) this.progress).getValue()).owner;
            TraceNames.check(str);
            CameraKey key = new CameraKey(str, (byte) 15);
            androidx.camera.core.internal.StreamSpecsCalculator cache = (androidx.camera.core.internal.StreamSpecsCalculator) this.closeOffer;
            return (CameraHandle) new CameraSubcomponent(owner, key, cache).camera.get();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Both branches cast root the same way. This works for variants 0 and 1, whose root is a
     * CoordinatorLayout; variant 4 stores a NestedScrollView there, and the cast would throw
     * ClassCastException.
     */
    public CoordinatorLayout getRoot() {
        switch (this.variant) {
            case 0:
                return (CoordinatorLayout) this.root;
            default:
                return (CoordinatorLayout) this.root;
        }
    }

    /**
     * Resolves ids outside the lock, since that reads camera info. It then checks the shutdown
     * flag again under the lock, because shutdown may have happened in the meantime. The early
     * check only saves the resolution work.
     */
    public void updateCameraIds(List list) throws CameraInitException {
        if (((AtomicBoolean) this.shutDownFlag).get()) {
            return;
        }
        LinkedHashSet resolved = resolveCameraIds(list);
        synchronized (this.stateLock) {
            if (!((AtomicBoolean) this.shutDownFlag).get()) {
                // Set equality ignores order, so {"0", "1"} and {"1", "0"} count as equal, and the
                // stored set keeps its order.
                if (Intrinsics.areEqual((Set) this.subscriptionButton, resolved)) {
                    return;
                }
                if (LogLevel2.isEnabled(3, "CXCP")) {
                    Objects.toString((Set) this.subscriptionButton);
                    resolved.toString();
                }
                // The set is replaced as a whole rather than changed in place, and getCameraIds
                // copies it under the same lock.
                this.subscriptionButton = resolved;
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
