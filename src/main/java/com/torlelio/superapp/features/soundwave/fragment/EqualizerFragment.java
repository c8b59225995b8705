/*
 * Runs the sound-wave equalizer screen. It inflates the layout, builds ten band rows and wires
 * listeners onto the switches, sliders and preset dropdown. It then starts coroutines tied to the
 * view lifecycle, which read the view model's state flows and write them back into the views. When
 * the view model changes a switch, the set*Checked helpers raise a matching isUpdating flag only
 * for the duration of that one setChecked call. The binding field holds views only between
 * onCreateView and onDestroyView, and the methods that may run outside that window return early
 * when it is null. On a TV, updateControlsState finishes by rebuilding the D-pad focus chain.
 */
package com.torlelio.superapp.features.soundwave.fragment;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleKt;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.MaterialAutoCompleteTextView;
import com.torlelio.nextui.elements.Slider;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.superapp.features.soundwave.SoundWaveActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import np.NPFog;

import unnamed.MultiContract;
import unnamed.EqualizerUriCallback;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.AdPlacement;
import unnamed.AdPresenter;
import unnamed.TextInputWatcher;
import kotlin.jvm.internal.Intrinsics;
import unnamed.EffectsItemClickListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ClickHandler;
import kotlin.reflect.KClass;
import unnamed.SuspendingTask;
import unnamed.FragmentTaskLambda;
import unnamed.StringArrayConverter;
import unnamed.EqualizerKeyListener;
import unnamed.CoroutineLauncher;
import unnamed.EqualizerToggleListener;
import unnamed.AudioEffectsViewModel;
import unnamed.EqualizerSliderListener;
import unnamed.ViewSupplier;
import unnamed.DismissListener;
import unnamed.ResultHandler;
import unnamed.BandChangeListener;
import unnamed.ExceptionThrowers;
import unnamed.BandViews;
import unnamed.EqualizerBinding;
import unnamed.EqualizerFragmentJob;
import unnamed.SwitchAnimator;
import unnamed.CollectionUtils;
import unnamed.EqualizerStoreProvider;
import androidx.fragment.app.Fragment;
import unnamed.AvailabilityState;
import unnamed.ActivityHolder;
import unnamed.SliderLabelFormatter;
import kotlin.jvm.internal.Reflection;
import unnamed.ViewBindings;
import unnamed.JobScope;
import unnamed.ServiceLocator;
import unnamed.StringFormatter;
import androidx.lifecycle.ViewModelLazy;
import unnamed.Preconditions2;
import unnamed.DialogClickListener3;
import unnamed.EqualizerPresetContinuation;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.collections.EmptyList;

public final class EqualizerFragment extends Fragment {
    /**
     * Assigned in onCreateView and reset to null after super.onDestroyView. Any method that reads
     * it through getClass() throws NullPointerException if it is called while no view exists.
     */
    public EqualizerBinding binding;

    /**
     * Master gate read by updateControlsState. When it is false, both bass switches stay fully
     * enabled and both bass sliders are disabled, whatever the view model flows hold.
     */
    public boolean effectsEnabled;

    /**
     * ViewModelLazy takes its producers in the order store, factory, extras. The producer tagged 2
     * therefore goes second in the constructor call even though it is built last. The view model
     * itself is created only on the first getViewModel call.
     */
    public final ViewModelLazy viewModelDelegate;

    public final JobScope scope;

    /**
     * Starts as an empty list, not null. selectPreset looks names up with a bounds-checked get,
     * and showPresetDialog does nothing while the list is empty.
     */
    public List presetNames;
    /**
     * Cleared and refilled with exactly ten rows on every onViewCreated. Index i here is also the
     * index given to that row's BandChangeListener, so the order must not change after the
     * listeners are attached.
     */
    public final ArrayList bandViews;

    /**
     * Starts as CHECKING. updateAiFrequencyState compares it with AVAILABLE and otherwise branches
     * on its ordinal.
     */
    public AvailabilityState availabilityState;
    public boolean pendingRefresh;
    /**
     * Each isUpdating flag is true only while one programmatic setText or setChecked runs on its
     * view. It is reset straight afterwards on the same thread, so it is set exactly while that
     * call's synchronous listeners run.
     */
    public boolean isUpdatingPreset;
    public boolean isUpdatingMain;
    public boolean isUpdatingClearBass;
    public boolean isUpdatingEffectSwitch;
    public boolean isUpdatingMidBass;

    /**
     * Ad presenter for the banner slot. It is attached in onViewCreated only outside TV mode, and
     * its ad view is destroyed in onDestroyView before the binding is dropped.
     */
    public final AdPresenter adController;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Not used for ads here: it is a holder for this fragment, a callback and the export and
     * import launchers. It is also installed as the activity's back-press handler while the view
     * exists.
     */
    public final AdPresenter presetFileImporter;

