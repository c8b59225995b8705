/*
 * Shows a runtime status page. onCreateView inflates the layout and checks that every expected
 * child view exists. onViewCreated fits the scroll root under the settings search bar and starts a
 * view-lifecycle task. The static helpers turn times, modes and names into display text. The
 * binding holds the found views only between onCreateView and onDestroyView, so anything touching
 * it must run while the view exists. bindStatusItem fills one card from a StatusCard, using
 * colorForLevel so the outline and value share the color picked by its tone.
 */
package com.torlelio.superapp.app.settings.fragment;
import unnamed.ExceptionHelper;
import unnamed.LifecycleScopes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.settings.SettingsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import androidx.fragment.app.Fragment;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.ExceptionThrowers;
import unnamed.RuntimeSettingsSetup;
import unnamed.AppMapping;
import unnamed.PowerMode;
import unnamed.RegexPattern;
import unnamed.RuntimeFragmentBinding;
import unnamed.StatusCard;
import unnamed.StringUtils;
import unnamed.Tone;
public final class TorlelioOSRuntimeFragment extends Fragment {
    /**
     * Set by onCreateView only when every required view is found, and cleared in onDestroyView.
     * onViewCreated uses it without a null check.
     */
    public RuntimeFragmentBinding binding;

    /**
     * Formats an epoch-millisecond time as 24-hour HH:mm:ss in the default time zone and locale.
     * Example: 3,661,000 ms in a UTC zone gives 01:01:01. A new formatter is built per call, so
     * callers share no formatter state.
     */
    public static String formatTime(long time) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Maps the mode by ordinal position: 0 is Quiet, 1 is Balanced and 2 is Boost. Reordering the
     * enum changes the labels, and any other ordinal goes to throwUnreachable.
     */
    public static String modeLabel(PowerMode mode) {
        switch (mode.ordinal()) {
            case 0:
                return "Quiet";
            case 1:
                return "Balanced";
            case 2:
                return "Boost";
        }
        ExceptionThrowers.throwUnreachable();
        return null;
    }

