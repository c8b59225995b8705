/*
 * Builds and runs the SoundWave audio effects screen. onCreateView inflates the layout and checks
 * each required child view before packing them into a FragmentEffectsBinding. onViewCreated then
 * wires the switch, slider and dropdown listeners, starts coroutines in the view lifecycle scope
 * that collect view model state into the views, sets slider ranges, and applies premium access and
 * ads. The binding is non-null only from onCreateView until onDestroyView. Most helpers check it
 * for null first, and the boolean updating flags are raised only while the fragment itself changes
 * a switch or the spinner text. Choosing a spatial profile pushes a changed value through the view
 * model state flow and EffectsRepository.
 */
package com.torlelio.superapp.features.soundwave.fragment;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleKt;

import android.app.Activity;
import android.app.UiModeManager;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.MaterialAutoCompleteTextView;
import com.torlelio.nextui.elements.Slider;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.nextui.elements.TextInputLayout;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;

import java.util.Collection;
import java.util.List;

import np.NPFog;

import unnamed.ActivityViewModelSource;
import unnamed.AdPlacement;
import unnamed.AdPresenter;
import unnamed.AudioEffectPrefs;
import unnamed.AudioEffectsViewModel;
import androidx.fragment.app.Fragment;
import unnamed.CheckedChangeAdapter;
import unnamed.CollectionUtils;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.CoroutineLauncher;
import unnamed.DialogClickListener3;
import unnamed.DismissListener;
import unnamed.EffectsClickListener;
import unnamed.EffectsItemClickListener;
import unnamed.EffectsKeyListener;
import unnamed.EffectsRepository;
import unnamed.EffectsStateCollector;
import unnamed.EffectsSwitchListener;
import unnamed.Errors;
import unnamed.ExceptionThrowers;
import unnamed.FlowCollectorAdapter;
import unnamed.FragmentBinding;
import unnamed.FragmentEffectsBinding;
import unnamed.FragmentTaskLambda;
import unnamed.JobScope;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.Lifecycle;
import unnamed.OnLaunchCallback;
import unnamed.OnSelectCallback;
import unnamed.Preconditions2;
import unnamed.ServiceLocator;
import unnamed.SliderLabelFormatter;
import unnamed.SpatialAudioSuspendLambda;
import unnamed.SpatialProfile;
import unnamed.SpatialProfileUpdateTask;
import unnamed.StringFormatter;
import unnamed.SwitchAnimator;
import unnamed.TextInputWatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Screen with the SoundWave audio effect controls: balance, AGC, bass, treble,
 * reverb, virtualizer and the spatial audio profile.
 */
public final class EffectsFragment extends Fragment {
    /**
     * Resolved on the first getViewModel call. Following ViewModelLazy's parameter order, the
     * three ActivityViewModelSource instances produce the ViewModelStore, the factory and the
     * creation extras.
     */
    public final ViewModelLazy viewModel;
    public final AudioEffectPrefs settingsStore;
    public final JobScope preferences;
    /**
     * Set in onCreateView and cleared at the end of onDestroyView. Code that can run while the
     * view is gone must check it for null.
     */
    public FragmentEffectsBinding binding;
    /**
     * True only while setReverbChecked changes the treble switch from code.
     */
    public boolean isReverbUpdating;
    /**
     * One presenter per fragment instance. onViewCreated attaches it to the view lifecycle, and
     * onDestroyView destroys its ad view in the adviewLayout frame.
     */
    public final AdPresenter trackingLauncher;
    /**
     * True only while setSpatialChecked changes the bass switch from code.
     */
    public boolean isBassUpdating;
    /**
     * True only while setTrebleChecked changes the virtualizer switch from code.
     */
    public boolean isTrebleUpdating;
    /**
     * Built on the first getProfileNames call. The index of a name in this list is the position
     * that selectSpatialProfile and the dialog work with.
     */
    public final Lazy profileNames;
    /**
     * True only while setBassChecked changes the reverb switch from code.
     */
    public boolean isVirtualizerUpdating;
    /**
     * True only while selectSpatialProfile replaces the spinner text.
     */
    public boolean isSpatialProfileUpdating;
    public boolean isRestoring;
    /**
     * Set once per view creation from the premium license check in onViewCreated.
     */
    public boolean isSpatialAudioEnabled;