    /**
     * All three result launchers are registered here because the Activity Result API requires
     * registration before the fragment reaches the CREATED state. Registering later, for example
     * in onViewCreated, throws IllegalStateException.
     */
    public EqualizerFragment() {
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(AudioEffectsViewModel.class);
        final EqualizerStoreProvider storeProducer = new EqualizerStoreProvider(this, (byte) 0);
        final EqualizerStoreProvider extrasProducer = new EqualizerStoreProvider(this, (byte) 1);
        final EqualizerStoreProvider factoryProducer = new EqualizerStoreProvider(this, (byte) 2);
        final ViewModelLazy delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.viewModelDelegate = delegate;
        this.scope = ServiceLocator.getJobScope();
        this.bandViews = new ArrayList();
        this.adController = new AdPresenter((byte) 6);
        this.presetNames = EmptyList.INSTANCE;
        this.availabilityState = AvailabilityState.CHECKING;
        final ActivityResultLauncher launcher = this.registerForActivityResult(new MultiContract((byte) 2), new ResultHandler(this, (byte) 18));

        // Calling getClass() on a returned value is used throughout this class as an inline null
        // check: it throws NullPointerException at once if the value is null.
        launcher.getClass();

        this.permissionLauncher = launcher;
        final ViewSupplier presetCallback = new ViewSupplier(this, (byte) 0);
        final AdPresenter importer = new AdPresenter();
        importer.chipGroup = this;
        importer.function = presetCallback;
        // The export launcher asks the system to create a document of type text/xml. The resulting
        // URI goes to the EqualizerUriCallback tagged 0, which shares the importer holder with the
        // import callback tagged 1.
        final ActivityResultLauncher exportLauncher = this.registerForActivityResult(new ActivityResultContracts.CreateDocument("text/xml"), new EqualizerUriCallback(importer, (byte) 0));
        exportLauncher.getClass();
        importer.task = exportLauncher;
        final ActivityResultLauncher importLauncher = this.registerForActivityResult(new MultiContract(false), new EqualizerUriCallback(importer, (byte) 1));
        importLauncher.getClass();
        importer.chip = importLauncher;
        this.presetFileImporter = importer;
    }

    /**
     * One flag drives enabled, clickable and focusable together, and alpha 1.0 versus 0.5 shows
     * the state. A disabled slider therefore can also not take D-pad focus, which
     * setupTvFocusOrder relies on when it filters sliders by isEnabled.
     */
    public static void setSliderEnabled(final Slider slider, final boolean enabled) {
        slider.setEnabled(enabled);
        slider.setClickable(enabled);
        slider.setFocusable(enabled);
        slider.setAlpha(enabled ? 1.0F : 0.5F);
    }

    /**
     * Syncs the restore switch and its summary with availabilityState. Returns at once without a
     * view. If the feature is not AVAILABLE, the switch is disabled, dimmed to 0.5 and animated
     * with false as its second argument. Otherwise it is re-enabled at full alpha and animated
     * with !instant, so instant=true passes the same false as the unavailable branch.
     */
    public final void updateAiFrequencyState(final boolean instant) {
        EqualizerBinding views;
        String summaryText;
        if (this.binding == null) {
            return;
        }
        // setMainSwitchChecked acts on aiFrequencyRestoreSwitch. So the switch first takes the
        // dynamics flow's value, and its availability styling is applied after that.
        this.setMainSwitchChecked((Boolean) this.getViewModel().getDynamicsEnabledFlow().getValue());
        final AvailabilityState state = this.availabilityState;
        views = this.binding;
        if (state != AvailabilityState.AVAILABLE) {
            views.getClass();
            ((Switch) views.aiFrequencyRestoreSwitch).setEnabled(false);
            views = this.binding;
            views.getClass();
            ((Switch) views.aiFrequencyRestoreSwitch).setClickable(false);
            views = this.binding;
            views.getClass();
            ((Switch) views.aiFrequencyRestoreSwitch).setFocusable(false);
            views = this.binding;
            views.getClass();
            ((Switch) views.aiFrequencyRestoreSwitch).setAlpha(0.5F);
            views = this.binding;
            views.getClass();
            final TextView summary = (com.torlelio.nextui.elements.TextView) views.aiFrequencyRestoreSummary;
            // AVAILABLE is already excluded by the branch above. Ordinals 0 and 1 show the plain
            // summary, and ordinal 2 shows the summary, a blank line and an extra note. Any other
            // ordinal reaches throwFailure, and the early return stops the code that follows.
            final int ordinal = this.availabilityState.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    ExceptionThrowers.throwFailure();
                    return;
                }
                summaryText = StringFormatter.join(this.getString(com.torlelio.superapp.R.string.settings_ai_frequency_restore_sum), "\n\n",
                        this.getString(NPFog.d(2091191306)));
            } else {
                summaryText = this.getString(com.torlelio.superapp.R.string.settings_ai_frequency_restore_sum);
            }