    /**
     * Turns a dotted, underscored or hyphenated identifier into words. Example:
     * "com.example.my_app-name" keeps "my_app-name" after the last dot and becomes "my app name".
     * It then splits on whitespace runs into my, app and name, which are joined with single spaces
     * after each passes through AppMapping.
     */
    public static String formatDisplayName(String name) {
        // Blank input returns this fixed label without further processing.
        if (StringUtils.isBlank(name)) {
            return "Unknown";
        }
        // With no dot, the whole name is kept as the fallback. Underscores and hyphens both become
        // spaces before trimming and splitting.
        String replaced = StringUtils.substringAfterLast('.', name, name).replace('_', ' ').replace('-', ' ');
        Iterable parts = (Iterable) new RegexPattern("\\s+").splitLimited(0, StringUtils.trim(replaced).toString());
        ArrayList words = new ArrayList();
        for (Object part : parts) {
            // Drops any blank pieces left by the split, so no empty word adds an extra space to
            // the joined result.
            if (!StringUtils.isBlank((String) part)) {
                words.add(part);
            }
        }

        return CollectionUtils.joinToString(words, " ", null, null, 0, new AppMapping((byte) 7), 30);
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_torlelio_os_runtime, container, false);
        // Holds the id being checked, so the failure message names the first view found missing.
        int missingId;
        // Bind every required child view; stop at the first one that is missing.
        missingView: {
            missingId = R.id.runtime_activity_body;
            TextView activityBody = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (activityBody == null) {
                break missingView;
            }
            missingId = R.id.runtime_activity_card;
            // The activity, overview and work cards are only checked for presence; the binding
            // does not keep them.
            if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) {
                break missingView;
            }
            missingId = R.id.runtime_ai_body;
            TextView aiBody = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (aiBody == null) {
                break missingView;
            }
            missingId = R.id.runtime_ai_card;
            CardView aiCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (aiCard == null) {
                break missingView;
            }
            missingId = R.id.runtime_ai_detail;
            TextView aiDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (aiDetail == null) {
                break missingView;
            }
            missingId = R.id.runtime_background_body;
            TextView backgroundBody = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (backgroundBody == null) {
                break missingView;
            }
            missingId = R.id.runtime_background_card;
            CardView backgroundCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (backgroundCard == null) {
                break missingView;
            }
            missingId = R.id.runtime_background_detail;
            TextView backgroundDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (backgroundDetail == null) {
                break missingView;
            }
            missingId = R.id.runtime_health_card;
            CardView healthCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (healthCard == null) {
                break missingView;
            }
            missingId = R.id.runtime_health_hint;
            TextView healthHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (healthHint == null) {
                break missingView;
            }
            missingId = R.id.runtime_health_value;
            TextView healthValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (healthValue == null) {
                break missingView;
            }
            missingId = R.id.runtime_issue_body;
            TextView issueBody = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (issueBody == null) {
                break missingView;
            }
            missingId = R.id.runtime_issue_card;
            CardView issueCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (issueCard == null) {
                break missingView;
            }
            missingId = R.id.runtime_issue_detail;
            TextView issueDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (issueDetail == null) {
                break missingView;
            }
            missingId = R.id.runtime_load_card;
            CardView loadCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (loadCard == null) {
                break missingView;
            }
            missingId = R.id.runtime_load_hint;
            TextView loadHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (loadHint == null) {
                break missingView;
            }
            missingId = R.id.runtime_load_value;
            TextView loadValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (loadValue == null) {
                break missingView;
            }
            missingId = R.id.runtime_mode_card;
            CardView modeCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (modeCard == null) {
                break missingView;
            }
            missingId = R.id.runtime_mode_hint;
            TextView modeHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (modeHint == null) {
                break missingView;
            }
            missingId = R.id.runtime_mode_value;
            TextView modeValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (modeValue == null) {
                break missingView;
            }
            missingId = R.id.runtime_overview_card;
            if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) {
                break missingView;
            }
            missingId = R.id.runtime_overview_summary;
            TextView overviewSummary = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (overviewSummary == null) {
                break missingView;
            }
            missingId = R.id.runtime_overview_title;
            TextView overviewTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (overviewTitle == null) {
                break missingView;
            }
            missingId = R.id.runtime_overview_updated;
            TextView overviewUpdated = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (overviewUpdated == null) {
                break missingView;
            }
            missingId = R.id.runtime_startup_card;
            CardView startupCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (startupCard == null) {
                break missingView;
            }
            missingId = R.id.runtime_startup_hint;
            TextView startupHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (startupHint == null) {
                break missingView;
            }
            missingId = R.id.runtime_startup_value;
            TextView startupValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (startupValue == null) {
                break missingView;
            }
            missingId = R.id.runtime_work_body;
            TextView workBody = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (workBody == null) {
                break missingView;
            }
            missingId = R.id.runtime_work_card;
            if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null) {
                break missingView;
            }
            missingId = R.id.runtime_work_detail;
            TextView workDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (workDetail == null) {
                break missingView;
            }
            // The cast requires the layout's root element to be a NestedScrollView.
            NestedScrollView root = (NestedScrollView) view;
            // This is reached only after all 30 lookups succeed. The binding stores the root and
            // the 27 views that are kept.
            this.binding = new RuntimeFragmentBinding(root, activityBody, aiBody, aiCard, aiDetail, backgroundBody,
                    backgroundCard, backgroundDetail, healthCard, healthHint, healthValue, issueBody, issueCard,
                    issueDetail, loadCard, loadHint, loadValue, modeCard, modeHint, modeValue, overviewSummary,
                    overviewTitle, overviewUpdated, startupCard, startupHint, startupValue, workBody, workDetail);
            return root;
        }
        // Reached only through a break. The message carries the resource name of the id left in
        // missingId, which is the first absent id in the check order above.
        ExceptionHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // itself lives on, for example on the back stack.
        this.binding = null;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets scrolled content draw into the root's padding instead of being clipped at it.
        this.binding.root.setClipToPadding(false);
        FragmentActivity activity = this.getActivity();
        SettingsActivity settingsActivity = null;
        // Only a SettingsActivity host is asked to keep the root clear of its search bar. Any
        // other host leaves the root as it is.
        if (activity instanceof SettingsActivity) {
            settingsActivity = (SettingsActivity) activity;
        }
        if (settingsActivity != null) {
            settingsActivity.applySearchBarClearance(this.binding.root);
        }

        // Started after the binding and clearance are in place. The task is tied to the view
        // lifecycle, so it belongs to this view instance.
        CoroutineLauncher.launch(LifecycleScopes.coroutineScope(this.getViewLifecycleOwner().getLifecycle()), null, null, new RuntimeSettingsSetup(this, null), 3);
    }

    /**
     * The card stroke and the value text get the same tone color, while the hint text keeps its
     * own styling.
     */
    public final void bindStatusItem(CardView card, TextView valueView, TextView detailView, StatusCard status) {
        int color = this.colorForLevel(status.tone);
        card.setStrokeColor(color);
        valueView.setText(status.value);
        valueView.setTextColor(color);
        detailView.setText(status.hint);
    }

    /**
     * Maps tone ordinals 0 to 4 to theme colors, taking each resource's default color rather than
     * a state-specific one. Colors are looked up on every call and need an attached fragment,
     * because requireContext throws otherwise.
     */
    public final int colorForLevel(Tone tone) {
        switch (tone.ordinal()) {
            case 0:
                return androidx.core.content.ContextCompat.getColorStateList(this.requireContext(), R.color.secured).getDefaultColor();
            case 1:
                return androidx.core.content.ContextCompat.getColorStateList(this.requireContext(), R.color.accent_color).getDefaultColor();
            case 2:
                return androidx.core.content.ContextCompat.getColorStateList(this.requireContext(), R.color.md_theme_text).getDefaultColor();
            case 3:
                return androidx.core.content.ContextCompat.getColorStateList(this.requireContext(), R.color.md_theme_primary).getDefaultColor();
            case 4:
                return androidx.core.content.ContextCompat.getColorStateList(this.requireContext(), R.color.md_theme_error).getDefaultColor();
        }

        // Any ordinal past 4 ends here.
        ExceptionThrowers.throwUnreachable();
        return 0;
    }
}
