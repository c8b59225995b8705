package unnamed;
import com.google.android.play.core.review.ReviewManager;
import kotlin.jvm.functions.Function0;
import unnamed.ExceptionThrowers;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.Lazy;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.SetsKt;
import unnamed.StringUtils2;
import unnamed.StringUtils;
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
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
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
import com.torlelio.superapp.app.settings.fragment.AppearanceSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.BrowserSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.DeviceCareSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.FileManagerSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.LabsSettingsFragment;
import com.torlelio.superapp.app.settings.fragment.TorlelioOSRuntimeFragment;
import com.torlelio.superapp.app.settings.fragment.NextAppSettingsFragment;
import com.torlelio.superapp.features.burninfixer.fragment.BurnInFixerHomeFragment;
import com.torlelio.superapp.features.devicecare.fragment.AppsFragment;
import com.torlelio.superapp.features.devicecare.fragment.BatteryFragment;
import com.torlelio.superapp.features.devicecare.fragment.DeviceInfoFragment;
import com.torlelio.superapp.features.devicecare.work.service.IncognitoService;
import com.torlelio.superapp.features.filemanager.fragment.FileManagerHomeFragment;
import com.torlelio.superapp.features.mainhub.fragment.MainHubHomeFragment;
import com.torlelio.superapp.features.quicksearch.activity.HistoryActivity;
import com.torlelio.superapp.features.soundwave.fragment.EffectsFragment;
import com.torlelio.superapp.features.soundwave.fragment.EqualizerFragment;

import java.io.OutputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import np.NPFog;

/**
 * One class carries 29 separate task bodies, and classId picks which one runs. The type of target
 * depends on classId, and create and invokeSuspend cast it to that type. A target of the wrong
 * type for its id fails with ClassCastException when the task runs, not when it is built.
 */
