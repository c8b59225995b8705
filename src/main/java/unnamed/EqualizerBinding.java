package unnamed;

import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.superapp.R;

/**
 * Two view bindings in one shape, told apart by variant: 0 is R.layout.fragment_soundwave_equalizer
 * (EqualizerFragment), 1 is R.layout.activity_subscription (SubscriptionActivity). Each field holds
 * the view of its variant only; callers cast.
 */
public final class EqualizerBinding {
    public final byte variant;
    public final Object root;
    public Object effectSwitch;
    public Object adViewLayout;
    public Object aiFrequencyRestoreSwitch;
    public Object aiFrequencyRestoreSummary;
    public Object clearBassSwitch;
    public Object clearBassSlider;
    public Object effectsLayout;
    public Object bandsContainer;
    public Object midBassSwitch;
    public Object midBassSlider;
    public Object presetSpinner;
    public Object statusText;
    public Object statusLayout;
    public Object subscribeButton;
    public Object subscriptionChoiceToggle;
    public Object bottomSheetCard;
    public Object linearLayoutWithList;
    public Object linearTabletLeft;
    public Object linearTabletRight;
    public Object monthly;
    public Object annual;
    public Object yearly;
    public Object trialCard;
    public Object trialText;
    public Object footer;

    public EqualizerBinding(Object root, Object effectSwitch, Object adViewLayout, Object aiFrequencyRestoreSwitch, Object aiFrequencyRestoreSummary, Object clearBassSwitch, Object clearBassSlider, Object effectsLayout, Object bandsContainer, Object midBassSwitch, Object midBassSlider, Object presetSpinner, Object statusText, Object statusLayout) {
        this.variant = (byte) 0;
        this.root = root;
        this.effectSwitch = effectSwitch;
        this.adViewLayout = adViewLayout;
        this.aiFrequencyRestoreSwitch = aiFrequencyRestoreSwitch;
        this.aiFrequencyRestoreSummary = aiFrequencyRestoreSummary;
        this.clearBassSwitch = clearBassSwitch;
        this.clearBassSlider = clearBassSlider;
        this.effectsLayout = effectsLayout;
        this.bandsContainer = bandsContainer;
        this.midBassSwitch = midBassSwitch;
        this.midBassSlider = midBassSlider;
        this.presetSpinner = presetSpinner;
        this.statusText = statusText;
        this.statusLayout = statusLayout;
    }

    public EqualizerBinding(CoordinatorLayout root, Object subscribeButton, Object subscriptionChoiceToggle, Object bottomSheetCard, Object linearLayoutWithList, Object linearTabletLeft, Object linearTabletRight) {
        this.variant = (byte) 1;
        this.root = root;
        this.subscribeButton = subscribeButton;
        this.subscriptionChoiceToggle = subscriptionChoiceToggle;
        this.bottomSheetCard = bottomSheetCard;
        this.linearLayoutWithList = linearLayoutWithList;
        this.linearTabletLeft = linearTabletLeft;
        this.linearTabletRight = linearTabletRight;
    }

    /** Inflates the subscription screen (variant 1). */
    public static EqualizerBinding inflate(LayoutInflater inflater) {
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_subscription, null, false);
        EqualizerBinding binding = new EqualizerBinding(root, root.findViewById(R.id.subscribe_button), root.findViewById(R.id.subscription_choice_toggle),
                root.findViewById(R.id.bottom_sheet_card), root.findViewById(R.id.linear_layout_with_list),
                root.findViewById(R.id.linear_tablet_left), root.findViewById(R.id.linear_tablet_right));
        binding.monthly = root.findViewById(R.id.monthly_btn);
        // The middle plan button is the six-month plan.
        binding.annual = root.findViewById(R.id.six_month_btn);
        binding.yearly = root.findViewById(R.id.yearly_btn);
        binding.trialCard = root.findViewById(R.id.trial_card);
        binding.trialText = root.findViewById(R.id.trial_text);
        binding.footer = root.findViewById(R.id.footer);
        return binding;
    }

    /** The root of the subscription screen (variant 1). */
    public CoordinatorLayout getRoot() {
        return (CoordinatorLayout) this.root;
    }
}
