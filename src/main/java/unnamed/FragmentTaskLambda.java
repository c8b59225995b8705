/*
 * Runs one of several suspend tasks that set up screens, ads and settings, picked by the byte
 * classId stored with a target object. A caller invokes the lambda with a scope and a
 * continuation. invoke first asks create for a new instance that keeps the same target and
 * classId, bound to that continuation, then runs its invokeSuspend. invokeSuspend switches on
 * classId, casts target to the type that id expects, and works on it either inline or through one
 * of the private helpers. Every task body first calls ResultKt.throwOnFailure. Most return Unit,
 * while the ids listed in invoke hand back their own value, such as a Boolean.
 */
package unnamed;
import com.google.android.play.core.review.ReviewManager;
import unnamed.ExceptionThrowers;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.SetsKt;
import com.google.android.material.snackbar.Snackbar;
import unnamed.ArrayUtils;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FeatureFlags;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.Slider;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.base.BaseActivity;
import com.torlelio.superapp.app.settings.ClearBrowsingDataAdvancedActivity;
import com.torlelio.superapp.app.settings.SettingsActivity;
import com.torlelio.superapp.app.settings.fragment.BrowserSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.DeviceCareSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.LabsSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.NextAppSettingsFragment;
import com.torlelio.superapp.features.burninfixer.fragment.BurnInFixerHomeFragment;
import com.torlelio.superapp.features.devicecare.fragment.AppsFragment;
import com.torlelio.superapp.features.devicecare.work.service.IncognitoService;
import com.torlelio.superapp.features.filemanager.fragment.FileManagerHomeFragment;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;
import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import np.NPFog;

/**
 * A two-argument suspend lambda whose behaviour is fixed at construction by classId, so one class
 * serves many unrelated screens; the cast of target in each branch assumes the caller paired the
 * id with the right object type.
 */