public final class FragmentTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte classId;
    public final Object target;

    public FragmentTaskLambda(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.classId = b;
        this.target = obj;
    }

    public FragmentTaskLambda(Continuation continuation, ResourceHolder resourceHolder) {
        super(2, continuation);
        this.classId = (byte) 12;
        this.target = resourceHolder;
    }

    /**
     * effectsEnabled is stored on the fragment before the AI frequency state is updated. When
     * effects are off, the bass switches stay clickable at full alpha but locked, and their
     * sliders are disabled. updateControlsState runs last on both paths.
     */
    private Object updateEqualizerState(Object result) {
        ResultKt.throwOnFailure(result);
        EqualizerFragment effectsFragment = (EqualizerFragment) this.target;
        effectsFragment.updateAiFrequencyState(effectsFragment.effectsEnabled = ServiceLocator.getPremiumLicenseManager().computePremiumAccess());
        if (effectsFragment.effectsEnabled) {
            ((Switch) effectsFragment.binding.clearBassSwitch).setEnabled(true);
            ((Switch) effectsFragment.binding.clearBassSwitch).setText(effectsFragment.getString(R.string.effect_clear_bass_btn));
            ((Switch) effectsFragment.binding.midBassSwitch).setEnabled(true);
            ((Switch) effectsFragment.binding.midBassSwitch).setText(effectsFragment.getString(R.string.effect_mid_bass_btn));
            // The enabled path clears the lock on both switches but does not touch the sliders
            // here.
            SwitchStyles.applyLockState((Switch) effectsFragment.binding.clearBassSwitch, false, null, 12);
            SwitchStyles.applyLockState((Switch) effectsFragment.binding.midBassSwitch, false, null, 12);
        } else {
            ((Switch) effectsFragment.binding.clearBassSwitch).setEnabled(true);
            ((Switch) effectsFragment.binding.clearBassSwitch).setText(effectsFragment.getString(R.string.effect_clear_bass_btn));
            ((Switch) effectsFragment.binding.clearBassSwitch).setAlpha(1.0F);
            SwitchStyles.applyLockState((Switch) effectsFragment.binding.clearBassSwitch, true, null, 12);
            EqualizerFragment.setSliderEnabled((Slider) effectsFragment.binding.clearBassSlider, false);
            ((Switch) effectsFragment.binding.midBassSwitch).setEnabled(true);
            ((Switch) effectsFragment.binding.midBassSwitch).setText(effectsFragment.getString(R.string.effect_mid_bass_btn));
            ((Switch) effectsFragment.binding.midBassSwitch).setAlpha(1.0F);
            SwitchStyles.applyLockState((Switch) effectsFragment.binding.midBassSwitch, true, null, 12);
            EqualizerFragment.setSliderEnabled((Slider) effectsFragment.binding.midBassSlider, false);
        }
        effectsFragment.updateControlsState();
        return Unit.INSTANCE;
    }

    private Object setupFileManagerHome(Object result) {
        ResultKt.throwOnFailure(result);
        FileManagerHomeFragment fileManagerHomeFragment = (FileManagerHomeFragment) this.target;
        AdPresenter adHelper = fileManagerHomeFragment.adContainerController;
        Activity requireActivity = fileManagerHomeFragment.requireActivity();
        View firstContainer = requireActivity.findViewById(NPFog.d(2092633889));
        View secondContainer = requireActivity.findViewById(NPFog.d(2092634040));
        View thirdContainer = requireActivity.findViewById(NPFog.d(2092634041));
        // Two grid columns unless one of these containers is present
        int spanCount;
        if (firstContainer == null && secondContainer == null && thirdContainer == null) {
            spanCount = 2;
        } else {
            spanCount = 3;
        }
        fileManagerHomeFragment.categoriesAdapter = new MultiTypeAdapter(new FileManagerItemClickListener(fileManagerHomeFragment, (byte) 0));
        RecyclerView recyclerView = (RecyclerView) fileManagerHomeFragment.binding.listView;
        MultiTypeAdapter categoryAdapter = fileManagerHomeFragment.categoriesAdapter;
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        recyclerView.setAdapter(categoryAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(fileManagerHomeFragment.requireContext(), spanCount));
        // A null item animator turns off change animations when items are rebound.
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
        // These tasks start only if a view lifecycle owner has been published already. Otherwise
        // they are skipped, not queued.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) fileManagerHomeFragment.getViewLifecycleOwnerLiveData().getValue();
        if (lifecycleOwner != null) {
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), Dispatchers.getIO(), null, new FileCategoriesLoader(fileManagerHomeFragment, null, (byte) 1), 2);
        }
        LifecycleOwner lifecycleOwner2 = (LifecycleOwner) fileManagerHomeFragment.getViewLifecycleOwnerLiveData().getValue();
        if (lifecycleOwner2 != null) {
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycleOwner2.getLifecycle()), Dispatchers.getDefault(), null, new FileCategoriesLoader(fileManagerHomeFragment, null, (byte) 0), 2);
        }
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this part assumes the view exists.
        LifecycleOwner viewLifecycleOwner = fileManagerHomeFragment.getViewLifecycleOwner();
        adHelper.attach(viewLifecycleOwner, AdPlacement.FILE_MANAGER_HOME);
        AdPresenter.loadAd(adHelper, new FileManagerAdCallback(fileManagerHomeFragment, (byte) 0), new FileManagerAdCallback(fileManagerHomeFragment, (byte) 1), 4);
        return Unit.INSTANCE;
    }

    private Object maybeRequestReview(Object result) {
        ResultKt.throwOnFailure(result);
        DataStoreManager prefs = DataStoreManager.INSTANCE;
        boolean reviewRequested = prefs.getBoolean("app_review_requested", false);
        Unit unit = Unit.INSTANCE;
        if (!reviewRequested) {
            ServiceLocator.getAppSettings().getClass();
            int sessionCount = AppSettings.getSessionCount();
            // Prompt every fifth session, at most once per session count
            if (sessionCount > 0 && sessionCount % 5 == 0 && prefs.getInt(0, "last_review_prompt_session") != sessionCount) {
                ReviewPrompter prompter = (ReviewPrompter) this.target;
                Object uiModeService = ((Activity) prompter.host).getSystemService("uimode");
                // Television devices skip the review flow
                if (((UiModeManager) uiModeService).getCurrentModeType() == 4) {
                    // The session count is recorded even though no flow is shown, so a television
                    // device uses up this count and is not asked again until the next multiple of
                    // five.
                    prompter.recordPrompt(sessionCount);
                    return unit;
                }
                ((ReviewManager) ((Lazy) prompter.reviewManager).getValue()).requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(sessionCount, prompter));
            }
        }
        return unit;
    }

    private Object showHistorySnackbar(Object result) {
        ResultKt.throwOnFailure(result);
        HistoryActivity historyActivity = (HistoryActivity) this.target;
        NativeAdManager binding = historyActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CoordinatorLayout coordinator = binding.getCoordinatorLayout();
        String message = historyActivity.getString(NPFog.d(2091191639));
        // d54.B throws when binding is still null, so this must run after the binding is set.
        Snackbar snackbar = Snackbar.make(null, coordinator, message, 0);
        View anchorView = ViewUtils3.findAnchorView(coordinator);
        if (anchorView != null) {
            snackbar.setAnchorView(anchorView);
        }
        snackbar.show();
        snackbar.getView().bringToFront();
        return Unit.INSTANCE;
    }

    /**
     * Both the stored "incognito" flag and the overlay permission must hold. Either one missing
     * gives false.
     */
    private Object isIncognitoActive(Object result) {
        ResultKt.throwOnFailure(result);
        ServiceLocator.getReminderSettings().getClass();
        return DataStoreManager.INSTANCE.getBoolean("incognito", false) && Settings.canDrawOverlays((IncognitoService) this.target);
    }

    /**
     * Encodes the URL into a fixed 512x512 grid, which means 262,144 setPixel calls. RGB_565 has
     * no alpha channel, so each pixel is either opaque black or white.
     */
    private Object createQrBitmap(Object result) {
        ResultKt.throwOnFailure(result);
        String url = ((StoreLinks) this.target).url;
        Object bitmapResult;
        try {
            oe0 matrix = QrEncoder.encode(512, url, 512);
            Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565);
            bitmapResult = bitmap;
            for (int i = 0; i < 512; i++) {
                for (int i2 = 0; i2 < 512; i2++) {
                    // -16777216 is opaque black (0xFF000000) and -1 is opaque white as ARGB ints.
                    // Cells where matrix.a is true become black.
                    bitmap.setPixel(i, i2, matrix.a(i, i2) ? -16777216 : -1);
                }
            }
        } catch (Throwable th) {
            // Any failure in encoding or in bitmap allocation makes this return null instead of
            // throwing.
            bitmapResult = new Result.Failure(th);
        }
        return (Bitmap) (bitmapResult instanceof Result.Failure ? null : bitmapResult);
    }

    private Object setupLabsSettings(Object result) {
        ResultKt.throwOnFailure(result);
        LabsSettingsFragment routerFragment = (LabsSettingsFragment) this.target;
        FragmentActivity fragmentActivity = routerFragment.getActivity();
        SettingsActivity settingsActivity = fragmentActivity instanceof SettingsActivity ? (SettingsActivity) fragmentActivity : null;
        if (settingsActivity != null) {
            String title = routerFragment.getString(NPFog.d(2091190655));
            settingsActivity.showDetailTitle(title);
        }
        if (routerFragment.isAdded()) {
            routerFragment.leaveAlphaPreference = routerFragment.findPreference("leave_alpha");
            routerFragment.joinAlphaPreference = routerFragment.findPreference("join_alpha");
            routerFragment.leaveBetaPreference = routerFragment.findPreference("leave_beta");
            routerFragment.joinBetaPreference = routerFragment.findPreference("join_beta");
            ReleaseChannel.RELEASE.getClass();
            // Visibility by ordinal: 0 uses joinBeta only, 1 uses leaveBeta and joinAlpha, 2 uses
            // leaveAlpha only, and 3 or 4 use de2.a. Any other ordinal calls lo8.a() and returns
            // null before any listener is attached.
            int ordinal = CryptoManager.getBuildType().ordinal();
            Set set;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4) {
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
            // Each of the four preferences gets E(true) only when it is in the chosen set, and any
            // null preference is skipped.
            for (Preference preference : (List<Preference>) ArrayUtils.listOf(new Preference[]{routerFragment.leaveAlphaPreference, routerFragment.joinAlphaPreference, routerFragment.leaveBetaPreference, routerFragment.joinBetaPreference})) {
                if (preference != null) {
                    preference.setVisible(set.contains(preference));
                }
            }
            // Listener indexes 0 to 3 match leaveAlpha, joinAlpha, leaveBeta and joinBeta in that
            // order.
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
            // Styling runs after the preferences are looked up and their visibility is set.
            PreferenceStyler.apply(routerFragment);
        }
        return Unit.INSTANCE;
    }

    private Object setupMainHubAds(Object result) {
        ResultKt.throwOnFailure(result);
        MainHubHomeFragment mainHubHomeFragment = (MainHubHomeFragment) this.target;
        // Ads are attached only while the fragment is added, because the view lifecycle owner is
        // needed here.
        if (mainHubHomeFragment.isAdded()) {
            AdPresenter adHelper = mainHubHomeFragment.adHelper;
            LifecycleOwner viewLifecycleOwner = mainHubHomeFragment.getViewLifecycleOwner();
            adHelper.attach(viewLifecycleOwner, AdPlacement.MAIN_HUB_HOME);
            AdPresenter.loadAd(adHelper, new FragmentActionLambda(mainHubHomeFragment, (byte) 29), null, 6);
        }
        return Unit.INSTANCE;
    }

    private Object setupRuntimeSettings(Object result) {
        ResultKt.throwOnFailure(result);
        TorlelioOSRuntimeFragment runtimeFragment = (TorlelioOSRuntimeFragment) this.target;
        FragmentActivity fragmentActivity = runtimeFragment.getActivity();
        SettingsActivity settingsActivity = fragmentActivity instanceof SettingsActivity ? (SettingsActivity) fragmentActivity : null;
        if (settingsActivity != null) {
            settingsActivity.showDetailTitle("Example OS Runtime");
        }
        // The title is set even when the fragment is detached, but the coroutine starts only once
        // it is added.
        if (runtimeFragment.isAdded()) {
            LifecycleOwner viewLifecycleOwner = runtimeFragment.getViewLifecycleOwner();
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new RuntimeSettingsTask(runtimeFragment, null, (byte) 1), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh instance with the same target and id for the given nestedContext. The value
     * argument is not used. Any id above 27 falls into the default branch and comes back as id 28,
     * so an out-of-range id ends up running the NextAppSettingsFragment body.
     */
    @Override
    public final Continuation create(Object value, Continuation nestedContext) {
        Object target = this.target;
        switch (this.classId) {
            case 0:
                return new FragmentTaskLambda((AppearanceSettingsFragment) target, nestedContext, (byte) 0);
            case 1:
                return new FragmentTaskLambda((AppsFragment) target, nestedContext, (byte) 1);
            case 2:
                return new FragmentTaskLambda((BaseActivity) target, nestedContext, (byte) 2);
            case 3:
                return new FragmentTaskLambda((BatteryFragment) target, nestedContext, (byte) 3);
            case 4:
                return new FragmentTaskLambda((AdPresenter) target, nestedContext, (byte) 4);
            case 5:
                return new FragmentTaskLambda((BrowserOption) target, nestedContext, (byte) 5);
            case 6:
                return new FragmentTaskLambda((BrowserSettingsFragment) target, nestedContext, (byte) 6);
            case 7:
                return new FragmentTaskLambda((BrowserTabFragment) target, nestedContext, (byte) 7);
            case 8:
                return new FragmentTaskLambda((BrowserTabBinding) target, nestedContext, (byte) 8);
            case 9:
                return new FragmentTaskLambda((BurnInFixerHomeFragment) target, nestedContext, (byte) 9);
            case 10:
                return new FragmentTaskLambda((fu0) target, nestedContext, (byte) 10);
            case 11:
                return new FragmentTaskLambda((RefreshController) target, nestedContext, (byte) 11);
            case 12:
                return new FragmentTaskLambda(nestedContext, (ResourceHolder) target);
            case 13:
                return new FragmentTaskLambda((DeviceCareSettingsFragment) target, nestedContext, (byte) 13);
            case 14:
                return new FragmentTaskLambda((DeviceInfoFragment) target, nestedContext, (byte) 14);
            case 15:
                return new FragmentTaskLambda((StreamHolder) target, nestedContext, (byte) 15);
            case 16:
                return new FragmentTaskLambda((EffectsFragment) target, nestedContext, (byte) 16);
            case 17:
                return new FragmentTaskLambda((EqualizerFragment) target, nestedContext, (byte) 17);
            case 18:
                return new FragmentTaskLambda((FileManagerHomeFragment) target, nestedContext, (byte) 18);
            case 19:
                return new FragmentTaskLambda((FileManagerSettingsFragment) target, nestedContext, (byte) 19);
            case 20:
                return new FragmentTaskLambda((ReviewPrompter) target, nestedContext, (byte) 20);
            case 21:
                return new FragmentTaskLambda((HistoryActivity) target, nestedContext, (byte) 21);
            case 22:
                return new FragmentTaskLambda((IncognitoService) target, nestedContext, (byte) 22);
            case 23:
                return new FragmentTaskLambda((StoreLinks) target, nestedContext, (byte) 23);
            case 24:
                return new FragmentTaskLambda((LabsSettingsFragment) target, nestedContext, (byte) 24);
            case 25:
                return new FragmentTaskLambda((MainHubHomeFragment) target, nestedContext, (byte) 25);
            case 26:
                return new FragmentTaskLambda((g45) target, nestedContext, (byte) 26);
            case 27:
                return new FragmentTaskLambda((TorlelioOSRuntimeFragment) target, nestedContext, (byte) 27);
            default:
                return new FragmentTaskLambda((NextAppSettingsFragment) target, nestedContext, (byte) 28);
        }
    }

    /**
     * Only ids 0, 5, 13, 19, 22, 23 and 26 pass the body's own value back: a Boolean, a Bitmap, an
     * Integer or null. Every other id discards it and returns hd8.a. A new task that yields a
     * value must be added to this list, or its caller only ever sees hd8.a.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation nestedContext = (Continuation) continuation;
        switch (this.classId) {
            // These tasks hand back their own result
            case 0:
            case 5:
            case 13:
            case 19:
            case 22:
            case 23:
            case 26:
                return ((FragmentTaskLambda) create(coroutineScope, nestedContext)).invokeSuspend(unit);
            default:
                ((FragmentTaskLambda) create(coroutineScope, nestedContext)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Every branch runs inside one try, so any Throwable from a body, including checked ones such
     * as IOException from flush, leaves through rethrow unchanged and unwrapped.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.classId) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Returns true for one fixed package name, and otherwise follows the effects
                    // store flag.
                    return Intrinsics.areEqual(((AppearanceSettingsFragment) this.target).deviceKey, "com.aospstudio.plus") || ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
                case 1: {
                    ResultKt.throwOnFailure(result);
                    AppsFragment appsFragment = (AppsFragment) this.target;
                    AdPresenter adHelper = appsFragment.adManager;
                    boolean premium = ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
                    // The aux card is hidden when the device store reports enabled and shown
                    // otherwise.
                    if (premium) {
                        ((CardView) appsFragment.binding.auxView).setVisibility(8);
                    } else {
                        ((CardView) appsFragment.binding.auxView).setVisibility(0);
                    }
                    // The adapter is created once and then reused when this runs again, so the
                    // list keeps its adapter instance.
                    if (appsFragment.adController == null) {
                        appsFragment.adController = new MultiTypeAdapter(Objects.requireNonNull(appsFragment.requireContext()));
                    }
                    ((RecyclerView) appsFragment.binding.listView).setAdapter(appsFragment.adController);
                    ((RecyclerView) appsFragment.binding.listView).setItemAnimator(null);
                    LifecycleOwner lifecycleOwner = appsFragment.getViewLifecycleOwner();
                    adHelper.attach(lifecycleOwner, AdPlacement.DEVICE_CARE_APPS);
                    AdPresenter.loadAd(adHelper, new AppsAdCallback(appsFragment, (byte) 0), new AppsAdCallback(appsFragment, (byte) 1), 4);
                    return Unit.INSTANCE;
                }
                case 2:
                    ResultKt.throwOnFailure(result);
                    if (!ServiceLocator.getPremiumLicenseManager().computePremiumAccess()) {
                        BaseActivity activity = (BaseActivity) this.target;
                        AtomicBoolean splashInitialized = BaseActivity.splashInitialized;
                        // hasLaunched is set before the offer coroutine starts, so it starts at
                        // most once per activity instance. If the flag is false, hasLaunched stays
                        // false and a later run checks again.
                        if (activity.isLiquidEnabled() && !activity.hasLaunched) {
                            FeatureFlag featureFlag = FeatureFlags.MAIN_FLAG;
                            if ((Boolean) FeatureFlags.get(featureFlag)) {
                                activity.hasLaunched = true;
                                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(activity.a), null, null, new OfferDisplayCoroutine(activity, null, (byte) 5), 3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 3: {
                    ResultKt.throwOnFailure(result);
                    boolean reminderEnabled = ServiceLocator.getReminderSettings().isBatteryReminderShown();
                    ((BatteryFragment) this.target).setReminderChecked(reminderEnabled);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    AdPresenter presenter = (AdPresenter) this.target;
                    View anchorView = (View) presenter.secondary;
                    String message = ((Context) presenter.owner).getString(NPFog.d(2091191471));
                    Snackbar snackbar = Snackbar.make(null, anchorView, message, 0);
                    View findAnchorView = ViewUtils3.findAnchorView(anchorView);
                    if (findAnchorView != null) {
                        snackbar.setAnchorView(findAnchorView);
                    }
                    View extraAnchorView = (View) ((Function0) presenter.tertiary).invoke();
                    if (extraAnchorView != null) {
                        snackbar.setAnchorView(extraAnchorView);
                    }
                    snackbar.show();
                    snackbar.getView().bringToFront();
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    // Ordinal 0 reads the primary option and 1 the secondary. Any other ordinal
                    // calls lo8.a() and returns null instead of a Boolean.
                    int ordinal = ((BrowserOption) this.target).ordinal();
                    boolean enabled;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ExceptionThrowers.throwFailure();
                            return null;
                        }
                        enabled = ServiceLocator.getSettingsStore().isSecondaryOptionEnabled();
                    } else {
                        enabled = ServiceLocator.getSettingsStore().isPrimaryOptionEnabled();
                    }
                    return enabled;
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) this.target;
                    BrowserSettingsBinder configBundle2 = browserSettingsFragment.jobHolder;
                    FragmentActivity fragmentActivity = browserSettingsFragment.getActivity();
                    SettingsActivity settingsActivity = fragmentActivity instanceof SettingsActivity ? (SettingsActivity) fragmentActivity : null;
                    if (settingsActivity != null) {
                        String string = browserSettingsFragment.getString(NPFog.d(2091190525));
                        settingsActivity.showDetailTitle(string);
                    }
                    // The preferences are bound before styling, and the listeners are attached
                    // after styling. The click listener is set only when "clear_history" exists.
                    if (browserSettingsFragment.isAdded() && browserSettingsFragment.getContext() != null) {
                        browserSettingsFragment.browserPreference = browserSettingsFragment.findPreference("clear_history");
                        configBundle2.bindPreferences();
                        PreferenceStyler.apply(browserSettingsFragment);
                        configBundle2.attachListeners();
                        Preference preference = browserSettingsFragment.browserPreference;
                        if (preference != null) {
                            preference.setOnPreferenceClickListener(clicked -> {
                                browserSettingsFragment.startActivity(new Intent(browserSettingsFragment.requireContext(), ClearBrowsingDataAdvancedActivity.class));
                                return true;
                            });
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(result);
                    BrowserTabFragment browserTabFragment = (BrowserTabFragment) this.target;
                    BrowserTabBinding tabBinding = browserTabFragment.binding;
                    if (tabBinding != null && browserTabFragment.isAdded()) {
                        // Both a missing WebView and a missing URL leave canHandle false, so the
                        // unsupported view is shown.
                        WebView browserWebView = (BrowserWebView) tabBinding.root.findViewById(NPFog.d(2092632546));
                        String url = browserWebView != null ? browserWebView.getUrl() : null;
                        boolean canHandle = false;
                        if (url != null) {
                            Context requireContext = browserTabFragment.requireContext();
                            canHandle = PackageChecks.canHandle(requireContext, url);
                        }
                        // 8 and 0 are View.GONE and View.VISIBLE, so exactly one of the two views
                        // is visible.
                        tabBinding.unsupportedView.setVisibility(canHandle ? 8 : 0);
                        tabBinding.supportedView.setVisibility(canHandle ? 0 : 8);
                    }
                    return unit;
                }
                case 8: {
                    ResultKt.throwOnFailure(result);
                    DesktopModeBinding desktopModeBinding = ((BrowserTabBinding) this.target).desktopModeBinding;
                    ((Switch) desktopModeBinding.switchView).setChecked(ServiceLocator.getSettingsStore().isDesktopModeEnabled());
                    ((CardView) desktopModeBinding.cardView).setVisibility(ServiceLocator.getSettingsStore().isDesktopModeAvailable() ? 0 : 8);
                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(result);
                    BurnInFixerHomeFragment burnInFixerFragment = (BurnInFixerHomeFragment) this.target;
                    AdPresenter adHelper = burnInFixerFragment.adHelper;
                    if (burnInFixerFragment.isAdded()) {
                        ((Button) burnInFixerFragment.binding.tertiary).setOnClickListener(new BurnInFixerClickListener(burnInFixerFragment, (byte) 0));
                        ((Button) burnInFixerFragment.binding.secondary).setOnClickListener(new BurnInFixerClickListener(burnInFixerFragment, (byte) 1));
                        ((Button) burnInFixerFragment.binding.primary).setOnClickListener(new BurnInFixerClickListener(burnInFixerFragment, (byte) 2));
                        LifecycleOwner lifecycleOwner = burnInFixerFragment.getViewLifecycleOwner();
                        adHelper.attach(lifecycleOwner, AdPlacement.BURN_IN_FIXER_HOME);
                        adHelper.loadAdWithCallbacks(new BurnInFixerAdCallback(burnInFixerFragment, (byte) 0), new BurnInFixerAdCallback(burnInFixerFragment, (byte) 1), new BurnInFixerAdCallback(burnInFixerFragment, (byte) 2));
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(result);
                    fu0 cameraSystem = (fu0) this.target;
                    // The emptiness check on e and d and the state write are done under the same
                    // lock on b, so nothing can be added between the check and the write. The
                    // state changes only when both are empty.
                    synchronized (cameraSystem.b) {
                        if (cameraSystem.e.isEmpty() && cameraSystem.d.isEmpty()) {
                            cameraSystem.c = eu0.STOPPED;
                            try {
                                // The section is opened and closed at once, which marks a single
                                // point in a trace rather than a span of time.
                                Trace.beginSection("onCameraSystemStopped");
                            } finally {
                                Trace.endSection();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11:
                    ResultKt.throwOnFailure(result);
                    ((RefreshController) this.target).refresh(true);
                    return Unit.INSTANCE;
                case 12: {
                    ResultKt.throwOnFailure(result);
                    // The resource may never have been set, and in that case nothing is closed.
                    // Exceptions from close pass through rethrow.
                    CloseableResource resource = ((ResourceHolder) this.target).resource;
                    if (resource != null) {
                        resource.close();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(result);
                    // Returns FALSE when the fragment is detached or has no context. Otherwise it
                    // returns true only when the authentication status is 0.
                    BasePreferenceFragment settingsFragment = (DeviceCareSettingsFragment) this.target;
                    return settingsFragment.isAdded() && settingsFragment.getContext() != null
                            ? Boolean.valueOf(AdPresenter.create(settingsFragment.requireContext()).getAuthenticationStatus() == 0) : Boolean.FALSE;
                }
                case 14:
                    return setupDeviceInfo(result);
                case 15:
                    ResultKt.throwOnFailure(result);
                    ((OutputStream) ((StreamHolder) this.target).stream).flush();
                    return Unit.INSTANCE;
                case 16: {
                    ResultKt.throwOnFailure(result);
                    EffectsFragment effectsFragment = (EffectsFragment) this.target;
                    effectsFragment.isRestoring = effectsFragment.settingsStore.readFlag();
                    // Both sliders run up to 100 in whole steps. isRestoring is read first because
                    // the panel update depends on it.
                    effectsFragment.binding.bassSlider.setValueTo(100.0F);
                    effectsFragment.binding.bassSlider.setStepSize(1.0F);
                    effectsFragment.binding.bassSlider.setLabelFormatter(new SliderLabelFormatter((byte) 17));
                    effectsFragment.binding.trebleSlider.setValueTo(100.0F);
                    effectsFragment.binding.trebleSlider.setStepSize(1.0F);
                    effectsFragment.binding.trebleSlider.setLabelFormatter(new SliderLabelFormatter((byte) 18));
                    effectsFragment.updateVisibilityPanels(effectsFragment.isRestoring, (Boolean) effectsFragment.getViewModel().uiState.stateFlow.getValue());
                    return Unit.INSTANCE;
                }
                case 17:
                    return updateEqualizerState(result);
                case 18:
                    return setupFileManagerHome(result);
                case 19: {
                    ResultKt.throwOnFailure(result);
                    // Same rule as id 13: FALSE when detached or without a context, and otherwise
                    // true only for status 0.
                    BasePreferenceFragment home = (FileManagerSettingsFragment) this.target;
                    return home.isAdded() && home.getContext() != null
                            ? Boolean.valueOf(AdPresenter.create(home.requireContext()).getAuthenticationStatus() == 0) : Boolean.FALSE;
                }
                case 20:
                    return maybeRequestReview(result);
                case 21:
                    return showHistorySnackbar(result);
                case 22:
                    return isIncognitoActive(result);
                case 23:
                    return createQrBitmap(result);
                case 24:
                    return setupLabsSettings(result);
                case 25:
                    return setupMainHubAds(result);
                case 26: {
                    ResultKt.throwOnFailure(result);
                    // Returns the value after the increment, boxed as an Integer, so invoke passes
                    // it back to the caller.
                    d87 counter = (d87) (e87) ((g45) this.target).i.getValue();
                    int counterValue = counter.b.nativeIncrementAndGetCounterValue(counter.c);
                    return new Integer(counterValue);
                }
                case 27:
                    return setupRuntimeSettings(result);
                default: {
                    ResultKt.throwOnFailure(result);
                    NextAppSettingsFragment effectsFragment = (NextAppSettingsFragment) this.target;
                    FragmentActivity fragmentActivity = effectsFragment.getActivity();
                    SettingsActivity settingsActivity = fragmentActivity instanceof SettingsActivity ? (SettingsActivity) fragmentActivity : null;
                    if (settingsActivity != null) {
                        String string = effectsFragment.getString(NPFog.d(2091190626));
                        settingsActivity.showDetailTitle(string);
                    }
                    if (effectsFragment.isAdded()) {
                        // Preferences that are not found stay null and their listeners are
                        // skipped. The menu editor and the restore switch set different listener
                        // fields, f and e.
                        effectsFragment.restoreSwitchPreference = (SwitchPreferenceCompat) effectsFragment.findPreference("nextapp_last_activity_restore_enabled");
                        effectsFragment.menuEditorPreference = effectsFragment.findPreference("home_menu_editor");
                        effectsFragment.switchPreference = (SwitchPreferenceCompat) effectsFragment.findPreference("enable_home_search");
                        effectsFragment.hubCategory = (PreferenceCategory) effectsFragment.findPreference("main_hub_launcher_icon_category");
                        Preference preference = effectsFragment.menuEditorPreference;
                        if (preference != null) {
                            preference.setOnPreferenceClickListener(new NextAppPreferenceListener(effectsFragment));
                        }
                        Preference restoreSwitchPref = effectsFragment.restoreSwitchPreference;
                        if (restoreSwitchPref != null) {
                            restoreSwitchPref.setOnPreferenceChangeListener(new NextAppPreferenceListener(effectsFragment));
                        }
                        // Both coroutines are tied to the view lifecycle, so they stop when the
                        // view is destroyed.
                        LifecycleOwner lifecycleOwner = effectsFragment.getViewLifecycleOwner();
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle()), null, null, (launchScope, launchContinuation) -> NextAppSettingsCoroutine.observeLauncherIcons(effectsFragment, (Continuation) launchContinuation), 3);
                        LifecycleOwner viewLifecycleOwner = effectsFragment.getViewLifecycleOwner();
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, (launchScope, launchContinuation) -> NextAppSettingsCoroutine.observeHomeSearch(effectsFragment, (Continuation) launchContinuation), 3);
                        PreferenceStyler.apply(effectsFragment);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private Object setupDeviceInfo(Object result) {
        ResultKt.throwOnFailure(result);
        DeviceInfoFragment fragment = (DeviceInfoFragment) this.target;
        AdPresenter adHelper = fragment.adHelper;
        // Brands are tested in this order and the first match wins. Any brand not in the list gets
        // the unknown logo.
        String brand = Build.BRAND;
        if (StringUtils2.equalsIgnoreCase(brand, "google", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_gpixel_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "samsung", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_samsung_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "tcl", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_tcl_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "motorola", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_motorola_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "lenovo", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_lenovo_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "huawei", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_huawei_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "honor", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_honor_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "oneplus", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_oneplus_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "oppo", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_oppo_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "vivo", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_vivo_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "realme", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_realme_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "xiaomi", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_xiaomi_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "redmi", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_redmi_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "poco", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_poco_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "sony", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_xperia_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "sharp", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_sharp_logo, fragment.binding.brandLogo);
        } else if (StringUtils2.equalsIgnoreCase(brand, "tecno", true)) {
            ViewUtils.loadImage(fragment, R.drawable.brand_tecno_logo, fragment.binding.brandLogo);
        } else {
            ViewUtils.loadImage(fragment, R.drawable.brand_unknown_logo, fragment.binding.brandLogo);
        }
        // Pick the chipset logo from the SoC details (API 31+) or the hardware and board names
        if (Build.VERSION.SDK_INT >= 31) {
            boolean snapdragon = StringUtils.contains(Build.SOC_MODEL, "SM", true) | StringUtils2.equalsIgnoreCase(Build.SOC_MANUFACTURER, "qualcomm", true);
            String hardware = Build.HARDWARE;
            if (snapdragon | StringUtils.contains(hardware, "qcom", true)) {
                ViewUtils.loadImage(fragment, R.drawable.cpu_snapdragon_logo, fragment.binding.cpuLogo);
            } else if (StringUtils.contains(Build.SOC_MODEL, "MT", true) | StringUtils2.equalsIgnoreCase(Build.SOC_MANUFACTURER, "mediatek", true) | StringUtils.contains(hardware, "MT", true)) {
                ViewUtils.loadImage(fragment, R.drawable.cpu_mediatek_logo, fragment.binding.cpuLogo);
            } else {
                boolean exynosModel = StringUtils.contains(Build.SOC_MODEL, "exynos", true);
                boolean exynos = StringUtils2.equalsIgnoreCase(Build.SOC_MANUFACTURER, "samsung", true) | exynosModel | StringUtils.contains(hardware, "exynos", true);
                boolean exynosBoard = exynos | StringUtils.contains(Build.BOARD, "exynos", true);
                if (exynosBoard) {
                    ViewUtils.loadImage(fragment, R.drawable.cpu_exynos_logo, fragment.binding.cpuLogo);
                } else {
                    ViewUtils.loadImage(fragment, R.drawable.cpu_cortex_logo, fragment.binding.cpuLogo);
                }
            }
        } else {
            String hardware = Build.HARDWARE;
            if (StringUtils.contains(hardware, "qcom", true)) {
                ViewUtils.loadImage(fragment, R.drawable.cpu_snapdragon_logo, fragment.binding.cpuLogo);
            } else if (StringUtils.contains(hardware, "MT", true)) {
                ViewUtils.loadImage(fragment, R.drawable.cpu_mediatek_logo, fragment.binding.cpuLogo);
            } else {
                boolean exynos = StringUtils.contains(hardware, "exynos", true) | StringUtils.contains(Build.BOARD, "exynos", true);
                if (exynos) {
                    ViewUtils.loadImage(fragment, R.drawable.cpu_exynos_logo, fragment.binding.cpuLogo);
                } else {
                    ViewUtils.loadImage(fragment, R.drawable.cpu_cortex_logo, fragment.binding.cpuLogo);
                }
            }
        }
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191569)), ": ", Build.MODEL, fragment.binding.modelText);
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191972)), ": ", Build.MANUFACTURER, fragment.binding.manufacturerText);
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191440)), ": ", brand, fragment.binding.brandText);
        fragment.binding.productText.setText(fragment.getString(NPFog.d(2091190368)) + ": " + Build.PRODUCT);
        DecimalFormat format = new DecimalFormat("#.#");
        // CEILING with "#.#" always rounds up to one decimal and drops a trailing ".0". So 6.51
        // becomes "6.6", 59.94 becomes "60" and 120.0 becomes "120". The screen size and the
        // refresh rate are both formatted this way.
        format.setRoundingMode(RoundingMode.CEILING);
        lv8.a.getClass();
        mv8 metricsCalculator = kv8.b;
        FragmentActivity activity = fragment.requireActivity();
        Rect bounds = metricsCalculator.a(activity).a();
        int width = bounds.width();
        int height = bounds.height();
        fragment.binding.resolutionText.setText(fragment.getString(NPFog.d(2091191560)) + ": " + width + "x" + height);
        Object displayResult;
        // Activity.getDisplay only exists from API 30. On older devices the call throws, and it is
        // caught here so the lookup can fall back to display 0 from DisplayManager.
        try {
            displayResult = fragment.requireActivity().getDisplay();
        } catch (Throwable e) {
            displayResult = new Result.Failure(e);
        }
        Display display = (Display) (displayResult instanceof Result.Failure ? null : displayResult);
        if (display == null) {
            DisplayManager displayManager = fragment.requireContext().getSystemService(DisplayManager.class);
            if (displayManager != null) {
                display = displayManager.getDisplay(0);
            } else {
                display = null;
            }
        }
        Display.Mode mode = display != null ? display.getMode() : null;
        int physicalWidth = mode != null ? mode.getPhysicalWidth() : 0;
        int physicalHeight = mode != null ? mode.getPhysicalHeight() : 0;
        float xdpi = fragment.requireContext().getResources().getDisplayMetrics().xdpi;
        float ydpi = fragment.requireContext().getResources().getDisplayMetrics().ydpi;
        // Diagonal in inches from the physical resolution and density
        String screenSize = format.format(Float.valueOf((float) Math.sqrt((float) Math.pow(physicalWidth / xdpi, 2.0)
                + (float) Math.pow(physicalHeight / ydpi, 2.0))));
        fragment.binding.screenSizeText.setText(fragment.getString(NPFog.d(2091191561)) + ": " + screenSize + " inch");
        int densityDpi = fragment.requireContext().getResources().getDisplayMetrics().densityDpi;
        fragment.binding.densityText.setText(fragment.getString(NPFog.d(2091191562)) + ": " + densityDpi + " dpi");
        Context context = fragment.requireActivity();
        DisplayManager displayManager = context.getSystemService(DisplayManager.class);
        Display defaultDisplay = displayManager != null ? displayManager.getDisplay(0) : null;
        fragment.binding.refreshRateText.setText(fragment.getString(NPFog.d(2091191563)) + ": "
                + format.format(defaultDisplay != null ? Float.valueOf(defaultDisplay.getRefreshRate()) : null)
                + " Hz");
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191798)), ": ", defaultDisplay != null ? defaultDisplay.getName() : null,
                fragment.binding.displayNameText);
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091192257)), ": ", Build.VERSION.RELEASE, fragment.binding.androidVersionText);
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091192256)), ": ", Build.ID, fragment.binding.buildIdText);
        fragment.binding.sdkText.setText(fragment.getString(NPFog.d(2091190324)) + ": " + Build.VERSION.SDK_INT);
        fragment.binding.securityPatchText.setVisibility(0);
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091190329)), ": ", Build.VERSION.SECURITY_PATCH, fragment.binding.securityPatchText);
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191851)), ": ", Build.FINGERPRINT, fragment.binding.fingerprintText);
        // Any failure in the package lookup, including the package not being installed, shows "Not
        // Found" instead of a version.
        try {
            String versionName = fragment.requireActivity().getPackageManager()
                    .getPackageInfo("com.google.android.gms", 0).versionName;
            fragment.binding.gmsVersionText.setText(fragment.getString(R.string.gms_version_txt) + ": " + versionName);
        } catch (Exception e) {
            fragment.binding.gmsVersionText.setText(fragment.getString(R.string.gms_version_txt) + ": Not Found");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // The SoC model only exists from API 31, so below that level its row is hidden.
        if (sdkInt >= 31) {
            fragment.binding.socModelText.setVisibility(0);
            ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091190783)), ": ", Build.SOC_MODEL, fragment.binding.socModelText);
        } else {
            fragment.binding.socModelText.setVisibility(8);
        }
        String hardware = Build.HARDWARE;
        ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191815)), ": ", hardware, fragment.binding.hardwareText);
        android.widget.TextView abiText = fragment.binding.abiText;
        String abiLabel = fragment.getString(NPFog.d(2091190893));
        String abis = Arrays.toString(Build.SUPPORTED_ABIS);
        abiText.setText(abiLabel + ": " + abis);
        // When the hardware name matches either value, a coroutine fills in the GPU row later.
        // Otherwise the row shows a fixed string.
        if (!StringUtils2.equalsIgnoreCase(hardware, "qcom", true) && !StringUtils2.equalsIgnoreCase(hardware, "mali", true)) {
            ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191611)), ": ", fragment.getString(NPFog.d(2091191608)), fragment.binding.gpuText);
        } else {
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new DeviceInfoTask(fragment, null, (byte) 2), 3);
        }
        Context activityContext = fragment.requireActivity();
        Object uiModeService = activityContext.getSystemService("uimode");
        // Battery, operator and Wi-Fi details are skipped on television devices
        if (((UiModeManager) uiModeService).getCurrentModeType() != 4) {
            // Registering a null receiver only returns the last sticky battery broadcast and
            // leaves nothing registered. A null intent means no broadcast is available, and then
            // placeholder values are shown.
            Intent batteryIntent = fragment.requireContext()
                    .registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (batteryIntent == null) {
                fragment.binding.batteryLevelText.setText(fragment.getString(R.string.battery_level_txt) + ": --");
                ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                        fragment.getString(R.string.batteryUnkown), fragment.binding.batteryHealthText);
                ViewUtils.setJoinedText(fragment.getString(R.string.battery_tech_txt), ": ", fragment.getString(R.string.batteryUnkown),
                        fragment.binding.batteryTechText);
                fragment.binding.batteryVoltageText.setText(fragment.getString(R.string.battery_voltage_txt) + ": 0 mV");
            } else {
                int level = batteryIntent.getIntExtra("level", -1);
                int scale = batteryIntent.getIntExtra("scale", -1);
                // Example: level 45 with scale 100 gives 45, and level 3 with scale 4 gives 75. A
                // missing level or a scale of 0 or less gives 0, which avoids dividing by zero.
                int percent = level >= 0 && scale > 0 ? (int) ((float) level / scale * 100.0F) : 0;
                fragment.binding.batteryLevelText.setText(fragment.getString(R.string.battery_level_txt) + ": " + percent + "%");
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new DeviceInfoTask(fragment, null, (byte) 1), 3);
                // Health codes follow the BatteryManager constants, and 1 is shown as unknown. A
                // missing extra, or any code outside 1 to 6, leaves the health text as it was.
                switch (batteryIntent.getIntExtra("health", 0)) {
                    case 1:
                        ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                                fragment.getString(R.string.batteryUnkown), fragment.binding.batteryHealthText);
                        break;
                    case 2:
                        ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                                fragment.getString(NPFog.d(2091191491)), fragment.binding.batteryHealthText);
                        break;
                    case 3:
                        ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                                fragment.getString(NPFog.d(2091191488)), fragment.binding.batteryHealthText);
                        break;
                    case 4:
                        ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                                fragment.getString(NPFog.d(2091191493)), fragment.binding.batteryHealthText);
                        break;
                    case 5:
                        ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                                fragment.getString(NPFog.d(2091191489)), fragment.binding.batteryHealthText);
                        break;
                    case 6:
                        ViewUtils.setJoinedText(fragment.getString(R.string.battery_health_txt), ": ",
                                fragment.getString(NPFog.d(2091191490)), fragment.binding.batteryHealthText);
                        break;
                    default:
                        break;
                }
                BaseBundle extras = batteryIntent.getExtras();
                String technology = extras != null ? extras.getString("technology") : null;
                ViewUtils.setJoinedText(fragment.getString(R.string.battery_tech_txt), ": ",
                        extras == null
                        ? LabelFormat.combine(fragment.getString(R.string.battery_tech_txt),
                        fragment.getString(R.string.batteryUnkown)) : technology, fragment.binding.batteryTechText);
                int voltage = extras != null ? extras.getInt("voltage", 0) : 0;
                fragment.binding.batteryVoltageText.setText(fragment.getString(R.string.battery_voltage_txt) + ": " + voltage + " mV");
            }
            Object phoneService = fragment.requireActivity().getSystemService("phone");
            String networkOperatorName = ((TelephonyManager) phoneService).getNetworkOperatorName();
            fragment.binding.operatorText.setText(fragment.getString(NPFog.d(2091191946)) + ": " + networkOperatorName);
            Object wifiService = fragment.requireActivity().getApplicationContext().getSystemService("wifi");
            WifiManager wifiManager = (WifiManager) wifiService;
            WifiInfo wifiInfo;
            // From API 31 the Wi-Fi details come from the active network's transport info, and
            // only when that network uses transport 1, which is Wi-Fi. On older APIs they come
            // from WifiManager.
            if (sdkInt >= 31) {
                Object connectivityService = fragment.requireContext().getSystemService("connectivity");
                ConnectivityManager connectivityManager = (ConnectivityManager) connectivityService;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                TransportInfo transportInfo = networkCapabilities != null ? networkCapabilities.getTransportInfo() : null;
                if (networkCapabilities != null && networkCapabilities.hasTransport(1)
                        && transportInfo instanceof WifiInfo) {
                    wifiInfo = (WifiInfo) transportInfo;
                } else {
                    wifiInfo = null;
                }
            } else {
                wifiInfo = wifiManager.getConnectionInfo();
            }
            String macAddress;
            // The hardware address is only read below API 29. From then on it stays null, so the
            // row is always hidden.
            if (sdkInt < 29 && wifiInfo != null) {
                macAddress = wifiInfo.getMacAddress();
            } else {
                macAddress = null;
            }
            // 02:00:00:00:00:00 is the placeholder returned when the real address is hidden
            if (macAddress == null || StringUtils.isBlank(macAddress) || macAddress.equals("02:00:00:00:00:00")) {
                macAddress = "Not Available";
            }
            // "Not Available" is used as a marker here. Any blank, missing or placeholder address
            // hides the row instead of showing that text.
            if (macAddress.equals("Not Available")) {
                fragment.binding.macAddressText.setVisibility(8);
            } else {
                fragment.binding.macAddressText.setVisibility(0);
                ViewUtils.setJoinedText(fragment.getString(NPFog.d(2091191992)), ": ", macAddress, fragment.binding.macAddressText);
            }
        }
        // This task and the ad setup start after all the direct fields are filled, and they also
        // run on television devices.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new DeviceInfoTask(fragment, null, (byte) 0), 3);
        LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
        adHelper.attach(viewLifecycleOwner2, AdPlacement.DEVICE_CARE_DEVICE_INFO);
        AdPresenter.loadAd(adHelper, new DeviceInfoAdCallback(fragment, (byte) 0), new DeviceInfoAdCallback(fragment, (byte) 1), 4);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions from the task bodies without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