    public EffectsFragment() {
        super();
        // The view model is not created here. ViewModelLazy defers creation until getValue, which
        // getViewModel calls.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AudioEffectsViewModel.class), new ActivityViewModelSource(this, (byte) 0), new ActivityViewModelSource(this, (byte) 2), new ActivityViewModelSource(this, (byte) 1));
        this.settingsStore = ServiceLocator.getAudioEffectPrefs();
        this.preferences = ServiceLocator.getJobScope();
        this.trackingLauncher = new AdPresenter((byte) 6);
        // LazyThreadSafetyMode.NONE does no locking, so the names list must be read from a single
        // thread, in practice the main thread.
        this.profileNames = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OnLaunchCallback(this, (byte) 3));
    }

    /**
     * Keeps enabled state and opacity together: a disabled slider is drawn at half opacity. For
     * example, setSliderEnabled(s, false) leaves s disabled at alpha 0.5.
     */
    public static void setSliderEnabled(Slider slider, boolean enabled) {
        slider.setEnabled(enabled);
        slider.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /**
     * Resets the bass, virtualizer and reverb switches to enabled, full opacity and their string
     * labels, then hands each to SwitchAnimator with the inverse of isEnabled. Each matching
     * slider is enabled only when isEnabled and that effect's own view model flag are both true.
     * For example, isEnabled true with the bass flow false leaves bassSeek disabled at alpha 0.5.
     * With isEnabled false, all three sliders are disabled whatever the flows hold. It returns
     * silently when the view is gone.
     */
    public final void applyEnabledState(boolean isEnabled) {
        FragmentEffectsBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        binding.bass.setEnabled(true);
        binding.bass.setText(getString(NPFog.d(2091191722)));
        binding.bass.setAlpha(1.0f);
        SwitchAnimator.setState(binding.bass, !isEnabled, null, 12);
        binding.virtualizer.setEnabled(true);
        binding.virtualizer.setText(getString(NPFog.d(2091191694)));
        binding.virtualizer.setAlpha(1.0f);
        SwitchAnimator.setState(binding.virtualizer, !isEnabled, null, 12);
        binding.reverb.setEnabled(true);
        binding.reverb.setText(getString(NPFog.d(2091191700)));
        binding.reverb.setAlpha(1.0f);
        SwitchAnimator.setState(binding.reverb, !isEnabled, null, 12);
        // The flow values are read once here, so a later change to an effect flag does not update
        // these sliders unless this method runs again.
        setSliderEnabled(binding.bassSeek, isEnabled && (Boolean) getViewModel().getBassEnabledFlow().getValue());
        setSliderEnabled(binding.virtualizerSeek, isEnabled && (Boolean) getViewModel().getVirtualizerEnabledFlow().getValue());
        setSliderEnabled(binding.reverbSeek, isEnabled && ((Boolean) getViewModel().getReverbEnabledFlow().getValue()).booleanValue());
        // Enabled state changes which views can take focus, so the focus links are rebuilt
        // afterwards.
        updateFocusOrder();
    }

    /**
     * Shows exactly one of the two treble sliders: plusTrebleSeek in speaker mode, trebleSeek
     * otherwise. Visibility 0 is VISIBLE and 8 is GONE. The hidden slider is also disabled, and
     * the visible one is enabled only when isSpatialAudioEnabled is true. For example, speaker
     * mode with spatial audio off shows plusTrebleSeek disabled at alpha 0.5 and hides trebleSeek.
     */
    public final void updateVisibilityPanels(boolean isSpeakerMode, boolean isSpatialAudioEnabled) {
        FragmentEffectsBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        binding.plusTrebleSeek.setVisibility(isSpeakerMode ? 0 : 8);
        binding.trebleSeek.setVisibility(isSpeakerMode ? 8 : 0);
        setSliderEnabled(binding.plusTrebleSeek, isSpeakerMode && isSpatialAudioEnabled);
        setSliderEnabled(binding.trebleSeek, !isSpeakerMode && isSpatialAudioEnabled);
    }

    /**
     * Returns the binding only when it is safe to touch views. That requires a live binding, an
     * attached fragment whose activity is neither finishing nor destroyed, and a view lifecycle at
     * least STARTED. Otherwise it returns null, so callers must handle null.
     */
    public final FragmentEffectsBinding getActiveBinding() {
        FragmentEffectsBinding binding = this.binding;
        if (binding == null) {
            return null;
        }
        Activity activity = getActivity();
        if (activity == null || !isAdded() || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        // Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so a
        // negative comparison means the view is not yet started or is already torn down.
        if (((LifecycleRegistry) getViewLifecycleOwner().getLifecycle()).getCurrentState().compareTo(Lifecycle.State.STARTED) < 0) {
            return null;
        }
        return binding;
    }

    /**
     * Looks up each required child of the inflated layout in a fixed order, and builds the binding
     * only when every lookup succeeds. The first missing view ends the chain and leads to the
     * failure call below.
     */
    @Override
    public final View onCreateView(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, @androidx.annotation.Nullable Bundle bundle) {
        NestedScrollView root2;
        View inflate = layoutInflater.inflate(R.layout.fragment_soundwave_effects, viewGroup, false);
        // i is updated before each lookup, so after a failed lookup it holds the ID of the first
        // view that was not found. The failure message uses it.
        int i = R.id.adviewLayout;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.adviewLayout);
        if (frameLayout != null) {
            i = R.id.agc;
            Switch root3 = (Switch) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.agc);
            if (root3 != null) {
                i = R.id.agc_seek;
                Slider slider = (Slider) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.agc_seek);
                if (slider != null) {
                    i = R.id.agc_value_txt;
                    TextView root4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.agc_value_txt);
                    if (root4 != null) {
                        i = R.id.balance_l;
                        TextView root5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.balance_l);
                        if (root5 != null) {
                            i = R.id.balance_r;
                            TextView root6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.balance_r);
                            if (root6 != null) {
                                i = R.id.balance_seek;
                                Slider slider2 = (Slider) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.balance_seek);
                                if (slider2 != null) {
                                    i = R.id.balance_title;
                                    TextView root7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.balance_title);
                                    if (root7 != null) {
                                        i = R.id.bass;
                                        Switch root8 = (Switch) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.bass);
                                        if (root8 != null) {
                                            i = R.id.bass_seek;
                                            Slider slider3 = (Slider) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.bass_seek);
                                            if (slider3 != null) {
                                                i = R.id.effects_ui;
                                                LinearLayout root9 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.effects_ui);
                                                if (root9 != null) {
                                                    i = R.id.gain_card;
                                                    CardView root10 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.gain_card);
                                                    if (root10 != null) {
                                                        i = R.id.plus_treble_seek;
                                                        Slider slider4 = (Slider) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.plus_treble_seek);
                                                        if (slider4 != null) {
                                                            i = R.id.reverb;
                                                            Switch root11 = (Switch) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.reverb);
                                                            if (root11 != null) {
                                                                i = R.id.reverb_mode_txt;
                                                                TextView root12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.reverb_mode_txt);
                                                                if (root12 != null) {
                                                                    i = R.id.reverb_seek;
                                                                    Slider slider5 = (Slider) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.reverb_seek);
                                                                    if (slider5 != null) {
                                                                        i = R.id.spatial_profile_input_layout;
                                                                        TextInputLayout root13 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.spatial_profile_input_layout);
                                                                        if (root13 != null) {
                                                                            i = R.id.spatial_profile_spinner;
                                                                            MaterialAutoCompleteTextView root14 = (MaterialAutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.spatial_profile_spinner);
                                                                            if (root14 != null) {
                                                                                i = R.id.spatial_settings_btn;
                                                                                Button root15 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.spatial_settings_btn);
                                                                                if (root15 != null) {
                                                                                    i = R.id.spatial_status_txt;
                                                                                    TextView root16 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.spatial_status_txt);
                                                                                    if (root16 != null) {
                                                                                        i = R.id.spatial_title;
                                                                                        // spatial_title must be present, but it is only
                                                                                        // checked and is not passed to the binding.
                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.spatial_title) != null) {
                                                                                            i = R.id.status_txt;
                                                                                            TextView root18 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.status_txt);
                                                                                            if (root18 != null) {
                                                                                                i = R.id.status_ui;
                                                                                                LinearLayout root19 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.status_ui);
                                                                                                if (root19 != null) {
                                                                                                    i = R.id.treble;
                                                                                                    Switch root20 = (Switch) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.treble);
                                                                                                    if (root20 != null) {
                                                                                                        i = R.id.treble_seek;
                                                                                                        Slider slider6 = (Slider) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.treble_seek);
                                                                                                        if (slider6 != null) {
                                                                                                            i = R.id.virtualizer;
                                                                                                            Switch root21 = (Switch) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.virtualizer);
                                                                                                            if (root21 != null) {
                                                                                                                i = R.id.virtualizer_seek;
                                                                                                                Slider slider7 = (Slider) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.virtualizer_seek);
                                                                                                                if (slider7 != null) {
                                                                                                                    // The argument order must match the
                                                                                                                    // FragmentEffectsBinding constructor, because
                                                                                                                    // several arguments share a type (Switch, Slider,
                                                                                                                    // TextView) and a swap would still compile. The
                                                                                                                    // layout root is assumed to be a NestedScrollView.
                                                                                                                    this.binding = new FragmentEffectsBinding(root2 = (NestedScrollView) inflate, frameLayout, root3, slider, root4, root5, root6, slider2, root7, root8, slider3, root9, root10, slider4, root11, root12, slider5, root13, root14, root15, root16, root18, root19, root20, slider6, root21, slider7);
                                                                                                                    return root2;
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
        }
        // Reached only when a lookup returned null. The resource name of i identifies the missing
        // view in the message.
        Preconditions2.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Destroys the ad view while the binding still holds its frame. The binding is cleared only
     * after super.onDestroyView, and from then on every null-checking helper returns early.
     */
    @Override
    public final void onDestroyView() {
        FragmentEffectsBinding binding = this.binding;
        if (binding != null) {
            AdPresenter trackingLauncher = this.trackingLauncher;
            FrameLayout frameLayout = binding.adviewLayout;
            trackingLauncher.destroyAdView(frameLayout);
        }
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Asks the view model to refresh each time the fragment comes back to the foreground, not
        // only when the view is first created.
        getViewModel().refresh();
    }

    /**
     * Relies on onCreateView having set the binding, so it reads this.binding without null checks.
     * The steps run in order: dropdown setup, switch and slider listeners, state collectors,
     * slider ranges, a one-off task, opacity sync, premium state, and finally ads.
     */
    @Override
    public final void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter shows the lazily built profile names. Dropdown positions therefore equal
        // list indices, which is what selectSpatialProfile expects.
        this.binding.spatialProfileSpinner.setAdapter(new ArrayAdapter(requireContext(), R.layout.item_exposed_dropdown, getProfileNames()));
        this.binding.spatialProfileSpinner.setOnClickListener(new EffectsClickListener(this, (byte) 1));
        this.binding.spatialProfileSpinner.setOnKeyListener(new EffectsKeyListener(this, (byte) 0));
        this.binding.spatialProfileSpinner.setOnItemClickListener(new EffectsItemClickListener(this, (byte) 0));
        this.binding.spatialProfileSpinner.setOnDismissListener(new DismissListener(this, (byte) 1));
        this.binding.spatialProfileSpinner.addTextChangedListener(new TextInputWatcher(this, (byte) 2));
        // These switch listeners are added before the collectors start, so they are already in
        // place when collected state first changes the switches.
        this.binding.bass.setOnCheckedChangeListener(new EffectsSwitchListener(this, (byte) 0));
        this.binding.bass.setOnKeyListener(new EffectsKeyListener(this, (byte) 1));
        this.binding.spatialSettingsBtn.setOnClickListener(new EffectsClickListener(this, (byte) 0));
        this.binding.treble.setOnCheckedChangeListener(new EffectsSwitchListener(this, (byte) 1));
        this.binding.virtualizer.setOnCheckedChangeListener(new EffectsSwitchListener(this, (byte) 2));
        this.binding.reverb.setOnCheckedChangeListener(new EffectsSwitchListener(this, (byte) 3));
        FragmentEffectsBinding binding14 = this.binding;
        // A single FragmentBinding holds eight OnSelectCallback handlers. It is shared by the
        // seven slider adapters and the AGC switch adapter below, which differ only in their byte
        // selector.
        FragmentBinding fragmentBinding = new FragmentBinding(new OnSelectCallback(this, (byte) 5), new OnSelectCallback(this, (byte) 6), new OnSelectCallback(this, (byte) 7), new OnSelectCallback(this, (byte) 8), new OnSelectCallback(this, (byte) 0), new OnSelectCallback(this, (byte) 1), new OnSelectCallback(this, (byte) 2), new OnSelectCallback(this, (byte) 3));
        binding14.bassSeek.addOnChangeListener(new FlowCollectorAdapter(fragmentBinding, (byte) 0));
        binding14.balanceSeek.addOnChangeListener(new FlowCollectorAdapter(fragmentBinding, (byte) 1));
        binding14.plusTrebleSeek.addOnChangeListener(new FlowCollectorAdapter(fragmentBinding, (byte) 2));
        binding14.trebleSeek.addOnChangeListener(new FlowCollectorAdapter(fragmentBinding, (byte) 3));
        binding14.virtualizerSeek.addOnChangeListener(new FlowCollectorAdapter(fragmentBinding, (byte) 4));
        binding14.reverbSeek.addOnChangeListener(new FlowCollectorAdapter(fragmentBinding, (byte) 5));
        binding14.agc.setOnCheckedChangeListener(new CheckedChangeAdapter(fragmentBinding, (byte) 4));
        binding14.agcSeek.addOnChangeListener(new FlowCollectorAdapter(fragmentBinding, (byte) 6));
        // Each collector goes through collectFlow, so it runs in the view lifecycle's coroutine
        // scope and is cancelled when the view is destroyed.
        collectFlow(new EffectsStateCollector(this, null, (byte) 10));
        collectFlow(new EffectsStateCollector(this, null, (byte) 13));
        collectFlow(new EffectsStateCollector(this, null, (byte) 15));
        collectFlow(new EffectsStateCollector(this, null, (byte) 16));
        collectFlow(new EffectsStateCollector(this, null, (byte) 17));
        collectFlow(new EffectsStateCollector(this, null, (byte) 19));
        collectFlow(new EffectsStateCollector(this, null, (byte) 20));
        collectFlow(new EffectsStateCollector(this, null, (byte) 21));
        collectFlow(new EffectsStateCollector(this, null, (byte) 22));
        collectFlow(new EffectsStateCollector(this, null, (byte) 0));
        collectFlow(new EffectsStateCollector(this, null, (byte) 1));
        collectFlow(new EffectsStateCollector(this, null, (byte) 2));
        collectFlow(new EffectsStateCollector(this, null, (byte) 3));
        collectFlow(new EffectsStateCollector(this, null, (byte) 4));
        collectFlow(new EffectsStateCollector(this, null, (byte) 5));
        collectFlow(new EffectsStateCollector(this, null, (byte) 6));
        collectFlow(new EffectsStateCollector(this, null, (byte) 7));
        collectFlow(new EffectsStateCollector(this, null, (byte) 8));
        collectFlow(new EffectsStateCollector(this, null, (byte) 9));
        collectFlow(new EffectsStateCollector(this, null, (byte) 11));
        collectFlow(new EffectsStateCollector(this, null, (byte) 12));
        FragmentEffectsBinding binding15 = this.binding;
        // Despite the local name bassSeek, this variable holds the reverb slider, and slider holds
        // the virtualizer slider.
        Slider bassSeek = binding15.reverbSeek;
        Slider slider = binding15.virtualizerSeek;
        Slider slider2 = binding15.bassSeek;
        // Only the upper bound and step are set for the bass slider. Its lower bound comes from
        // the layout or the Slider default.
        slider2.setValueTo(100.0f);
        slider2.setStepSize(1.0f);
        slider2.setLabelFormatter(new SliderLabelFormatter((byte) 19));
        Slider balanceSlider = binding15.balanceSeek;
        // The balance slider is symmetric around zero with whole steps, so it has 201 positions
        // from -100 to 100.
        balanceSlider.setValueFrom(-100.0f);
        balanceSlider.setValueTo(100.0f);
        balanceSlider.setStepSize(1.0f);
        Slider agcSlider = binding15.agcSeek;
        // The AGC slider spans -15 to +15 in 1-unit steps, and its label formatter is set next.
        agcSlider.setValueFrom(-15.0f);
        agcSlider.setValueTo(15.0f);
        agcSlider.setStepSize(1.0f);
        agcSlider.setLabelFormatter(new SliderLabelFormatter((byte) 20));
        TextView textView = binding15.agcValueTxt;
        int value = (int) agcSlider.getValue();
        // Shows the AGC value with an explicit plus sign when positive. For example, 3 becomes "+3
        // dB", -4 becomes "-4 dB" and 0 becomes "0 dB". The int cast truncates toward zero, which
        // loses nothing because the step is 1.
        textView.setText(value > 0 ? StringFormatter.concat("+", value, " dB") : value < 0 ? Errors.concat(value, " dB") : "0 dB");
        slider.setValueTo(100.0f);
        slider.setStepSize(1.0f);
        slider.setLabelFormatter(new SliderLabelFormatter((byte) 21));
        // The reverb slider gets an upper bound of 5 with whole steps. Its lower bound is left as
        // set elsewhere.
        bassSeek.setValueTo(5.0f);
        bassSeek.setStepSize(1.0f);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // A single extra task is launched in the view lifecycle scope, so it is cancelled with the
        // view like the collectors.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new FragmentTaskLambda(this, null, (byte) 16), 3);
        // Passing each slider's own enabled state leaves it unchanged and only syncs opacity. A
        // slider disabled in the layout therefore starts at alpha 0.5.
        setSliderEnabled(this.binding.bassSeek, this.binding.bassSeek.isEnabled());
        setSliderEnabled(this.binding.balanceSeek, this.binding.balanceSeek.isEnabled());
        setSliderEnabled(this.binding.agcSeek, this.binding.agcSeek.isEnabled());
        // The AGC value text and the balance title follow their sliders' opacity, because they are
        // not Sliders and setSliderEnabled does not cover them.
        this.binding.agcValueTxt.setAlpha(this.binding.agcSeek.isEnabled() ? 1.0f : 0.5f);
        setSliderEnabled(this.binding.trebleSeek, this.binding.trebleSeek.isEnabled());
        setSliderEnabled(this.binding.plusTrebleSeek, this.binding.plusTrebleSeek.isEnabled());
        setSliderEnabled(this.binding.virtualizerSeek, this.binding.virtualizerSeek.isEnabled());
        setSliderEnabled(this.binding.reverbSeek, this.binding.reverbSeek.isEnabled());
        this.binding.balanceTitle.setAlpha(this.binding.balanceSeek.isEnabled() ? 1.0f : 0.5f);
        // Premium access is checked once per view creation. Its result is stored and drives
        // applyEnabledState.
        boolean enabled = ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
        this.isSpatialAudioEnabled = enabled;
        applyEnabledState(enabled);
        // requireActivity throws when the fragment is detached, so this check must come before the
        // mode lookup.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        Object systemService = requireActivity().getSystemService("uimode");
        // No ads on television devices (UI_MODE_TYPE_TELEVISION)
        if (((UiModeManager) systemService).getCurrentModeType() == 4) {
            return;
        }
        // The presenter is tied to the view lifecycle owner with the SOUNDWAVE_EFFECTS placement
        // before the interstitial load starts, which receives three callbacks.
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        AdPlacement adPlacement = AdPlacement.SOUNDWAVE_EFFECTS;
        AdPresenter adPresenter = this.trackingLauncher;
        adPresenter.attach(viewLifecycleOwner2, adPlacement);
        adPresenter.loadInterstitial(new OnLaunchCallback(this, (byte) 0), new OnLaunchCallback(this, (byte) 1), new OnLaunchCallback(this, (byte) 2));
    }

    /**
     * Wraps the given suspend function in SpatialAudioSuspendLambda and launches it in the view
     * lifecycle's coroutine scope. It must be called only while the view exists, because
     * getViewLifecycleOwner throws IllegalStateException when there is no view.
     */
    public final void collectFlow(Function2 suspendFunction2) {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new SpatialAudioSuspendLambda(this, suspendFunction2, null, (byte) 4), 3);
    }

    /**
     * On television devices only, links D-pad focus down the chain from spinner to settings button
     * to bass switch, skipping any link that is hidden or disabled. A value of -1 is View.NO_ID
     * and clears the explicit link, so the system's default focus search applies. For example,
     * with the button gone and bass enabled, down from the spinner goes to bass, and up from bass
     * goes back to the spinner if the spinner is visible and enabled.
     */
    public final void updateFocusOrder() {
        FragmentEffectsBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        Object systemService = requireContext().getSystemService("uimode");
        // Explicit D-pad focus order is only set on television devices (UI_MODE_TYPE_TELEVISION)
        if (((UiModeManager) systemService).getCurrentModeType() != 4) {
            return;
        }
        View root = binding.spatialProfileSpinner;
        View button = binding.spatialSettingsBtn;
        View bassSwitch = binding.bass;
        // Visibility 0 is VISIBLE, so the button counts only when it is shown and enabled.
        boolean buttonFocusable = button.getVisibility() == 0 && button.isEnabled();
        View nextUpView = bassSwitch;
        if (buttonFocusable) {
            nextUpView = button;
        }
        // Despite its name, nextUpView is the spinner's down target. It is the button when that
        // can take focus, otherwise the bass switch, and null when bass is also disabled.
        if (!buttonFocusable && !nextUpView.isEnabled()) {
            nextUpView = null;
        }
        // The spinner is the top of the chain, so its explicit up link is always cleared.
        root.setNextFocusUpId(-1);
        root.setNextFocusDownId(nextUpView != null ? nextUpView.getId() : -1);
        button.setNextFocusUpId((root.getVisibility() == 0 && root.isEnabled()) ? root.getId() : -1);
        // The button's down target is the bass switch only when bass is enabled. Bass visibility
        // is not checked here.
        View nextDownView = bassSwitch.isEnabled() ? bassSwitch : null;
        button.setNextFocusDownId(nextDownView != null ? nextDownView.getId() : -1);
        // The bass switch goes up to the button when that is shown and enabled, otherwise to the
        // spinner when that is shown and enabled, otherwise to nothing.
        bassSwitch.setNextFocusUpId((button.getVisibility() == 0 && button.isEnabled()) ? button.getId() : (!root.isEnabled() || root.getVisibility() != 0) ? -1 : root.getId());
    }

    /**
     * The first call builds the list through the OnLaunchCallback given to the lazy holder. Later
     * calls return the same list.
     */
    public final List getProfileNames() {
        return (List) this.profileNames.getValue();
    }

    /**
     * The first call creates or fetches the view model through ViewModelLazy. Later calls return
     * the same instance.
     */
    public final AudioEffectsViewModel getViewModel() {
        return (AudioEffectsViewModel) this.viewModel.getValue();
    }

    /**
     * Requires a live view, because it uses this.binding without a null check. A position outside
     * the names list falls back to the first name. Positions 1 and 2 map to Movie and Game, and
     * any other position, including 0 and out-of-range values, maps to Music. For example,
     * position 5 shows the first name and selects Music. The repository update and the refresh
     * happen only when the profile actually changes.
     */
    public final void selectSpatialProfile(int position) {
        String profileName = (String) CollectionUtils.getOrNull(getProfileNames(), position);
        if (profileName == null) {
            profileName = (String) CollectionUtils.first(getProfileNames());
        }
        Editable text = this.binding.spatialProfileSpinner.getText();
        // Intrinsics.areEqual is null-safe, so an empty spinner with null text still compares
        // cleanly against the chosen name.
        if (!Intrinsics.areEqual(text != null ? text.toString() : null, profileName)) {
            this.isSpatialProfileUpdating = true;
            // Passing false to setText stops the dropdown from filtering or reopening on the new
            // text, and the flag marks this change as coming from code.
            this.binding.spatialProfileSpinner.setText(profileName, false);
            this.isSpatialProfileUpdating = false;
        }
        if (this.binding.spatialProfileSpinner.isPopupShowing()) {
            this.binding.spatialProfileSpinner.dismissDropDown();
        }
        SpatialProfile profile = SpatialProfile.Music;
        if (position != 1) {
            if (position == 2) {
                profile = SpatialProfile.Game;
            }
        } else {
            profile = SpatialProfile.Movie;
        }
        AudioEffectsViewModel viewModel = getViewModel();
        MutableStateFlow mutableStateFlow = viewModel.spatializerState;
        // When the state flow already holds this profile, the method stops here, so reselecting
        // the current profile sends nothing to the repository.
        if (mutableStateFlow.getValue() == profile) {
            return;
        }
        mutableStateFlow.setValue(profile);
        EffectsRepository repository = EffectsRepository.INSTANCE;
        byte profileCode = profile.code;
        // The profile's byte code is sent to the repository in a launched task, and refresh then
        // asks the view model to reload its state.
        repository.launch(new SpatialProfileUpdateTask(repository, profileCode, null));
        viewModel.refresh();
    }

    /**
     * Sets the bass switch, raising isBassUpdating only around the setChecked call. When the
     * switch is already in the requested state it returns early, so setChecked is not called.
     */
    public final void setSpatialChecked(boolean isChecked) {
        FragmentEffectsBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        Switch switchView = binding.bass;
        if (switchView.isChecked() == isChecked) {
            return;
        }
        this.isBassUpdating = true;
        switchView.setChecked(isChecked);
        this.isBassUpdating = false;
    }

    /**
     * Sets the reverb switch, raising isVirtualizerUpdating only around the setChecked call. When
     * the switch already matches, it returns early without calling setChecked.
     */
    public final void setBassChecked(boolean isChecked) {
        FragmentEffectsBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        Switch switchView = binding.reverb;
        if (switchView.isChecked() == isChecked) {
            return;
        }
        this.isVirtualizerUpdating = true;
        switchView.setChecked(isChecked);
        this.isVirtualizerUpdating = false;
    }

    /**
     * Sets the treble switch, raising isReverbUpdating only around the setChecked call. When the
     * switch already matches, it returns early without calling setChecked.
     */
    public final void setReverbChecked(boolean isChecked) {
        FragmentEffectsBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        Switch switchView = binding.treble;
        if (switchView.isChecked() == isChecked) {
            return;
        }
        this.isReverbUpdating = true;
        switchView.setChecked(isChecked);
        this.isReverbUpdating = false;
    }

    /**
     * Enables or disables the treble switch as a whole: clicks, focus and opacity change together,
     * and a disabled switch is drawn at alpha 0.5.
     */
    public final void setReverbEnabled(boolean isEnabled) {
        FragmentEffectsBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        binding.treble.setEnabled(isEnabled);
        binding.treble.setClickable(isEnabled);
        binding.treble.setFocusable(isEnabled);
        binding.treble.setAlpha(isEnabled ? 1.0f : 0.5f);
    }

    /**
     * Sets the virtualizer switch, raising isTrebleUpdating only around the setChecked call. When
     * the switch already matches, it returns early without calling setChecked.
     */
    public final void setTrebleChecked(boolean isChecked) {
        FragmentEffectsBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        Switch switchView = binding.virtualizer;
        if (switchView.isChecked() == isChecked) {
            return;
        }
        this.isTrebleUpdating = true;
        switchView.setChecked(isChecked);
        this.isTrebleUpdating = false;
    }

    /**
     * Opens a single-choice dialog of profile names with the row at the current profile's ordinal
     * preselected: ordinal 0, 1 or 2 checks row 0, 1 or 2. Any other ordinal ends in
     * throwNoWhenBranchMatched before a dialog is built. A choice is delivered through
     * OnSelectCallback wrapped in DialogClickListener3. The cancel button has no listener and only
     * closes the dialog.
     */
    public final void showSpatialProfileDialog() {
        int ordinal = ((SpatialProfile) getViewModel().getSpatializerStateFlow().getValue()).ordinal();
        int i = 0;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ExceptionThrowers.throwNoWhenBranchMatched();
                    return;
                }
                i = 2;
            } else {
                i = 1;
            }
        }
        DialogClickListener3 dialogClickListener3 = new DialogClickListener3(new OnSelectCallback(this, (byte) 4), (byte) 7);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext(), 0, 2, null);
        List profileNames = getProfileNames();
        // toArray with an empty String array returns a new array sized to the list, as the
        // dialog's item API requires.
        String[] strArr = (String[]) ((Collection) profileNames).toArray(new String[0]);
        alertDialogBuilder.setTitle(R.string.effect_spatial_mode_profile_label).setSingleChoiceItems(strArr, i, dialogClickListener3).setNegativeButton(android.R.string.cancel, null).show();
    }
}