public final class FragmentTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the task branch in create, invoke and invokeSuspend; ids with no explicit case fall
     * to the default branch, which treats target as a NextAppSettingsFragment.
     */
    public final byte classId;
    /**
     * The fragment, activity, service or helper the task acts on; it is passed unchanged to every
     * copy that create makes.
     */
    public final Object target;

    /**
     * The continuation becomes this coroutine's completion, and the byte must match the runtime
     * type of obj or the cast in invokeSuspend fails with ClassCastException.
     */
    public FragmentTaskLambda(Object obj, Continuation continuation, byte b) {
        // Arity 2 matches the Function2 contract, with a scope and a continuation as the two
        // arguments.
        super(2, continuation);
        this.classId = b;
        this.target = obj;
    }

    /**
     * Task 17: recomputes premium access, stores it on the fragment and pushes it into the AI
     * frequency state before restyling the two bass switches.
     */
    private Object updateEqualizerState(Object result) {
        ResultKt.throwOnFailure(result);
        EqualizerFragment effectsFragment = (EqualizerFragment) this.target;
        // The assignment inside the call both caches the flag in effectsEnabled for the branch
        // below and passes it on, so both always see the same value.
        effectsFragment.updateAiFrequencyState(effectsFragment.effectsEnabled = ServiceLocator.getPremiumLicenseManager().computePremiumAccess());
        // When the flag is true, both bass switches are enabled, relabelled and set to off.
        if (effectsFragment.effectsEnabled) {
            ((Switch) effectsFragment.binding.clearBassSwitch).setEnabled(true);
            ((Switch) effectsFragment.binding.clearBassSwitch).setText(effectsFragment.getString(R.string.effect_clear_bass_btn));
            ((Switch) effectsFragment.binding.midBassSwitch).setEnabled(true);
            ((Switch) effectsFragment.binding.midBassSwitch).setText(effectsFragment.getString(R.string.effect_mid_bass_btn));
            // The final 12 is passed through unchanged; the meaning of that argument lives in
            // SwitchAnimator.
            SwitchAnimator.setState((Switch) effectsFragment.binding.clearBassSwitch, false, null, 12);
            SwitchAnimator.setState((Switch) effectsFragment.binding.midBassSwitch, false, null, 12);
        } else {
            ((Switch) effectsFragment.binding.clearBassSwitch).setEnabled(true);
            ((Switch) effectsFragment.binding.clearBassSwitch).setText(effectsFragment.getString(R.string.effect_clear_bass_btn));
            ((Switch) effectsFragment.binding.clearBassSwitch).setAlpha(1.0F);
            // When the flag is false, each switch is forced on and shown at full opacity, while
            // its matching slider is disabled.
            SwitchAnimator.setState((Switch) effectsFragment.binding.clearBassSwitch, true, null, 12);
            EqualizerFragment.setSliderEnabled((Slider) effectsFragment.binding.clearBassSlider, false);
            ((Switch) effectsFragment.binding.midBassSwitch).setEnabled(true);
            ((Switch) effectsFragment.binding.midBassSwitch).setText(effectsFragment.getString(R.string.effect_mid_bass_btn));
            ((Switch) effectsFragment.binding.midBassSwitch).setAlpha(1.0F);
            SwitchAnimator.setState((Switch) effectsFragment.binding.midBassSwitch, true, null, 12);
            EqualizerFragment.setSliderEnabled((Slider) effectsFragment.binding.midBassSlider, false);
        }
        // Runs after either branch so the remaining controls are refreshed from the switch states
        // just set.
        effectsFragment.updateControlsState();
        return Unit.INSTANCE;
    }

    /**
     * Task 18: builds the category and storage grids with the same column count, starts two
     * background loaders and attaches the ad helper to the view lifecycle.
     */
    private Object setupFileManagerHome(Object result) {
        ResultKt.throwOnFailure(result);
        FileManagerHomeFragment fileManagerHomeFragment = (FileManagerHomeFragment) this.target;
        // The ad helper is captured up front and used only at the end, after both lists are wired.
        AdPresenter adHelper = fileManagerHomeFragment.adContainerController;
        Activity requireActivity = fileManagerHomeFragment.requireActivity();
        // These lookups go through the activity, not the fragment view, so they test for views
        // anywhere in the host layout.
        View firstContainer = requireActivity.findViewById(NPFog.d(2092633889));
        View secondContainer = requireActivity.findViewById(NPFog.d(2092634040));
        View thirdContainer = requireActivity.findViewById(NPFog.d(2092634041));
        // Two grid columns unless one of these containers is present
        int spanCount;
        // Example: if all three lookups return null, both grids get 2 columns; if even one view
        // exists, both get 3.
        if (firstContainer == null && secondContainer == null && thirdContainer == null) {
            spanCount = 2;
        } else {
            spanCount = 3;
        }
        // The listener variant byte 0 goes to the category list and byte 1 to the storage list, so
        // clicks in each grid are routed separately.
        fileManagerHomeFragment.categoriesAdapter = new MultiTypeAdapter(new FileManagerItemClickListener(fileManagerHomeFragment, (byte) 0));
        RecyclerView recyclerView = (RecyclerView) fileManagerHomeFragment.binding.listView;
        MultiTypeAdapter categoryAdapter = fileManagerHomeFragment.categoriesAdapter;
        // The adapter was assigned just above, so this guard cannot fire here; it keeps the
        // lateinit-style contract of the property.
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        recyclerView.setAdapter(categoryAdapter);
        // Item animations are turned off on both lists, so item changes are not animated.
        recyclerView.setLayoutManager(new GridLayoutManager(fileManagerHomeFragment.requireContext(), spanCount));
        recyclerView.setItemAnimator(null);
        fileManagerHomeFragment.storageAdapter = new MultiTypeAdapter(new FileManagerItemClickListener(fileManagerHomeFragment, (byte) 1), (byte) 0);
        RecyclerView recyclerView2 = (RecyclerView) fileManagerHomeFragment.binding.auxView;
        MultiTypeAdapter storageAdapter = fileManagerHomeFragment.storageAdapter;
        if (storageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storageAdapter");
            throw null;
        }
        recyclerView2.setAdapter(storageAdapter);
        recyclerView2.setLayoutManager(new GridLayoutManager(fileManagerHomeFragment.requireContext(), spanCount));
        recyclerView2.setItemAnimator(null);
        // The LiveData value is null while no view exists, in which case the loader is simply not
        // started rather than failing.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) fileManagerHomeFragment.getViewLifecycleOwnerLiveData().getValue();
        if (lifecycleOwner != null) {
            // Loader variant 1 runs on the IO dispatcher, inside the view lifecycle's coroutine
            // scope.
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), Dispatchers.getIO(), null, new FileCategoriesLoader(fileManagerHomeFragment, null, (byte) 1), 2);
        }
        LifecycleOwner lifecycleOwner2 = (LifecycleOwner) fileManagerHomeFragment.getViewLifecycleOwnerLiveData().getValue();
        if (lifecycleOwner2 != null) {
            // Loader variant 0 runs on the Default dispatcher in the same scope, so the two loads
            // can proceed in parallel.
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycleOwner2.getLifecycle()), Dispatchers.getDefault(), null, new FileCategoriesLoader(fileManagerHomeFragment, null, (byte) 0), 2);
        }
        // Unlike the LiveData reads above, getViewLifecycleOwner throws IllegalStateException when
        // the fragment has no view.
        LifecycleOwner viewLifecycleOwner = fileManagerHomeFragment.getViewLifecycleOwner();
        // Ads are bound to the view lifecycle, under the file manager home placement.
        adHelper.attach(viewLifecycleOwner, AdPlacement.FILE_MANAGER_HOME);
        // Two callbacks on the same fragment, told apart by their byte, are handed to the
        // interstitial load.
        adHelper.loadInterstitial(new FileManagerAdCallback(fileManagerHomeFragment, (byte) 0), new FileManagerAdCallback(fileManagerHomeFragment, (byte) 1));
        return Unit.INSTANCE;
    }

    /**
     * Task 20: decides whether to start an in-app review flow, based on a stored flag and the
     * session counter.
     */
    private Object maybeRequestReview(Object result) {
        ResultKt.throwOnFailure(result);
        DataStoreManager prefs = DataStoreManager.INSTANCE;
        // Once this flag is true, no review logic runs again and the task just returns Unit.
        boolean reviewRequested = prefs.getBoolean("app_review_requested", false);
        Unit unit = Unit.INSTANCE;
        if (!reviewRequested) {
            ServiceLocator.getAppSettings().getClass();
            // Example: with session count 10 and last prompt session 5, the prompt proceeds; with
            // last prompt 10, or count 0 or 12, nothing happens.
            int sessionCount = AppSettings.getSessionCount();
            // Prompt every fifth session, at most once per session count
            if (sessionCount > 0 && sessionCount % 5 == 0 && prefs.getInt(0, "last_review_prompt_session") != sessionCount) {
                ReviewPrompter prompter = (ReviewPrompter) this.target;
                // The system UI mode service is read from the prompter's host activity.
                Object uiModeService = ((Activity) prompter.host).getSystemService("uimode");
                // Television devices skip the review flow
                if (((UiModeManager) uiModeService).getCurrentModeType() == 4) {
                    // The session is still recorded as prompted, so the same count is not retried
                    // on a television device.
                    prompter.recordPrompt(sessionCount);
                    return unit;
                }
                ((ReviewManager) ((Lazy) prompter.reviewManager).getValue()).requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(sessionCount, prompter));
            }
        }
        return unit;
    }

    /**
     * Task 21: shows a snackbar with a string resource on the history screen.
     */
    private Object showHistorySnackbar(Object result) {
        ResultKt.throwOnFailure(result);
        HistoryActivity historyActivity = (HistoryActivity) this.target;
        // binding must be set before this task runs; a null binding raises the
        // uninitialized-property exception instead of a NullPointerException.
        NativeAdManager binding = historyActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CoordinatorLayout coordinator = binding.getCoordinatorLayout();
        String message = historyActivity.getString(NPFog.d(2091191639));
        // A duration of 0 equals Snackbar's long duration constant; the context argument is null,
        // so the snackbar takes its context from the coordinator view.
        Snackbar snackbar = Snackbar.make(null, coordinator, message, 0);
        // An anchor found inside the coordinator lifts the snackbar above that view; with no
        // anchor, default placement is kept.
        View anchorView = ViewUtils3.findAnchorView(coordinator);
        if (anchorView != null) {
            snackbar.setAnchorView(anchorView);
        }
        snackbar.show();
        // Raising the snackbar view after show keeps it drawn above sibling views in the
        // coordinator.
        snackbar.getView().bringToFront();
        return Unit.INSTANCE;
    }

    /**
     * Task 22: returns a Boolean that is true only when the stored incognito flag is on and the
     * service context may draw overlays.
     */
    private Object isIncognitoActive(Object result) {
        ResultKt.throwOnFailure(result);
        ServiceLocator.getReminderSettings().getClass();
        // The && short-circuits, so the overlay permission is only checked when the flag is
        // already true.
        return DataStoreManager.INSTANCE.getBoolean("incognito", false) && Settings.canDrawOverlays((IncognitoService) this.target);
    }

    /**
     * Task 24: sets the detail title and then shows only the release-channel preferences that fit
     * the current build type, wiring a click listener on each.
     */
    private Object setupLabsSettings(Object result) {
        ResultKt.throwOnFailure(result);
        LabsSettingsFragment routerFragment = (LabsSettingsFragment) this.target;
        FragmentActivity fragmentActivity = routerFragment.getActivity();
        // The title is set whenever the host is a SettingsActivity, even if the fragment is no
        // longer added.
        SettingsActivity settingsActivity = fragmentActivity instanceof SettingsActivity ? (SettingsActivity) fragmentActivity : null;
        if (settingsActivity != null) {
            String title = routerFragment.getString(NPFog.d(2091190655));
            settingsActivity.showDetailTitle(title);
        }
        // Preference lookups and listeners run only while the fragment is added.
        if (routerFragment.isAdded()) {
            routerFragment.leaveAlphaPreference = routerFragment.findPreference("leave_alpha");
            routerFragment.joinAlphaPreference = routerFragment.findPreference("join_alpha");
            routerFragment.leaveBetaPreference = routerFragment.findPreference("leave_beta");
            routerFragment.joinBetaPreference = routerFragment.findPreference("join_beta");
            ReleaseChannel.RELEASE.getClass();
            // The ordinal picks which of the four channel preferences stay visible; the enum
            // behind it is read, not changed.
            int ordinal = CryptoManager.getBuildType().ordinal();
            Set set;
            // Example: ordinal 1 keeps leave-beta and join-alpha, ordinal 0 keeps only join-beta,
            // ordinal 2 keeps only leave-alpha, and ordinals 3 and 4 hide all four.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
                            // Any ordinal outside 0 to 4 ends the task through the shared failure
                            // helper.
                            ExceptionThrowers.throwFailure();
                            return null;
                        }
                        set = EmptySet.INSTANCE;
                    } else {
                        set = SetsKt.setOf(routerFragment.leaveAlphaPreference);
                    }
                } else {
                    set = ArrayUtils.toSet(new Preference[]{routerFragment.leaveBetaPreference, routerFragment.joinAlphaPreference});
                }
            } else {
                set = SetsKt.setOf(routerFragment.joinBetaPreference);
            }
            // Each preference's visibility is set from set membership, so those not picked are
            // hidden; null lookups are skipped.
            for (Preference preference : (List<Preference>) ArrayUtils.listOf(new Preference[]{routerFragment.leaveAlphaPreference, routerFragment.joinAlphaPreference, routerFragment.leaveBetaPreference, routerFragment.joinBetaPreference})) {
                if (preference != null) {
                    preference.setVisible(set.contains(preference));
                }
            }
            // Listener bytes 0 to 3 map to leave-alpha, join-alpha, leave-beta and join-beta, in
            // that order.
            Preference preference2 = routerFragment.leaveAlphaPreference;
            if (preference2 != null) {
                preference2.setOnPreferenceClickListener(new LabsClickListener(routerFragment, (byte) 0));
            }
            Preference preference3 = routerFragment.joinAlphaPreference;
            if (preference3 != null) {
                preference3.setOnPreferenceClickListener(new LabsClickListener(routerFragment, (byte) 1));
            }
            Preference preference4 = routerFragment.leaveBetaPreference;
            if (preference4 != null) {
                preference4.setOnPreferenceClickListener(new LabsClickListener(routerFragment, (byte) 2));
            }
            Preference preference5 = routerFragment.joinBetaPreference;
            if (preference5 != null) {
                preference5.setOnPreferenceClickListener(new LabsClickListener(routerFragment, (byte) 3));
            }
            // Styling runs last, after visibility and listeners are set.
            PreferenceStyler.apply(routerFragment);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh task that shares this target and classId but runs under nestedContext; invoke
     * calls this on every invocation.
     */
    @Override
    public final Continuation create(Object value, Continuation nestedContext) {
        // The cast in each case checks the target type early, so a mismatched id fails here before
        // any work starts.
        Object target = this.target;
        switch (this.classId) {
            // These ids have no body in this class and throw, so invoking them fails before
            // anything runs.
            case 0: case 3: case 4: case 5: case 8: case 10: case 11: case 12: case 14: case 15: case 19: case 23: case 25: case 26:
                throw new IllegalStateException("moved to FragmentTaskLambdaKinds");
            case 1:
                return new FragmentTaskLambda((AppsFragment) target, nestedContext, (byte) 1);
            case 2:
                return new FragmentTaskLambda((BaseActivity) target, nestedContext, (byte) 2);
            case 6:
                return new FragmentTaskLambda((BrowserSettingsFragment) target, nestedContext, (byte) 6);
            case 7:
                return new FragmentTaskLambda((BrowserTabFragment) target, nestedContext, (byte) 7);
            case 9:
                return new FragmentTaskLambda((BurnInFixerHomeFragment) target, nestedContext, (byte) 9);
            case 13:
                return new FragmentTaskLambda((DeviceCareSettingsFragment) target, nestedContext, (byte) 13);
            case 16:
                return new FragmentTaskLambda((EffectsFragment) target, nestedContext, (byte) 16);
            case 17:
                return new FragmentTaskLambda((EqualizerFragment) target, nestedContext, (byte) 17);
            case 18:
                return new FragmentTaskLambda((FileManagerHomeFragment) target, nestedContext, (byte) 18);
            case 20:
                return new FragmentTaskLambda((ReviewPrompter) target, nestedContext, (byte) 20);
            case 21:
                return new FragmentTaskLambda((HistoryActivity) target, nestedContext, (byte) 21);
            case 22:
                return new FragmentTaskLambda((IncognitoService) target, nestedContext, (byte) 22);
            case 24:
                return new FragmentTaskLambda((LabsSettingsFragment) target, nestedContext, (byte) 24);
            case 27:
                throw new IllegalStateException("moved to RuntimeSettingsSetup");
            // Every id not listed, including values above 28 and negative bytes, is rebuilt as id
            // 28, so later dispatch always reaches the default branch.
            default:
                return new FragmentTaskLambda((NextAppSettingsFragment) target, nestedContext, (byte) 28);
        }
    }

    /**
     * Entry point from the coroutine machinery: scope and continuation arrive untyped and are cast
     * before create is called.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation nestedContext = (Continuation) continuation;
        // The value returned from invokeSuspend is passed back only for the listed ids; all others
        // always report Unit.
        switch (this.classId) {
            // These tasks hand back their own result
            case 0:
            case 5:
            case 13:
            case 19:
            case 22:
            case 23:
            case 26:
                // For id 22 this passes back the incognito Boolean, and for id 13 the
                // authentication check result.
                return ((FragmentTaskLambda) create(coroutineScope, nestedContext)).invokeSuspend(unit);
            // Any value from the body is discarded here, but its side effects still happen.
            default:
                ((FragmentTaskLambda) create(coroutineScope, nestedContext)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Runs the body for classId; result is the value the coroutine was resumed with, checked for
     * failure first in each branch.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable from a body, checked or not, is rethrown as-is below, not wrapped.
        try {
            switch (this.classId) {
                // These ids throw the same error as in create.
                case 0: case 3: case 4: case 5: case 8: case 10: case 11: case 12: case 14: case 15: case 19: case 23: case 25: case 26:
                    throw new IllegalStateException("moved to FragmentTaskLambdaKinds");
                // Task 1: sets the apps screen's card visibility from premium access, installs the
                // list adapter and starts ads.
                case 1: {
                    ResultKt.throwOnFailure(result);
                    AppsFragment appsFragment = (AppsFragment) this.target;
                    AdPresenter adHelper = appsFragment.adManager;
                    boolean premium = ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
                    // A premium user gets the auxiliary card hidden (GONE), anyone else sees it
                    // (VISIBLE).
                    if (premium) {
                        ((CardView) appsFragment.binding.auxView).setVisibility(8);
                    } else {
                        ((CardView) appsFragment.binding.auxView).setVisibility(0);
                    }
                    // The adapter is created only once, so later runs reuse it instead of
                    // replacing it.
                    if (appsFragment.adController == null) {
                        appsFragment.adController = new MultiTypeAdapter(Objects.requireNonNull(appsFragment.requireContext()));
                    }
                    ((RecyclerView) appsFragment.binding.listView).setAdapter(appsFragment.adController);
                    ((RecyclerView) appsFragment.binding.listView).setItemAnimator(null);
                    // Ads attach to the view lifecycle under the device care apps placement, with
                    // two callbacks told apart by byte.
                    LifecycleOwner lifecycleOwner = appsFragment.getViewLifecycleOwner();
                    adHelper.attach(lifecycleOwner, AdPlacement.DEVICE_CARE_APPS);
                    adHelper.loadInterstitial(new AppsAdCallback(appsFragment, (byte) 0), new AppsAdCallback(appsFragment, (byte) 1));
                    return Unit.INSTANCE;
                }
                // Task 2: starts the offer coroutine once, for non-premium users only.
                case 2:
                    ResultKt.throwOnFailure(result);
                    if (!ServiceLocator.getPremiumLicenseManager().computePremiumAccess()) {
                        BaseActivity activity = (BaseActivity) this.target;
                        AtomicBoolean splashInitialized = BaseActivity.splashInitialized;
                        // All four conditions must hold: not premium, liquid enabled, not already
                        // launched and the start-task flag set.
                        if (activity.isLiquidEnabled() && !activity.getHasLaunched()) {
                            FeatureFlag featureFlag = ActivityFlags.startTask;
                            if ((Boolean) FeatureFlags.get(featureFlag)) {
                                // hasLaunched is set before the launch, so a later run of this
                                // task skips the launch.
                                activity.setHasLaunched(true);
                                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), null, null, new OfferDisplayCoroutine(activity, null, (byte) 5), 3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                // Task 6: sets the browser settings title, binds its preferences and opens the
                // clear-data screen on a clear-history click.
                case 6: {
                    ResultKt.throwOnFailure(result);
                    BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) this.target;
                    BrowserSettingsBinder configBundle2 = browserSettingsFragment.jobHolder;
                    FragmentActivity fragmentActivity = browserSettingsFragment.getActivity();
                    // A host that is not a SettingsActivity gets no title, and no error is raised.
                    SettingsActivity settingsActivity = fragmentActivity instanceof SettingsActivity ? (SettingsActivity) fragmentActivity : null;
                    if (settingsActivity != null) {
                        String string = browserSettingsFragment.getString(NPFog.d(2091190525));
                        settingsActivity.showDetailTitle(string);
                    }
                    // Binding needs both an attached fragment and a context; otherwise only the
                    // title step has run.
                    if (browserSettingsFragment.isAdded() && browserSettingsFragment.getContext() != null) {
                        browserSettingsFragment.browserPreference = browserSettingsFragment.findPreference("clear_history");
                        // The binder fills in its preferences before styling, and its listeners
                        // are attached only after styling.
                        configBundle2.bindPreferences();
                        PreferenceStyler.apply(browserSettingsFragment);
                        configBundle2.attachListeners();
                        Preference preference = browserSettingsFragment.browserPreference;
                        if (preference != null) {
                            // Returning true marks the click as handled.
                            preference.setOnPreferenceClickListener(clicked -> {
                                browserSettingsFragment.startActivity(new Intent(browserSettingsFragment.requireContext(), ClearBrowsingDataAdvancedActivity.class));
                                return true;
                            });
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Task 7: picks which of the tab's web and home containers is shown, based on the
                // current page address.
                case 7: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    BrowserTabFragment browserTabFragment = (BrowserTabFragment) this.target;
                    FragmentQuicksearchBrowserBinding tabBinding = browserTabFragment.binding;
                    // Nothing changes if the binding is gone or the fragment is detached.
                    if (tabBinding != null && browserTabFragment.isAdded()) {
                        // Both a missing WebView and a missing URL leave canHandle false, so the
                        // web container is shown (the home container only for the home page).
                        WebView browserWebView = (BrowserWebView) tabBinding.getRoot().findViewById(NPFog.d(2092632546));
                        String url = browserWebView != null ? browserWebView.getUrl() : null;
                        boolean canHandle = false;
                        if (url != null) {
                            Context requireContext = browserTabFragment.requireContext();
                            canHandle = HomePage.isHomePage(requireContext, url);
                        }
                        // The two containers always get opposite visibilities, so exactly one of
                        // them is shown.
                        tabBinding.webContainer.setVisibility(canHandle ? 8 : 0);
                        tabBinding.homeContainer.setVisibility(canHandle ? 0 : 8);
                    }
                    return unit;
                }
                // Task 9: wires the three burn-in fixer buttons and starts ads, only while the
                // fragment is added.
                case 9: {
                    ResultKt.throwOnFailure(result);
                    BurnInFixerHomeFragment burnInFixerFragment = (BurnInFixerHomeFragment) this.target;
                    AdPresenter adHelper = burnInFixerFragment.adHelper;
                    // Button listener bytes 0, 1 and 2 map to view dead pixels, ghost fix and burn
                    // fix.
                    if (burnInFixerFragment.isAdded()) {
                        ((Button) burnInFixerFragment.binding.viewDeadPixels).setOnClickListener(new BurnInFixerClickListener(burnInFixerFragment, (byte) 0));
                        ((Button) burnInFixerFragment.binding.ghostFix).setOnClickListener(new BurnInFixerClickListener(burnInFixerFragment, (byte) 1));
                        ((Button) burnInFixerFragment.binding.burnFix).setOnClickListener(new BurnInFixerClickListener(burnInFixerFragment, (byte) 2));
                        LifecycleOwner lifecycleOwner = burnInFixerFragment.getViewLifecycleOwner();
                        // Unlike the other ad setups, this load receives three callbacks.
                        adHelper.attach(lifecycleOwner, AdPlacement.BURN_IN_FIXER_HOME);
                        adHelper.loadInterstitial(new BurnInFixerAdCallback(burnInFixerFragment, (byte) 0), new BurnInFixerAdCallback(burnInFixerFragment, (byte) 1), new BurnInFixerAdCallback(burnInFixerFragment, (byte) 2));
                    }
                    return Unit.INSTANCE;
                }
                // Task 13: returns a Boolean for the device care settings, checked only while the
                // fragment is attached.
                case 13: {
                    ResultKt.throwOnFailure(result);
                    BasePreferenceFragment settingsFragment = (DeviceCareSettingsFragment) this.target;
                    // True only when canAuthenticate returns 0; a detached fragment or any other
                    // code yields false.
                    return settingsFragment.isAdded() && settingsFragment.getContext() != null
                            ? Boolean.valueOf(AdPresenter.create(settingsFragment.requireContext()).canAuthenticate() == 0) : Boolean.FALSE;
                }
                // Task 16: configures both effect sliders and then shows the panels for the stored
                // states.
                case 16: {
                    ResultKt.throwOnFailure(result);
                    EffectsFragment effectsFragment = (EffectsFragment) this.target;
                    // isRestoring takes the stored treble booster flag, not a restore state, and
                    // is then passed to the panel update.
                    effectsFragment.isRestoring = effectsFragment.settingsStore.isTrebleBoosterEnabled();
                    // Both sliders span up to 100 in whole steps, so a value such as 42.0 is
                    // reachable but 42.5 is not.
                    effectsFragment.binding.bassSeek.setValueTo(100.0F);
                    effectsFragment.binding.bassSeek.setStepSize(1.0F);
                    effectsFragment.binding.bassSeek.setLabelFormatter(new SliderLabelFormatter((byte) 17));
                    effectsFragment.binding.trebleSeek.setValueTo(100.0F);
                    effectsFragment.binding.trebleSeek.setStepSize(1.0F);
                    effectsFragment.binding.trebleSeek.setLabelFormatter(new SliderLabelFormatter((byte) 18));
                    // Panels are updated after the sliders are configured, using the cached
                    // spatial audio flag as well.
                    effectsFragment.updateVisibilityPanels(effectsFragment.isRestoring, effectsFragment.isSpatialAudioEnabled);
                    return Unit.INSTANCE;
                }
                // These ids hand the work to the private helpers above.
                case 17:
                    return updateEqualizerState(result);
                case 18:
                    return setupFileManagerHome(result);
                case 20:
                    return maybeRequestReview(result);
                case 21:
                    return showHistorySnackbar(result);
                case 22:
                    return isIncognitoActive(result);
                case 24:
                    return setupLabsSettings(result);
                // This id throws, as it does in create.
                case 27:
                    throw new IllegalStateException("moved to RuntimeSettingsSetup");
                // Default task for id 28: sets the title, binds the NextApp settings preferences
                // and starts two observers.
                default: {
                    ResultKt.throwOnFailure(result);
                    NextAppSettingsFragment effectsFragment = (NextAppSettingsFragment) this.target;
                    FragmentActivity fragmentActivity = effectsFragment.getActivity();
                    // The title is shown only when the host is a SettingsActivity.
                    SettingsActivity settingsActivity = fragmentActivity instanceof SettingsActivity ? (SettingsActivity) fragmentActivity : null;
                    if (settingsActivity != null) {
                        String string = effectsFragment.getString(NPFog.d(2091190626));
                        settingsActivity.showDetailTitle(string);
                    }
                    // Preference lookup and observer launch are skipped once the fragment is
                    // detached.
                    if (effectsFragment.isAdded()) {
                        // The cast fails if the stored key maps to a preference that is not a
                        // SwitchPreferenceCompat.
                        effectsFragment.restoreSwitchPreference = (SwitchPreferenceCompat) effectsFragment.findPreference("nextapp_last_activity_restore_enabled");
                        effectsFragment.menuEditorPreference = effectsFragment.findPreference("home_menu_editor");
                        effectsFragment.switchPreference = (SwitchPreferenceCompat) effectsFragment.findPreference("enable_home_search");
                        effectsFragment.hubCategory = (PreferenceCategory) effectsFragment.findPreference("main_hub_launcher_icon_category");
                        // The menu editor gets a click listener and the restore switch a change
                        // listener, each a separate instance bound to this fragment.
                        Preference preference = effectsFragment.menuEditorPreference;
                        if (preference != null) {
                            preference.setOnPreferenceClickListener(new NextAppPreferenceListener(effectsFragment));
                        }
                        Preference restoreSwitchPref = effectsFragment.restoreSwitchPreference;
                        if (restoreSwitchPref != null) {
                            restoreSwitchPref.setOnPreferenceChangeListener(new NextAppPreferenceListener(effectsFragment));
                        }
                        LifecycleOwner lifecycleOwner = effectsFragment.getViewLifecycleOwner();
                        // The launcher icon observer runs in the view lifecycle scope.
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), null, null, (launchScope, launchContinuation) -> NextAppSettingsCoroutine.observeLauncherIcons(effectsFragment, (Continuation) launchContinuation), 3);
                        LifecycleOwner viewLifecycleOwner = effectsFragment.getViewLifecycleOwner();
                        // The home search observer runs in the same scope, alongside the icon
                        // observer.
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, (launchScope, launchContinuation) -> NextAppSettingsCoroutine.observeHomeSearch(effectsFragment, (Continuation) launchContinuation), 3);
                        // Styling comes last, after the preferences are wired.
                        PreferenceStyler.apply(effectsFragment);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Writing throw before the call tells the language that the method ends here, even
            // though rethrow itself throws first.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the task bodies without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and never checked, so the original throwable
        // propagates unchanged, and no value is ever returned.
        throw (T) thrown;
    }
}