            summary.setText(summaryText);
            views = this.binding;
            views.getClass();
            SwitchAnimator.animateCheck((Switch) views.aiFrequencyRestoreSwitch, false, null, 12);
        } else {
            views.getClass();
            ((Switch) views.aiFrequencyRestoreSwitch).setEnabled(true);
            views = this.binding;
            views.getClass();
            ((Switch) views.aiFrequencyRestoreSwitch).setClickable(true);
            views = this.binding;
            views.getClass();
            ((Switch) views.aiFrequencyRestoreSwitch).setFocusable(true);
            views = this.binding;
            views.getClass();
            ((Switch) views.aiFrequencyRestoreSwitch).setAlpha(1.0F);
            views = this.binding;
            views.getClass();
            ((com.torlelio.nextui.elements.TextView) views.aiFrequencyRestoreSummary)
                    .setText(this.getString(com.torlelio.superapp.R.string.settings_ai_frequency_restore_sum));
            views = this.binding;
            views.getClass();
            SwitchAnimator.animateCheck((Switch) views.aiFrequencyRestoreSwitch, !instant, null, 12);
        }
    }

    /**
     * Wraps the block in a SuspendingTask and launches it in the view lifecycle's coroutine scope,
     * so the job is cancelled when the view is destroyed. getViewLifecycleOwner throws
     * IllegalStateException when no view exists, so this may only be called between onCreateView
     * and onDestroyView.
     */
    public final void launchWithLifecycle(final Function2 block) {
        final LifecycleOwner owner = this.getViewLifecycleOwner();
        owner.getClass();
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(owner.getLifecycle()), null, null, new SuspendingTask(this, block, null, (byte) 6), 3);
    }

    /**
     * Sets explicit up and down focus targets for D-pad navigation. The order is effect switch,
     * preset spinner, visible enabled band sliders, restore switch, clear-bass switch, clear-bass
     * slider, mid-bass switch, mid-bass slider. A target of -1 (View.NO_ID) removes the explicit
     * target, so the framework's default focus search decides instead.
     */
    public final void setupTvFocusOrder() {
        if (this.binding == null) {
            return;
        }
        final Context context = this.requireContext();
        context.getClass();
        final Object uiModeService = context.getSystemService("uimode");
        uiModeService.getClass();
        // 4 is the television UI mode: the D-pad focus order is only arranged on TV
        if (((UiModeManager) uiModeService).getCurrentModeType() != 4) {
            return;
        }
        final ActivityHolder focusHelper = this.createFocusHelper();
        final EqualizerBinding views = (EqualizerBinding) focusHelper.primary;
        final View effectSwitch = (Switch) views.effectSwitch;
        final View midBassSwitch = (Switch) views.midBassSwitch;
        View clearBassSlider = (Slider) views.clearBassSlider;
        final View clearBassSwitch = (Switch) views.clearBassSwitch;
        final View aiSwitch = (Switch) views.aiFrequencyRestoreSwitch;
        final View presetSpinner = (MaterialAutoCompleteTextView) views.presetSpinner;
        View spinnerTarget;
        // Visibility 0 is View.VISIBLE. A hidden or disabled spinner is skipped as the effect
        // switch's down target, but the spinner's own up link is still set.
        if (presetSpinner.isEnabled() && presetSpinner.getVisibility() == 0) {
            spinnerTarget = presetSpinner;
        } else {
            spinnerTarget = null;
        }

        final int noId = -1;
        effectSwitch.setNextFocusDownId(spinnerTarget != null ? spinnerTarget.getId() : -1);
        presetSpinner.setNextFocusUpId(((Switch) views.effectSwitch).getId());
        // The slider list comes from the supplier stored by createFocusHelper. Only sliders that
        // are visible and enabled take part, so bands disabled by setBandsEnabled drop out of the
        // chain.
        final Iterable sliders = (Iterable) ((ViewSupplier) focusHelper.secondary).invoke();
        final ArrayList focusableSliders = new ArrayList();
        for (final Object item : sliders) {
            final View slider = (Slider) item;
            if (slider.getVisibility() == 0 && slider.isEnabled()) {
                focusableSliders.add(item);
            }
        }

        final View firstSlider = (Slider) CollectionUtils.firstOrNull(focusableSliders);
        final View lastSlider = (Slider) CollectionUtils.lastOrNull(focusableSliders);
        // Picks the spinner's down target. It is the first focusable band slider if there is one,
        // otherwise the first enabled of restore switch, clear-bass switch and mid-bass switch,
        // otherwise -1. Example: with all bands and the restore switch disabled but clear bass
        // enabled, down from the spinner lands on the clear-bass switch.
        View belowSpinner;
        if (firstSlider != null) {
            belowSpinner = firstSlider;
        } else {
            belowSpinner = (Switch) views.aiFrequencyRestoreSwitch;
            if (!belowSpinner.isEnabled()) {
                belowSpinner = null;
            }

            if (belowSpinner == null) {
                belowSpinner = (Switch) views.clearBassSwitch;
                if (!belowSpinner.isEnabled()) {
                    belowSpinner = null;
                }

                if (belowSpinner == null) {
                    belowSpinner = (Switch) views.midBassSwitch;
                    if (!belowSpinner.isEnabled()) {
                        belowSpinner = null;
                    }
                }
            }
        }

        presetSpinner.setNextFocusDownId(belowSpinner != null ? belowSpinner.getId() : -1);
        if (firstSlider != null) {
            firstSlider.setNextFocusUpId(presetSpinner.getId());
        }

        // Unlike the spinner, the last band slider does not fall back further. If the restore
        // switch is disabled, its down target becomes -1 rather than the clear-bass switch.
        if (lastSlider != null) {
            View belowSliders = (Switch) views.aiFrequencyRestoreSwitch;
            if (!belowSliders.isEnabled()) {
                belowSliders = null;
            }
            lastSlider.setNextFocusDownId(belowSliders != null ? belowSliders.getId() : -1);
        }

        // Up from the restore switch goes to the last focusable band slider. If no band is
        // focusable, it goes straight back to the spinner.
        aiSwitch.setNextFocusUpId(lastSlider != null ? lastSlider.getId() : presetSpinner.getId());
        View belowAiSwitch = (Switch) views.clearBassSwitch;
        if (!belowAiSwitch.isEnabled()) {
            belowAiSwitch = null;
        }
        aiSwitch.setNextFocusDownId(belowAiSwitch != null ? belowAiSwitch.getId() : -1);
        // The clear-bass switch always points up to the restore switch, even when that switch is
        // disabled. Its down target is not set here.
        clearBassSwitch.setNextFocusUpId(aiSwitch.getId());
        clearBassSlider.setNextFocusUpId(clearBassSwitch.getId());
        View belowClearBass = (Switch) views.midBassSwitch;
        if (!belowClearBass.isEnabled()) {
            belowClearBass = null;
        }
        clearBassSlider.setNextFocusDownId(belowClearBass != null ? belowClearBass.getId() : noId);
        // clearBassSlider is reused as the mid-bass switch's up target. When the slider is
        // disabled it is nulled, so up from the mid-bass switch skips it and lands on the
        // clear-bass switch.
        if (!clearBassSlider.isEnabled()) {
            clearBassSlider = null;
        }
        midBassSwitch.setNextFocusUpId(clearBassSlider != null ? clearBassSlider.getId() : clearBassSwitch.getId());
        ((Slider) views.midBassSlider).setNextFocusUpId(midBassSwitch.getId());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        final View root = inflater.inflate(com.torlelio.superapp.R.layout.fragment_soundwave_equalizer, container, false);
        int id = com.torlelio.superapp.R.id.action_equalizer;
        final Switch effectSwitch = (Switch) ViewBindings.findChildViewById(root, com.torlelio.superapp.R.id.action_equalizer);
        if (effectSwitch != null) {
            id = com.torlelio.superapp.R.id.adviewLayout;
            final FrameLayout adViewLayout = (FrameLayout) ViewBindings.findChildViewById(root, com.torlelio.superapp.R.id.adviewLayout);
            if (adViewLayout != null) {
                id = com.torlelio.superapp.R.id.ai_frequency_restore;
                final Switch aiSwitch = (Switch) ViewBindings.findChildViewById(root, com.torlelio.superapp.R.id.ai_frequency_restore);
                if (aiSwitch != null) {
                    id = com.torlelio.superapp.R.id.ai_frequency_restore_summary;
                    final com.torlelio.nextui.elements.TextView aiSummary = (com.torlelio.nextui.elements.TextView) ViewBindings.findChildViewById(root,
                            com.torlelio.superapp.R.id.ai_frequency_restore_summary);
                    if (aiSummary != null) {
                        id = com.torlelio.superapp.R.id.clear_bass;
                        final Switch clearBassSwitch = (Switch) ViewBindings.findChildViewById(root, com.torlelio.superapp.R.id.clear_bass);
                        if (clearBassSwitch != null) {
                            id = com.torlelio.superapp.R.id.clear_bass_seek;
                            final Slider clearBassSlider = (Slider) ViewBindings.findChildViewById(root, com.torlelio.superapp.R.id.clear_bass_seek);
                            if (clearBassSlider != null) {
                                id = com.torlelio.superapp.R.id.effects_ui;
                                final LinearLayout effectsLayout = (LinearLayout) ViewBindings.findChildViewById(root, com.torlelio.superapp.R.id.effects_ui);
                                if (effectsLayout != null) {
                                    id = com.torlelio.superapp.R.id.equalizerBandsContainer;
                                    final LinearLayout bandsContainer = (LinearLayout) ViewBindings.findChildViewById(root,
                                            com.torlelio.superapp.R.id.equalizerBandsContainer);
                                    if (bandsContainer != null) {
                                        id = com.torlelio.superapp.R.id.mid_bass;
                                        final Switch midBassSwitch = (Switch) ViewBindings.findChildViewById(root, com.torlelio.superapp.R.id.mid_bass);
                                        if (midBassSwitch != null) {
                                            id = com.torlelio.superapp.R.id.mid_bass_seek;
                                            final Slider midBassSlider = (Slider) ViewBindings.findChildViewById(root,
                                                    com.torlelio.superapp.R.id.mid_bass_seek);
                                            if (midBassSlider != null) {
                                                id = com.torlelio.superapp.R.id.spinner;
                                                final MaterialAutoCompleteTextView presetSpinner = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root,
                                                        com.torlelio.superapp.R.id.spinner);
                                                if (presetSpinner != null) {
                                                    id = com.torlelio.superapp.R.id.status_txt;
                                                    final com.torlelio.nextui.elements.TextView statusText = (com.torlelio.nextui.elements.TextView) ViewBindings.findChildViewById(root,
                                                            com.torlelio.superapp.R.id.status_txt);
                                                    if (statusText != null) {
                                                        id = com.torlelio.superapp.R.id.status_ui;
                                                        final LinearLayout statusLayout = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                com.torlelio.superapp.R.id.status_ui);
                                                        if (statusLayout != null) {
                                                            final NestedScrollView scrollView = (NestedScrollView) root;
                                                            this.binding = new EqualizerBinding(scrollView, effectSwitch, adViewLayout, aiSwitch,
                                                                    aiSummary, clearBassSwitch, clearBassSlider, effectsLayout, bandsContainer,
                                                                    midBassSwitch, midBassSlider, presetSpinner, statusText, statusLayout);
                                                            scrollView.getClass();
                                                            return scrollView;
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
                }
            }
        }

        final String missingId = root.getResources().getResourceName(id);
        Preconditions2.fail("Missing required view with ID: " + missingId);
        return null;
    }

    @Override
    public final void onDestroyView() {
        final FragmentActivity activity = this.getActivity();
        final SoundWaveActivity soundWaveActivity = activity instanceof SoundWaveActivity ? (SoundWaveActivity) activity : null;

        if (soundWaveActivity != null) {
            soundWaveActivity.backPressHandler = null;
        }

        final EqualizerBinding views = this.binding;
        views.getClass();
        final FrameLayout adViewLayout = (FrameLayout) views.adViewLayout;
        this.adController.destroyAdView(adViewLayout);
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final ArrayList bands = this.bandViews;
        bands.clear();
        EqualizerBinding views = this.binding;
        views.getClass();
        ((LinearLayout) views.bandsContainer).removeAllViews();
        for (int i = 0; i < 10; ++i) {
            final LayoutInflater layoutInflater = this.getLayoutInflater();
            views = this.binding;
            views.getClass();
            final View bandView = layoutInflater.inflate(com.torlelio.superapp.R.layout.item_soundwave_equalizer_band,
                    (LinearLayout) views.bandsContainer, false);
            final com.torlelio.nextui.elements.TextView label = (com.torlelio.nextui.elements.TextView) bandView.findViewById(NPFog.d(2092633355));
            final Slider slider = (Slider) bandView.findViewById(NPFog.d(2092633444));
            // Every row comes from the same layout, so all ten sliders would share one id. Giving
            // each a generated id lets setupTvFocusOrder point focus links at a specific band.
            slider.setId(View.generateViewId());
            views = this.binding;
            views.getClass();
            ((LinearLayout) views.bandsContainer).addView(bandView);
            // Only the label goes through requireNonNull, so a missing label fails here. A missing
            // slider would already have thrown when its setId was called.
            bands.add(new BandViews(Objects.requireNonNull(label), slider));
        }

        views = this.binding;
        views.getClass();
        ((MaterialAutoCompleteTextView) views.presetSpinner).setOnClickListener(new ClickHandler(this, (byte) 11));
        views = this.binding;
        views.getClass();
        ((MaterialAutoCompleteTextView) views.presetSpinner).setOnKeyListener(new EqualizerKeyListener(this, (byte) 0));
        views = this.binding;
        views.getClass();
        ((MaterialAutoCompleteTextView) views.presetSpinner)
                .setOnItemClickListener(new EffectsItemClickListener(this, (byte) 1));
        views = this.binding;
        views.getClass();
        ((MaterialAutoCompleteTextView) views.presetSpinner).setOnDismissListener(new DismissListener(this, (byte) 2));
        views = this.binding;
        views.getClass();
        ((MaterialAutoCompleteTextView) views.presetSpinner).addTextChangedListener(new TextInputWatcher(this, (byte) 4));
        views = this.binding;
        views.getClass();
        ((Switch) views.effectSwitch).setOnCheckedChangeListener(new EqualizerToggleListener(this, (byte) 0));
        views = this.binding;
        views.getClass();
        ((Switch) views.effectSwitch).setOnKeyListener(new EqualizerKeyListener(this, (byte) 1));
        views = this.binding;
        views.getClass();
        ((Switch) views.aiFrequencyRestoreSwitch).setOnCheckedChangeListener(new EqualizerToggleListener(this, (byte) 1));
        views = this.binding;
        views.getClass();
        ((Switch) views.aiFrequencyRestoreSwitch).setOnKeyListener(new EqualizerKeyListener(this, (byte) 2));
        views = this.binding;
        views.getClass();
        ((Switch) views.clearBassSwitch).setOnCheckedChangeListener(new EqualizerToggleListener(this, (byte) 2));
        views = this.binding;
        views.getClass();
        ((Slider) views.clearBassSlider).addOnChangeListener(new EqualizerSliderListener(this, (byte) 0));
        views = this.binding;
        views.getClass();
        ((Switch) views.midBassSwitch).setOnCheckedChangeListener(new EqualizerToggleListener(this, (byte) 3));
        views = this.binding;
        views.getClass();
        ((Slider) views.midBassSlider).addOnChangeListener(new EqualizerSliderListener(this, (byte) 1));
        // The loop index is passed to each BandChangeListener, matching the slider's position in
        // bandViews.
        final int bandCount = bands.size();
        for (int i = 0; i < bandCount; ++i) {
            ((BandViews) bands.get(i)).slider.addOnChangeListener(new BandChangeListener(this, i));
        }

        this.launchWithLifecycle(new EqualizerFragmentJob(this, null, (byte) 3));
        this.launchWithLifecycle(new EqualizerFragmentJob(this, null, (byte) 4));
        final List levelFlows = this.getViewModel().getBandLevelFlows();
        final int levelCount = levelFlows.size();
        // One collector is started per band-level flow, with the flow's index. The number of
        // collectors follows the view model's list, not the ten rows built above.
        for (int i = 0; i < levelCount; ++i) {
            final StateFlow band = (StateFlow) levelFlows.get(i);
            this.launchWithLifecycle(new EqualizerPresetContinuation(band, this, i, null));
        }

        this.launchWithLifecycle(new EqualizerFragmentJob(this, null, (byte) 5));
        this.launchWithLifecycle(new EqualizerFragmentJob(this, null, (byte) 6));
        this.launchWithLifecycle(new EqualizerFragmentJob(this, null, (byte) 7));
        this.launchWithLifecycle(new EqualizerFragmentJob(this, null, (byte) 8));
        this.launchWithLifecycle(new EqualizerFragmentJob(this, null, (byte) 9));
        this.launchWithLifecycle(new EqualizerFragmentJob(this, null, (byte) 11));
        this.launchWithLifecycle(new EqualizerFragmentJob(this, null, (byte) 1));
        this.launchWithLifecycle(new EqualizerFragmentJob(this, null, (byte) 2));
        views = this.binding;
        views.getClass();
        ((Slider) views.clearBassSlider).setValueTo(100.0F);
        views = this.binding;
        views.getClass();
        ((Slider) views.clearBassSlider).setStepSize(1.0F);
        views = this.binding;
        views.getClass();
        ((Slider) views.clearBassSlider).setLabelFormatter(new SliderLabelFormatter(this, (byte) 22));
        views = this.binding;
        views.getClass();
        ((Slider) views.midBassSlider).setValueTo(100.0F);
        views = this.binding;
        views.getClass();
        ((Slider) views.midBassSlider).setStepSize(1.0F);
        views = this.binding;
        views.getClass();
        ((Slider) views.midBassSlider).setLabelFormatter(new SliderLabelFormatter(this, (byte) 23));
        views = this.binding;
        views.getClass();
        // Band sliders start out enabled or disabled to match the effect switch's current checked
        // state. Later changes come through the listeners and collectors attached above.
        this.setBandsEnabled(((Switch) views.effectSwitch).isChecked());
        views = this.binding;
        views.getClass();
        final Slider clearBassSlider = (Slider) views.clearBassSlider;
        views = this.binding;
        views.getClass();
        // Passing each slider's own isEnabled back in does not change whether it is enabled. It
        // brings clickable, focusable and alpha into line with it, so a slider disabled in the
        // layout ends up dimmed to 0.5.
        EqualizerFragment.setSliderEnabled(clearBassSlider, ((Slider) views.clearBassSlider).isEnabled());
        views = this.binding;
        views.getClass();
        final Slider midBassSlider = (Slider) views.midBassSlider;
        views = this.binding;
        views.getClass();
        EqualizerFragment.setSliderEnabled(midBassSlider, ((Slider) views.midBassSlider).isEnabled());
        final LifecycleOwner owner = this.getViewLifecycleOwner();
        owner.getClass();
        // These two jobs go straight into the lifecycle scope rather than through
        // launchWithLifecycle, so they are not wrapped in SuspendingTask.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(owner.getLifecycle()), null, null, new FragmentTaskLambda(this, null, (byte) 17), 3);
        final LifecycleOwner owner1 = this.getViewLifecycleOwner();
        owner1.getClass();
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(owner1.getLifecycle()), null, null, new EqualizerFragmentJob(this, null, (byte) 0), 3);
        final FragmentActivity activity = this.getActivity();
        final SoundWaveActivity soundWaveActivity = activity instanceof SoundWaveActivity ? (SoundWaveActivity) activity : null;

        if (soundWaveActivity != null) {
            // Installed only while the host is a SoundWaveActivity, and cleared again in
            // onDestroyView.
            soundWaveActivity.backPressHandler = this.presetFileImporter;
        }

        final Context context = this.requireActivity();
        context.getClass();
        final Object uiModeService = context.getSystemService("uimode");
        uiModeService.getClass();
        // no ads in the television UI mode
        if (((UiModeManager) uiModeService).getCurrentModeType() == 4) {
            return;
        }

        final LifecycleOwner owner2 = this.getViewLifecycleOwner();
        owner2.getClass();
        final AdPlacement placement = AdPlacement.SOUNDWAVE_EQUALIZER;
        final AdPresenter ads = this.adController;
        // The ad presenter is bound to the view lifecycle owner with the equalizer placement. Then
        // an interstitial is requested with three suppliers, tagged 2, 3 and 4.
        ads.attach(owner2, placement);
        ads.loadInterstitial(new ViewSupplier(this, (byte) 2), new ViewSupplier(this, (byte) 3), new ViewSupplier(this, (byte) 4));
    }

    /**
     * Only ever turns the effect switch on: enabled, clickable, focusable, full alpha. Does
     * nothing when there is no view.
     */
    public final void enableEffectSwitch() {
        final EqualizerBinding views = this.binding;
        if (views == null) {
            return;
        }

        ((Switch) views.effectSwitch).setEnabled(true);
        final EqualizerBinding views1 = this.binding;
        views1.getClass();
        ((Switch) views1.effectSwitch).setClickable(true);
        final EqualizerBinding views2 = this.binding;
        views2.getClass();
        ((Switch) views2.effectSwitch).setFocusable(true);
        final EqualizerBinding views3 = this.binding;
        views3.getClass();
        ((Switch) views3.effectSwitch).setAlpha(1.0F);
    }

    /**
     * Pairs the current binding with a supplier of the band sliders. setupTvFocusOrder casts
     * primary back to EqualizerBinding and secondary to ViewSupplier, so the stored types must
     * stay as they are.
     */
    public final ActivityHolder createFocusHelper() {
        final EqualizerBinding views = this.binding;
        views.getClass();
        final ViewSupplier sliderSupplier = new ViewSupplier(this, (byte) 1);
        views.getClass();
        final ActivityHolder holder = new ActivityHolder();
        holder.primary = views;
        holder.secondary = sliderSupplier;
        return holder;
    }

    /**
     * ViewModelLazy creates the instance on first access and returns the same cached instance
     * after that.
     */
    public final AudioEffectsViewModel getViewModel() {
        return (AudioEffectsViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Does nothing for an index outside presetNames. Example: with names [Flat, Rock], index 1 and
     * spinner text "Flat", the text becomes "Rock" with filtering off, so no suggestion popup
     * opens. Any open dropdown is closed, and the index then goes to the view model. An index of 5
     * returns at once, and the view model is not called.
     */
    public final void selectPreset(final int index) {
        final String presetName = (String) CollectionUtils.getOrNull(this.presetNames, index);
        if (presetName == null) {
            return;
        }

        final EqualizerBinding views = this.binding;
        views.getClass();
        final Editable text = ((MaterialAutoCompleteTextView) views.presetSpinner).getText();
        final String currentText = text != null ? text.toString() : null;

        // The text is written only when it differs, and isUpdatingPreset is raised around the
        // write so the spinner's text watcher can tell it from typing.
        if (!Intrinsics.areEqual(currentText, presetName)) {
            this.isUpdatingPreset = true;
            final EqualizerBinding views1 = this.binding;
            views1.getClass();
            ((MaterialAutoCompleteTextView) views1.presetSpinner).setText(presetName, false);
            this.isUpdatingPreset = false;
        }

        final EqualizerBinding views2 = this.binding;
        views2.getClass();
        if (((MaterialAutoCompleteTextView) views2.presetSpinner).isPopupShowing()) {
            final EqualizerBinding views3 = this.binding;
            views3.getClass();
            ((MaterialAutoCompleteTextView) views3.presetSpinner).dismissDropDown();
        }

        this.getViewModel().setPresetIndex(index, true, true);
    }

    /**
     * Derives the bass controls from three inputs. With effectsEnabled false, both switches are
     * enabled at alpha 1 and both sliders are disabled. With it true but the EQ curve flow false,
     * the switches are disabled at 0.5 and the sliders are off. With both true, the switches are
     * on, and each slider also needs its own flow: compressor for clear bass, limiter for mid
     * bass.
     */
    public final void updateControlsState() {
        if (this.binding == null) {
            return;
        }

        final boolean enabled = this.effectsEnabled;
        final boolean presetEnabled = enabled ? (Boolean) this.getViewModel().getEqCurveEnabledFlow().getValue() : false;
        // Because presetEnabled is already false whenever effectsEnabled is false, this is equal
        // to presetEnabled. It matters only in the enabled branches below.
        final boolean controlsEnabled = this.effectsEnabled && presetEnabled;
        EqualizerBinding views;
        if (enabled) {
            views = this.binding;
            views.getClass();
            ((Switch) views.clearBassSwitch).setEnabled(controlsEnabled);
            views = this.binding;
            views.getClass();
            ((Switch) views.clearBassSwitch).setClickable(controlsEnabled);
            views = this.binding;
            views.getClass();
            ((Switch) views.clearBassSwitch).setFocusable(controlsEnabled);
        } else {
            views = this.binding;
            views.getClass();
            ((Switch) views.clearBassSwitch).setEnabled(true);
            views = this.binding;
            views.getClass();
            ((Switch) views.clearBassSwitch).setClickable(true);
            views = this.binding;
            views.getClass();
            ((Switch) views.clearBassSwitch).setFocusable(true);
        }

        float alpha;
        if (enabled) {
            views = this.binding;
            views.getClass();
            if (controlsEnabled) {
                alpha = 1.0F;
            } else {
                alpha = 0.5F;
            }

            ((Switch) views.clearBassSwitch).setAlpha(alpha);
        } else {
            views = this.binding;
            views.getClass();
            ((Switch) views.clearBassSwitch).setAlpha(1.0F);
        }

        if (enabled) {
            views = this.binding;
            views.getClass();
            ((Switch) views.midBassSwitch).setEnabled(controlsEnabled);
            views = this.binding;
            views.getClass();
            ((Switch) views.midBassSwitch).setClickable(controlsEnabled);
            views = this.binding;
            views.getClass();
            ((Switch) views.midBassSwitch).setFocusable(controlsEnabled);
        } else {
            views = this.binding;
            views.getClass();
            ((Switch) views.midBassSwitch).setEnabled(true);
            views = this.binding;
            views.getClass();
            ((Switch) views.midBassSwitch).setClickable(true);
            views = this.binding;
            views.getClass();
            ((Switch) views.midBassSwitch).setFocusable(true);
        }

        if (enabled) {
            views = this.binding;
            views.getClass();
            if (controlsEnabled) {
                alpha = 1.0F;
            } else {
                alpha = 0.5F;
            }

            ((Switch) views.midBassSwitch).setAlpha(alpha);
        } else {
            views = this.binding;
            views.getClass();
            ((Switch) views.midBassSwitch).setAlpha(1.0F);
        }

        final boolean clearBassEnabled = enabled && presetEnabled
                && (Boolean) this.getViewModel().getCompressorEnabledFlow().getValue();

        views = this.binding;
        views.getClass();
        EqualizerFragment.setSliderEnabled((Slider) views.clearBassSlider, clearBassEnabled);
        final boolean midBassEnabled = enabled && presetEnabled
                && (Boolean) this.getViewModel().getLimiterEnabledFlow().getValue();

        views = this.binding;
        views.getClass();
        EqualizerFragment.setSliderEnabled((Slider) views.midBassSlider, midBassEnabled);
        // Enabled states have just changed, so the TV focus chain is rebuilt to skip controls that
        // are now disabled.
        this.setupTvFocusOrder();
    }

    /**
     * Returns early when the restore switch already shows the value. That avoids a redundant
     * setChecked and keeps isUpdatingMain false.
     */
    public final void setMainSwitchChecked(final boolean isChecked) {
        final EqualizerBinding views = this.binding;
        if (views == null) {
            return;
        }

        if (((Switch) views.aiFrequencyRestoreSwitch).isChecked() == isChecked) {
            return;
        }

        this.isUpdatingMain = true;
        final EqualizerBinding views1 = this.binding;
        views1.getClass();
        ((Switch) views1.aiFrequencyRestoreSwitch).setChecked(isChecked);
        this.isUpdatingMain = false;
    }

    /**
     * Same pattern as setMainSwitchChecked, for the clear-bass switch and isUpdatingClearBass.
     */
    public final void setClearBassSwitchChecked(final boolean isChecked) {
        final EqualizerBinding views = this.binding;
        if (views == null) {
            return;
        }

        if (((Switch) views.clearBassSwitch).isChecked() == isChecked) {
            return;
        }

        this.isUpdatingClearBass = true;
        final EqualizerBinding views1 = this.binding;
        views1.getClass();
        ((Switch) views1.clearBassSwitch).setChecked(isChecked);
        this.isUpdatingClearBass = false;
    }

    /**
     * Same pattern for the effect switch. isUpdatingEffectSwitch is raised only when the checked
     * state really changes.
     */
    public final void setEffectSwitchChecked(final boolean checked) {
        final EqualizerBinding views = this.binding;
        if (views == null) {
            return;
        }

        if (((Switch) views.effectSwitch).isChecked() == checked) {
            return;
        }

        this.isUpdatingEffectSwitch = true;
        final EqualizerBinding views1 = this.binding;
        views1.getClass();
        ((Switch) views1.effectSwitch).setChecked(checked);
        this.isUpdatingEffectSwitch = false;
    }

    /**
     * Same pattern for the mid-bass switch and isUpdatingMidBass.
     */
    public final void setMidBassSwitchChecked(final boolean checked) {
        final EqualizerBinding views = this.binding;
        if (views == null) {
            return;
        }

        if (((Switch) views.midBassSwitch).isChecked() == checked) {
            return;
        }

        this.isUpdatingMidBass = true;
        final EqualizerBinding views1 = this.binding;
        views1.getClass();
        ((Switch) views1.midBassSwitch).setChecked(checked);
        this.isUpdatingMidBass = false;
    }

    /**
     * Does nothing while presetNames is empty. Otherwise it shows a single-choice list of the
     * names, with the current index from presetIndexFlow pre-selected. The choice goes to the
     * listener tagged 8.
     */
    public final void showPresetDialog() {
        if (this.presetNames.isEmpty()) {
            return;
        }

        final Context context = this.requireContext();
        new AlertDialogBuilder(Objects.requireNonNull(context), 0, 2, null)
                .setTitle(com.torlelio.superapp.R.string.effect_eq_preset_label)
                .setSingleChoiceItems((CharSequence[]) ((Collection) this.presetNames).toArray(new String[0]),
                        ((Number) this.getViewModel().getPresetIndexFlow().getValue()).intValue(),
                        new DialogClickListener3(this, (byte) 8))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /**
     * Sliders are fully enabled or disabled and dimmed. Labels are only dimmed to 0.5 and keep
     * their enabled state. Example: with z false, every one of the ten rows shows alpha 0.5 and
     * its slider drops out of the TV focus chain.
     */
    public final void setBandsEnabled(final boolean z) {
        final ArrayList bands = this.bandViews;
        final int count = bands.size();
        for (int i = 0; i < count; ++i) {
            final BandViews band = (BandViews) bands.get(i);
            final Slider slider = band.slider;
            slider.setEnabled(z);
            slider.setClickable(z);
            slider.setFocusable(z);
            float alpha = 0.5F;
            slider.setAlpha(z ? 1.0F : 0.5F);
            final View label = band.label;
            if (z) {
                alpha = 1.0F;
            }

            label.setAlpha(alpha);
        }
    }
}
