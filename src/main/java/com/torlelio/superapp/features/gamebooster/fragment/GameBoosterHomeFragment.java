/*
 * Builds and drives the game booster home screen. It inflates the layout, binds every view by hand
 * and fails fast if one is missing, wires each switch, slider, toggle group and color card to a
 * listener, and starts lifecycle-bound coroutines that feed state into the UI. Starting a boost
 * runs as a chain: startBoostSequence may first launch a cache cleaner, then
 * continueBoostAfterCleaner either starts the game mode service directly or checks overlay
 * permission and asks for screen capture. Settings pages for overlay and all-files access open
 * through result launchers with a 1200 ms throttle. The binding, the boostStarting guard and the
 * enabled/status pair are shared by these paths, and binding is null outside the view lifecycle.
 */
package com.torlelio.superapp.features.gamebooster.fragment;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.MapsKt;
import unnamed.GameModeLauncher;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.AdPlacement;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleKt;
import unnamed.CoroutineLauncher;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.nextui.elements.Button;
import com.torlelio.nextui.elements.ButtonToggleGroup;
import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.Slider;
import com.torlelio.nextui.elements.Switch;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import np.NPFog;

import androidx.fragment.app.Fragment;
import unnamed.ButtonStyler;
import unnamed.CacheHelper;
import unnamed.CacheResult;
import unnamed.DelegatingHolder2;
import unnamed.EmptyStateHandler;
import unnamed.TorlelioEventDispatcher;
import unnamed.FailureResult;
import unnamed.FrameGenAvailability;
import unnamed.GameBoosterCallback;
import unnamed.GameBoosterClickListener;
import unnamed.GameBoosterCollector;
import unnamed.GameBoosterColorListener;
import unnamed.GameBoosterGroupListener;
import unnamed.GameBoosterHomeAction;
import unnamed.GameBoosterHomeFlowCollector;
import unnamed.GameBoosterOverlayToggle;
import unnamed.GameBoosterPermissionCallback;
import unnamed.GameBoosterSliderListener;
import unnamed.GameBoosterStateCoroutine;
import unnamed.GameBoosterSwitchListener;
import unnamed.GameBoosterToggleListener;
import unnamed.GameLauncherSettings;
import unnamed.GameModeChecker;
import unnamed.GeneralUtils;
import unnamed.HomeFragmentBinding;
import unnamed.AdPresenter;
import unnamed.BoostWidgetBinding;
import unnamed.FrameGenModeBinding;
import unnamed.GameBoosterCrosshairBinding;
import kotlin.Pair;
import unnamed.StorageAccess;
import androidx.core.app.ActivityCompat;
import unnamed.ServiceLocator;
import unnamed.ViewUtils3;
import unnamed.PremiumLicenseManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.snackbar.Snackbar;

public final class GameBoosterHomeFragment extends Fragment {

    /**
     * Both collaborators come from ServiceLocator when the fragment instance is constructed, not
     * when its view is created, so they outlive view recreation.
     */
    public final GameLauncherSettings viewModel = ServiceLocator.getGameLauncherSettings();
    public final PremiumLicenseManager licenseManager = ServiceLocator.getPremiumLicenseManager();
    /**
     * The ad presenter is attached to the view lifecycle in onViewCreated and its ad view is torn
     * down in onDestroyView; one instance serves every view the fragment creates.
     */
    public final AdPresenter activityNavigator = new AdPresenter((byte) 6);

    /**
     * Assigned only at the end of onCreateView once every lookup succeeded, and cleared in
     * onDestroyView. updateBoostButton, startBoostSequence and continueBoostAfterCleaner
     * dereference it without a check, so they must run only while the view exists; the refresh
     * helpers return early on null.
     */
    public HomeFragmentBinding binding;

    // Throttle repeated permission requests
    public long lastAllFilesRequestTime = 0L;
    /**
     * Both timestamps come from SystemClock.elapsedRealtime, which keeps counting through deep
     * sleep and ignores wall-clock changes, so the 1200 ms cooldown cannot be skewed by a clock
     * change.
     */
    public long lastOverlayRequestTime = 0L;
    /**
     * A pending flag turns on when a settings page is launched. It turns off when the permission
     * is found granted or when no page could be opened, and the cooldown applies only while it is
     * true.
     */
    public boolean allFilesRequestPending = false;
    public boolean overlayRequestPending = false;
    /**
     * Re-entrancy guard for the boost start chain. It stays set after the cleaner intent or the
     * screen capture intent is launched, and is cleared on each other path that ends a started
     * attempt in startBoostSequence or continueBoostAfterCleaner.
     */
    public boolean boostStarting = false;
    /**
     * One of three conditions in updateOverlayCardVisibility; the frame generation mode card is
     * visible only when this, enabled and an AVAILABLE status are all true.
     */
    public boolean overlayCardShown = false;

    /**
     * When false, refreshSwitchState hides the frame generation switch, its unavailable summary
     * and the mode card regardless of status.
     */
    public boolean enabled = true; // controls the switches we show
    /** Set while switchHelper changes a switch itself, so its listener ignores the change. */
    public boolean suppressToggleEvents = false;
    /**
     * Starts as CHECKING, which leaves the frame generation switch visible but disabled at half
     * alpha, with the unavailable summary and the mode card both hidden until a definite status
     * arrives.
     */
    public FrameGenAvailability status = FrameGenAvailability.CHECKING;

    public boolean permissionsChecked = false;
    /** The stored frame generation choice as ToggleCollector 19 last saw it (it picks the allowed modes). */
    public boolean frameGenEnabled = false;
    /** Set by ToggleCollector 11 with the stored frame generation switch; nothing reads it. */
    public boolean boostSynced = false;
    /**
     * Read once in onViewCreated and passed to ButtonStyler; it stays false unless assigned before
     * the view is created.
     */
    public boolean darkMode;

    /**
     * setCheckedSilently flips a switch through this helper, as disableSwitch and the storage gate
     * do, so programmatic unchecks do not trigger the boost or overlay actions bound to that
     * switch.
     */
    public final DelegatingHolder2 switchHelper =
            new DelegatingHolder2(new GameBoosterCallback(this, (byte) 0), (byte) 14);

    /**
     * Attaches a toggle listener with no extra callback; the FPS switch in onViewCreated builds
     * the same listener by hand because it also passes a callback.
     */
    public static void bindSwitch(GameBoosterHomeFragment fragment, CompoundButton button, Function2 action) {
        button.setOnCheckedChangeListener(new GameBoosterToggleListener(fragment, button, null, action));
    }

    /**
     * Binds views by hand: each required id is looked up in turn, and the first one not found
     * aborts to an exception that names its resource.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_gamebooster_home, container, false);

        // View whose child lookup failed, and the id that was missing
        View missingParent = view;
        int missingId;
        // Every failed lookup breaks out of this labelled block to the error path below; the only
        // normal exit is the return inside it, after the binding is built.
        lookup:
        {
            missingId = R.id.action_crosshair;
            Switch actionCrosshair = (Switch) ViewBindings.findChildViewById(view, missingId);
            if (actionCrosshair == null) break lookup;
            missingId = R.id.action_frame_generation;
            Switch actionFrameGeneration = (Switch) ViewBindings.findChildViewById(view, missingId);
            if (actionFrameGeneration == null) break lookup;
            missingId = R.id.action_low_latency;
            Switch actionLowLatency = (Switch) ViewBindings.findChildViewById(view, missingId);
            if (actionLowLatency == null) break lookup;
            missingId = R.id.action_show_cpu;
            Switch actionShowCpu = (Switch) ViewBindings.findChildViewById(view, missingId);
            if (actionShowCpu == null) break lookup;
            missingId = R.id.action_show_fps;
            Switch actionShowFps = (Switch) ViewBindings.findChildViewById(view, missingId);
            if (actionShowFps == null) break lookup;
            missingId = R.id.action_show_gpu;
            Switch actionShowGpu = (Switch) ViewBindings.findChildViewById(view, missingId);
            if (actionShowGpu == null) break lookup;
            missingId = R.id.action_show_latency;
            Switch actionShowLatency = (Switch) ViewBindings.findChildViewById(view, missingId);
            if (actionShowLatency == null) break lookup;
            missingId = R.id.action_show_ram;
            Switch actionShowRam = (Switch) ViewBindings.findChildViewById(view, missingId);
            if (actionShowRam == null) break lookup;
            missingId = R.id.action_tap_cleaner;
            Switch actionTapCleaner = (Switch) ViewBindings.findChildViewById(view, missingId);
            if (actionTapCleaner == null) break lookup;
            missingId = R.id.adviewLayout;
            FrameLayout adviewLayout = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (adviewLayout == null) break lookup;
            missingId = R.id.category_overlay_settings;
            // The two category headers are checked for presence only and are not kept in the
            // binding.
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = R.id.category_system_settings;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = R.id.crosshair_controls;
            View crosshairView = ViewBindings.findChildViewById(view, missingId);
            if (crosshairView == null) break lookup;

            // From here, lookups search inside the crosshair controls container, so ids are
            // resolved within that subtree rather than the whole layout.
            missingParent = crosshairView;
            missingId = R.id.btn_color_blue;
            CardView btnColorBlue = (CardView) ViewBindings.findChildViewById(crosshairView, missingId);
            if (btnColorBlue == null) break lookup;
            missingId = R.id.btn_color_cyan;
            CardView btnColorCyan = (CardView) ViewBindings.findChildViewById(crosshairView, missingId);
            if (btnColorCyan == null) break lookup;
            missingId = R.id.btn_color_green;
            CardView btnColorGreen = (CardView) ViewBindings.findChildViewById(crosshairView, missingId);
            if (btnColorGreen == null) break lookup;
            missingId = R.id.btn_color_magenta;
            CardView btnColorMagenta = (CardView) ViewBindings.findChildViewById(crosshairView, missingId);
            if (btnColorMagenta == null) break lookup;
            missingId = R.id.btn_color_red;
            CardView btnColorRed = (CardView) ViewBindings.findChildViewById(crosshairView, missingId);
            if (btnColorRed == null) break lookup;
            missingId = R.id.btn_color_white;
            CardView btnColorWhite = (CardView) ViewBindings.findChildViewById(crosshairView, missingId);
            if (btnColorWhite == null) break lookup;
            missingId = R.id.btn_color_yellow;
            CardView btnColorYellow = (CardView) ViewBindings.findChildViewById(crosshairView, missingId);
            if (btnColorYellow == null) break lookup;
            missingId = R.id.btn_shape_1;
            // The five shape buttons must exist but are reached later through toggleGroupShape, so
            // no references are kept.
            if ((Button) ViewBindings.findChildViewById(crosshairView, missingId) == null) break lookup;
            missingId = R.id.btn_shape_2;
            if ((Button) ViewBindings.findChildViewById(crosshairView, missingId) == null) break lookup;
            missingId = R.id.btn_shape_3;
            if ((Button) ViewBindings.findChildViewById(crosshairView, missingId) == null) break lookup;
            missingId = R.id.btn_shape_4;
            if ((Button) ViewBindings.findChildViewById(crosshairView, missingId) == null) break lookup;
            missingId = R.id.btn_shape_5;
            if ((Button) ViewBindings.findChildViewById(crosshairView, missingId) == null) break lookup;
            missingId = R.id.slider_size;
            Slider sliderSize = (Slider) ViewBindings.findChildViewById(crosshairView, missingId);
            if (sliderSize == null) break lookup;
            missingId = R.id.slider_x;
            Slider sliderX = (Slider) ViewBindings.findChildViewById(crosshairView, missingId);
            if (sliderX == null) break lookup;
            missingId = R.id.slider_y;
            Slider sliderY = (Slider) ViewBindings.findChildViewById(crosshairView, missingId);
            if (sliderY == null) break lookup;
            missingId = R.id.toggle_group_shape;
            ButtonToggleGroup toggleGroupShape =
                    (ButtonToggleGroup) ViewBindings.findChildViewById(crosshairView, missingId);
            if (toggleGroupShape == null) break lookup;
            // The crosshair container is cast to LinearLayout, so a layout whose root has another
            // type fails here with a ClassCastException rather than on the missing-id path.
            GameBoosterCrosshairBinding crosshairControls = new GameBoosterCrosshairBinding((LinearLayout) crosshairView, btnColorBlue,
                    btnColorCyan, btnColorGreen, btnColorMagenta, btnColorRed, btnColorWhite, btnColorYellow,
                    sliderSize, sliderX, sliderY, toggleGroupShape);

            // Lookups go back to the root view before entering the frame generation mode subtree.
            missingParent = view;
            missingId = R.id.frame_gen_mode;
            View frameGenModeView = ViewBindings.findChildViewById(view, missingId);
            if (frameGenModeView == null) break lookup;

            missingParent = frameGenModeView;
            missingId = R.id.action_frame_gen_refresh_limit;
            Switch actionFrameGenRefreshLimit = (Switch) ViewBindings.findChildViewById(frameGenModeView, missingId);
            if (actionFrameGenRefreshLimit == null) break lookup;
            missingId = R.id.btn_mode_x2;
            // The x2, x3 and x4 mode buttons are only verified; they are styled and observed later
            // as children of toggleGroupFrameGen.
            if ((Button) ViewBindings.findChildViewById(frameGenModeView, missingId) == null) break lookup;
            missingId = R.id.btn_mode_x3;
            if ((Button) ViewBindings.findChildViewById(frameGenModeView, missingId) == null) break lookup;
            missingId = R.id.btn_mode_x4;
            if ((Button) ViewBindings.findChildViewById(frameGenModeView, missingId) == null) break lookup;
            missingId = R.id.frame_gen_info_btn;
            Button frameGenInfoBtn = (Button) ViewBindings.findChildViewById(frameGenModeView, missingId);
            if (frameGenInfoBtn == null) break lookup;
            missingId = R.id.toggle_group_frame_gen;
            ButtonToggleGroup toggleGroupFrameGen =
                    (ButtonToggleGroup) ViewBindings.findChildViewById(frameGenModeView, missingId);
            if (toggleGroupFrameGen == null) break lookup;
            FrameGenModeBinding frameGenMode = new FrameGenModeBinding((LinearLayout) frameGenModeView,
                    actionFrameGenRefreshLimit, frameGenInfoBtn, toggleGroupFrameGen);

            missingParent = view;
            missingId = R.id.frame_generation_unsupported_summary;
            TextView frameGenerationUnsupportedSummary = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (frameGenerationUnsupportedSummary == null) break lookup;
            missingId = R.id.widget_home;
            View widgetHomeView = ViewBindings.findChildViewById(view, missingId);
            if (widgetHomeView == null) break lookup;

            // The widget's three buttons are searched inside the widget_home subtree.
            missingParent = widgetHomeView;
            missingId = R.id.action_game_boost;
            Button actionGameBoost = (Button) ViewBindings.findChildViewById(widgetHomeView, missingId);
            if (actionGameBoost == null) break lookup;
            missingId = R.id.cpu_load;
            Button cpuLoad = (Button) ViewBindings.findChildViewById(widgetHomeView, missingId);
            if (cpuLoad == null) break lookup;
            missingId = R.id.ram_load;
            Button ramLoad = (Button) ViewBindings.findChildViewById(widgetHomeView, missingId);
            if (ramLoad == null) break lookup;
            BoostWidgetBinding widgetHome = new BoostWidgetBinding(actionGameBoost, cpuLoad, ramLoad);

            // The binding is stored only after every lookup has succeeded, so the field never
            // holds a partly built binding.
            binding = new HomeFragmentBinding(view, actionCrosshair, actionFrameGeneration, actionLowLatency,
                    actionShowCpu, actionShowFps, actionShowGpu, actionShowLatency, actionShowRam, actionTapCleaner,
                    adviewLayout, crosshairControls, frameGenMode, frameGenerationUnsupportedSummary, widgetHome);
            return view;
        }
        // getResourceName turns the id into its full package:type/name form for the message,
        // resolved through the parent whose lookup failed.
        EmptyStateHandler.throwNullPointer("Missing required view with ID: "
                .concat(missingParent.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        // Destroy ad view before clearing binding
        if (binding != null) {
            // The ad view is destroyed while the binding still points at its container; the
            // binding is cleared only after super.onDestroyView returns.
            activityNavigator.destroyAdView((FrameLayout) binding.adviewLayout);
        }
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the fragment comes back to foreground, refresh our UI
        refreshPermissionSwitches();
        refreshSwitchState(); // <- important so switch visibility matches "enabled" and status
        Context context = requireContext();
        // The label depends only on whether the game mode service is running; the not-running
        // label id comes from NPFog.d.
        boolean running = GameModeChecker.isRunning();
        ((Button) binding.widgetHome.actionGameBoost)
                .setText(context.getString(running ? R.string.action_game_boost_cancel : NPFog.d(2091191370)));
        // Recomputed after the label so that a service which stopped while the fragment was paused
        // gets the switch-based enabled state again.
        updateBoostButton();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each coroutine runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed, and a new set starts with each recreated view.
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()),
                null,
                null,
                new GameBoosterHomeFlowCollector(this, null, (byte) 2),
                3
        );
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(viewLifecycleOwner1.getLifecycle()),
                null,
                null,
                new GameBoosterStateCoroutine(this, null, (byte) 13),
                3
        );
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(viewLifecycleOwner2.getLifecycle()),
                null,
                null,
                new GameBoosterStateCoroutine(this, null, (byte) 1),
                3
        );
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(viewLifecycleOwner3.getLifecycle()),
                null,
                null,
                new GameBoosterStateCoroutine(this, null, (byte) 2),
                3
        );
        Context context = requireActivity();
        Object systemService = context.getSystemService("uimode");
        // On television devices the frame generation switch receives initial focus so D-pad
        // navigation starts there.
        if (((UiModeManager) systemService).getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            ((Switch) binding.actionFrameGeneration).requestFocus();
        }
        ((Button) binding.widgetHome.actionGameBoost)
                .setOnClickListener(new GameBoosterClickListener(this, (byte) 1));
        ((Switch) binding.actionFrameGeneration).setOnCheckedChangeListener(new GameBoosterSwitchListener(this, (byte) 0));
        ((Switch) binding.frameGenMode.actionFrameGenRefreshLimit)
                .setOnCheckedChangeListener(new GameBoosterSwitchListener(this, (byte) 1));
        ((Switch) binding.actionLowLatency).setOnCheckedChangeListener(new GameBoosterSwitchListener(this, (byte) 2));
        ((Button) binding.frameGenMode.frameGenInfoBtn)
                .setOnClickListener(new GameBoosterClickListener(this, (byte) 0));

        ((ButtonToggleGroup) binding.frameGenMode.toggleGroupFrameGen).addOnButtonCheckedListener(
                new GameBoosterGroupListener(this, (byte) 0)
        );
        // Both color state lists match state_checked first, and the entry with the negated
        // attribute covers unchecked buttons. Checked mode buttons get the default color of
        // gb_text_secondary as background tint, and unchecked ones get 0, which is fully
        // transparent.
        Context context1 = requireContext();
        boolean darkMode = this.darkMode;
        ColorStateList csl = new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {-android.R.attr.state_checked}},
                new int[]{ContextCompat.getColorStateList(context1, R.color.gb_text_secondary).getDefaultColor(), 0}
        );
        // Text colors mirror the background: checked buttons use the packed color int -1 and
        // unchecked ones the default color of gb_text_primary.
        ColorStateList csl1 = new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {-android.R.attr.state_checked}},
                new int[]{-1, ContextCompat.getColorStateList(context1, R.color.gb_text_primary).getDefaultColor()}
        );
        ButtonToggleGroup bindDisplayControls =
                (ButtonToggleGroup) binding.frameGenMode.toggleGroupFrameGen;
        int childCount = bindDisplayControls.getChildCount();
        // Only Button children of the group are styled; any other child view is skipped.
        for (int i = 0; i < childCount; i++) {
            View child = bindDisplayControls.getChildAt(i);
            Button button = (child instanceof Button) ? (Button) child : null;
            if (button != null) {
                button.setBackgroundTintList(csl);
            }
            if (button != null) {
                button.setTextColor(csl1);
            }
        }
        // Uses the darkMode value read above, which is false unless set before onViewCreated.
        ButtonStyler.styleButtons(binding, context1, darkMode);
        // The cleaner switch is shown only on API 30 and above, matching startBoostSequence, which
        // runs the cleaner only on those versions.
        if (Build.VERSION.SDK_INT >= 30) {
            ((Switch) binding.actionTapCleaner).setVisibility(View.VISIBLE);
        } else {
            ((Switch) binding.actionTapCleaner).setVisibility(View.GONE);
        }
        ((Switch) binding.actionTapCleaner).setOnCheckedChangeListener(new GameBoosterSwitchListener(this, (byte) 3));
        bindSwitch(this, (Switch) binding.actionCrosshair, new GameBoosterOverlayToggle(this, null, (byte) 9));
        GameBoosterCrosshairBinding crosshairControls = binding.crosshairControls;
        ((Slider) crosshairControls.sliderSize).addOnChangeListener(new GameBoosterSliderListener(this, (byte) 0));
        ((Slider) crosshairControls.sliderX).addOnChangeListener(new GameBoosterSliderListener(this, (byte) 1));
        ((Slider) crosshairControls.sliderY).addOnChangeListener(new GameBoosterSliderListener(this, (byte) 2));
        ((ButtonToggleGroup) crosshairControls.toggleGroupShape).addOnButtonCheckedListener(
                new GameBoosterGroupListener(this, (byte) 1)
        );
        // Kotlin's mapOf keeps insertion order, so listeners are attached in the order listed.
        // Each card is paired with the packed ARGB int its click listener receives, and the same
        // map is passed to the collector launched below.
        Map colorMap = MapsKt.mapOf(
                new kotlin.Pair((CardView) crosshairControls.btnColorRed, -65536),
                new kotlin.Pair((CardView) crosshairControls.btnColorGreen, -16711936),
                new kotlin.Pair((CardView) crosshairControls.btnColorBlue, -16776961),
                new kotlin.Pair((CardView) crosshairControls.btnColorYellow, -256),
                new kotlin.Pair((CardView) crosshairControls.btnColorCyan, -16711681),
                new kotlin.Pair((CardView) crosshairControls.btnColorMagenta, -65281),
                new kotlin.Pair((CardView) crosshairControls.btnColorWhite, -1)
        );
        // The map is raw, so each value is read through Number and unboxed to an int before the
        // listener is built.
        for (Map.Entry entry : (Set<Map.Entry>) colorMap.entrySet()) {
            View view2 = (View) entry.getKey();
            int color = ((Number) entry.getValue()).intValue();
            view2.setOnClickListener(new GameBoosterColorListener(this, color));
        }
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(viewLifecycleOwner4.getLifecycle()),
                null,
                null,
                new GameBoosterCollector(this, colorMap, null, (byte) 1),
                3
        );
        // FPS is the only overlay switch whose toggle listener also gets a callback; the latency,
        // CPU, GPU and RAM switches use bindSwitch with none.
        CompoundButton showFps = (Switch) binding.actionShowFps;
        GameBoosterOverlayToggle showFpsAction = new GameBoosterOverlayToggle(this, null, (byte) 0);
        GameBoosterCallback showFpsCallback = new GameBoosterCallback(this, (byte) 2);
        showFps.setOnCheckedChangeListener(new GameBoosterToggleListener(this, showFps, showFpsCallback, showFpsAction));
        bindSwitch(this, (Switch) binding.actionShowLatency, new GameBoosterOverlayToggle(this, null, (byte) 1));
        bindSwitch(this, (Switch) binding.actionShowCpu, new GameBoosterOverlayToggle(this, null, (byte) 2));
        bindSwitch(this, (Switch) binding.actionShowGpu, new GameBoosterOverlayToggle(this, null, (byte) 3));
        bindSwitch(this, (Switch) binding.actionShowRam, new GameBoosterOverlayToggle(this, null, (byte) 4));
        // Sets the boost button's initial enabled state and alpha now that every switch has its
        // listener.
        updateBoostButton();

        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(viewLifecycleOwner5.getLifecycle()),
                null,
                null,
                new GameBoosterStateCoroutine(this, null, (byte) 15),
                3
        );

        // Initialize Ad
        LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        // The ad presenter is tied to the view lifecycle under the game booster home placement;
        // loadInterstitial then receives two separate actions bound to this fragment.
        activityNavigator.attach(lifecycleOwner4, AdPlacement.GAME_BOOSTER_HOME);

        activityNavigator.loadInterstitial(new GameBoosterHomeAction(this, (byte) 0), new GameBoosterHomeAction(this, (byte) 1));
    }

    public boolean cleanerPending = false;

    /**
     * Set in startBoostSequence just before the cleaner intent is launched, so it is non-null from
     * then on; this class never resets it.
     */
    public CacheResult cacheResult = null;

    /**
     * Second half of the boost start chain, called directly by startBoostSequence. With frame
     * generation off it starts the service straight away; with it on it needs overlay permission
     * and then screen capture consent, whose result arrives in projectionLauncher's callback.
     */
    public void continueBoostAfterCleaner() {
        Context ctx = getContext();
        // A detached fragment cannot start anything, so the guard is released and the chain stops.
        if (ctx == null) {
            boostStarting = false;
            return;
        }
        if (getActivity() == null) {
            boostStarting = false;
            return;
        }

        // When frame generation is on but unavailable, the snackbar only informs the user. The
        // flow still continues into the overlay and capture steps because the switch stays
        // checked.
        if (((Switch) binding.actionFrameGeneration).isChecked()
                && status == FrameGenAvailability.UNAVAILABLE) {
            showUnsupportedMessage();
        }

        // Without frame generation no screen capture is needed, so the game mode service starts
        // immediately and the guard is released.
        if (!((Switch) binding.actionFrameGeneration).isChecked()) {
            GameModeLauncher.startGameModeService(ctx, null);
            boostStarting = false;

            updateBoostButton();
            return;
        }

        // Overlay permission is needed before screen capture
        Context overlayCtx = getContext();
        // Missing overlay permission opens its settings page and ends this pass of the chain with
        // the guard released, so the button can be pressed again.
        if (overlayCtx == null || !Settings.canDrawOverlays(overlayCtx)) {
            requestOverlayPermission();
            boostStarting = false;

            updateBoostButton();
            return;
        }

        // request projection
        try {
            MediaProjectionManager mpm =
                    (MediaProjectionManager) ctx.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            // Success leaves boostStarting set; projectionLauncher's callback receives the user's
            // answer.
            this.projectionLauncher.launch(mpm.createScreenCaptureIntent(), null);
        } catch (Exception e) {
            Log.e(
                    "GameBoosterHomeFragment",
                    "continueBoostStartAfterCleaner: projection launch failed",
                    e
            );
            GameModeLauncher.startGameModeService(ctx, null);

            boostStarting = false;

            updateBoostButton();
        }
    }

    // -------------------------------------------------------------------------
    // HELPERS
    // -------------------------------------------------------------------------

    public void updateBoostButton() {
        // While the service runs, the button stays enabled at full alpha whatever the switches
        // say. Otherwise it is enabled only if at least one of the nine feature switches is
        // checked. For example, with every switch off it is disabled and drawn at 0.5 alpha, and
        // checking only Show RAM enables it at 1.0.
        View boostBtn = (Button) binding.widgetHome.actionGameBoost;
        boolean running = GameModeChecker.isRunning();
        if (running) {
            boostBtn.setEnabled(true);
            boostBtn.setAlpha(1.0f);
            return;
        }

        boolean anySwitch =
                ((Switch) binding.actionTapCleaner).isChecked()
                        || ((Switch) binding.actionFrameGeneration).isChecked()
                        || ((Switch) binding.actionLowLatency).isChecked()
                        || ((Switch) binding.actionCrosshair).isChecked()
                        || ((Switch) binding.actionShowFps).isChecked()
                        || ((Switch) binding.actionShowLatency).isChecked()
                        || ((Switch) binding.actionShowCpu).isChecked()
                        || ((Switch) binding.actionShowGpu).isChecked()
                        || ((Switch) binding.actionShowRam).isChecked();

        boostBtn.setEnabled(anySwitch);
        boostBtn.setAlpha(anySwitch ? 1.0f : 0.5f);
    }

    /**
     * Result launchers must be registered before the fragment is created. As field initializers
     * they are registered when the instance is constructed, which meets that rule, and their
     * callbacks run when the launched activity returns.
     */
    public final ActivityResultLauncher projectionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new GameBoosterPermissionCallback(this, (byte) 0)
    );

    // CACHE CLEANER LAUNCHER
    public final ActivityResultLauncher cacheCleanerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new GameBoosterPermissionCallback(this, (byte) 1)
    );

    /**
     * Only checked switches are touched, and silently, so unchecking one does not fire its toggle
     * listener.
     */
    public void disableSwitch(CompoundButton sw) {
        if (sw.isChecked()) {
            switchHelper.setCheckedSilently(sw, false);
        }
    }

    // -------------------------------------------------------------------------
    // ALL FILES / STORAGE
    // -------------------------------------------------------------------------

    /**
     * Returns:
     * - true  → permission already granted (API < 30 OR all files access granted)
     * - false → we just sent user to Settings OR cooldown is active OR no context
     */
    public boolean requestAllFilesAccess() {
        // Granted access clears the pending flag, so a later revocation is not throttled by an old
        // request.
        if (Build.VERSION.SDK_INT < 30 || StorageAccess.hasAllFilesAccess()) {
            allFilesRequestPending = false;
            return true;
        }

        long now = SystemClock.elapsedRealtime();
        // Example: a page was launched at 10,000 ms. A call at 10,800 ms falls within 1200 ms and
        // returns false without launching, while a call at 11,300 ms proceeds. With no request
        // pending, the cooldown never applies.
        if (allFilesRequestPending && (now - lastAllFilesRequestTime) < 1200L) {
            return false;
        }

        Context context = getContext();
        if (context == null) return false;

        // Marked pending before launching, so rapid repeat calls hit the cooldown even while the
        // settings page is opening.
        allFilesRequestPending = true;
        lastAllFilesRequestTime = now;

        if (Build.VERSION.SDK_INT >= 30) {
            // 1. Preferred intent: special "all files" permission page.
            Intent manageAllFiles =
                    new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            Uri uri = Uri.parse("package:" + context.getPackageName());
            manageAllFiles.setData(uri);

            // 2. General "all files" permission page
            Intent legacyAllFiles =
                    new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");

            // 3. Final fallback: app details page
            Intent appDetails = new Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Objects.requireNonNull(Uri.parse("package:" + context.getPackageName()))
            );

            // Each launch attempt is recorded as Boolean.TRUE or as a FailureResult wrapping the
            // throwable, such as the ActivityNotFoundException that launch throws when no activity
            // handles the intent. The next fallback runs only on a failure.
            Object first;
            try {
                allFilesPermissionLauncher.launch(manageAllFiles, null);
                first = Boolean.TRUE;
            } catch (Throwable e) {
                first = new FailureResult(e);
            }
            if (first instanceof FailureResult) {

                Object second;
                try {
                    allFilesPermissionLauncher.launch(legacyAllFiles, null);
                    second = Boolean.TRUE;
                } catch (Throwable e) {
                    second = new FailureResult(e);
                }
                // The app details page is the last fallback; pending is cleared only when
                // startActivitySafely also reports failure, so the user can retry at once.
                if (second instanceof FailureResult
                        && !GeneralUtils.startActivitySafely(this, appDetails)) {
                    // Nothing opened. Reset pending so user can retry later.
                    allFilesRequestPending = false;
                }
            }

            // Returns false even when a page opened, because the grant is not known until the user
            // comes back; callers re-check access afterwards.
            return false;

        } else {
            FragmentActivity activity = requireActivity();
            if (activity != null) {
                String[] list = StorageAccess.missingLegacyPermissions(activity);
                if (list.length != 0) {
                    ActivityCompat.requestPermissions(activity, list, 2);
                }
            }

            return false;
        }
    }

    /**
     * Same pattern as requestAllFilesAccess, for the overlay permission: true only when already
     * granted, otherwise a throttled attempt to open the settings page and a false result.
     */
    public boolean requestOverlayPermission() {
        Context ctx = getContext();
        // A null context skips this shortcut, and the later null check then returns false.
        if (ctx != null && Settings.canDrawOverlays(ctx)) {
            overlayRequestPending = false;
            return true;
        }

        // cooldown
        long now = SystemClock.elapsedRealtime();
        // Same 1200 ms cooldown as the all-files request, tracked with its own flag and timestamp
        // so the two permissions do not throttle each other.
        if (overlayRequestPending && (now - lastOverlayRequestTime) < 1200L) {
            return false;
        }

        Context context = getContext();
        if (context == null) return false;

        overlayRequestPending = true;
        lastOverlayRequestTime = now;

        // primary overlay intent
        Intent first = new Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Objects.requireNonNull(Uri.parse("package:" + context.getPackageName()))
        );

        // fallback without package
        Intent second = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);

        // The package-specific overlay page is tried first; the generic page without a package is
        // the fallback when the first cannot be launched.
        Object openedFirst;
        try {
            overlayPermissionLauncher.launch(first, null);
            openedFirst = Boolean.TRUE;
        } catch (Throwable e) {
            openedFirst = new FailureResult(e);
        }

        if (openedFirst instanceof FailureResult) {
            Object openedSecond;
            try {
                overlayPermissionLauncher.launch(second, null);
                openedSecond = Boolean.TRUE;
            } catch (Throwable e) {
                openedSecond = new FailureResult(e);
            }

            // If neither page could be opened, the pending flag is cleared so the next call is not
            // blocked by the cooldown.
            if (openedSecond instanceof FailureResult) {
                overlayRequestPending = false;
            }
        }

        // Not granted yet.
        return false;
    }

    // Small helper to show/hide the frame generation mode card
    public void updateOverlayCardVisibility() {
        // Returns early once the view is gone. Example: with overlayCardShown and enabled both
        // true but status still CHECKING, the card is set to GONE.
        HomeFragmentBinding bindingLocal = binding;
        if (bindingLocal == null) return;

        int vis = (overlayCardShown && enabled && status == FrameGenAvailability.AVAILABLE)
                ? View.VISIBLE
                : View.GONE;
        ((LinearLayout) bindingLocal.frameGenMode.root).setVisibility(vis);
    }

    // -------------------------------------------------------------------------
    // THE ACTUAL BOOST FLOW
    // -------------------------------------------------------------------------

    public void showUnsupportedMessage() {
        // Without a view there is nothing to anchor the snackbar to, so nothing is shown.
        HomeFragmentBinding b = binding;
        if (b == null) return;
        View anchor = (View) b.root;
        // A duration of 0 is Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(
                null,
                anchor,
                anchor.getResources().getText(R.string.ai_hardware_unsupported_summary),
                0
        );
        // When ViewUtils3 finds an anchor view, the snackbar is drawn above it; otherwise it keeps
        // its default position.
        View v = ViewUtils3.findAnchorView(anchor);
        if (v != null) {
            snackbar.setAnchorView(v);
        }
        snackbar.show();
    }

    /**
     * First half of the boost start chain. With the cleaner switch on and API 30 or above, missing
     * all-files access requests it, unchecks the cleaner silently and stops; with access and a
     * non-zero cache it launches the cleaner intent and waits for cacheCleanerLauncher's callback.
     * Every other case, including a failed cleaner launch or an empty cache, goes straight to
     * continueBoostAfterCleaner.
     */
    public void startBoostSequence() {
        // block re-entrancy while previous boost start flow is unresolved
        if (boostStarting) return;
        // Set before any work, so a second tap during the permission or cleaner steps returns
        // immediately.
        boostStarting = true;

        // CHECK CLEANER REQUEST FIRST
        if (((Switch) binding.actionTapCleaner).isChecked()) {

            // Android 11+ Storage gate
            if (Build.VERSION.SDK_INT >= 30) {
                if (!StorageAccess.hasAllFilesAccess()) {
                    requestAllFilesAccess();

                    // The cleaner switch is turned off without firing its listener, since it
                    // cannot work until access is granted.
                    switchHelper.setCheckedSilently((Switch) binding.actionTapCleaner, false);
                    // This coroutine uses the fragment's own lifecycle scope rather than the
                    // view's, so it is not cancelled with the view.
                    CoroutineLauncher.launch(
                            LifecycleKt.getCoroutineScope(getLifecycle()),
                            null,
                            null,
                            new GameBoosterHomeFlowCollector(this, null, (byte) 5),
                            3
                    );

                    // The boost is not started on this attempt; the guard is released so the user
                    // can try again after granting access.
                    boostStarting = false;
                    updateBoostButton();
                    return;
                }

                // sanity check: maybe cache is already 0
                long cacheBytes = CacheHelper.computeCacheSize(requireContext());
                // With a zero cache size there is nothing to clear, so the cleaner intent is
                // skipped and the boost continues directly.
                if (cacheBytes > 0L) {
                    // try to run cleaner but don't crash the boost flow if it can't launch.
                    try {
                        // 1) cache config
                        cacheResult = CacheHelper.createCacheConfig(requireContext());

                        // 2) launch the "clear app cache" Intent.
                        cacheCleanerLauncher.launch(new Intent("android.os.storage.action.CLEAR_APP_CACHE"), null);

                        // stop here and wait for the cleaner result
                        return;
                    } catch (Exception e) {
                        // A cleaner that fails to launch is logged, and the flow falls through to
                        // continueBoostAfterCleaner without it.
                        Log.w(
                                "GameBoosterHomeFragment",
                                "startBoostSequence: cleaner launch failed, continuing",
                                e
                        );
                    }
                }
            }
        }

        continueBoostAfterCleaner();
    }

    /**
     * Does nothing when the service is not running or the fragment is detached.
     */
    public void disableGameModeService() {
        if (!GameModeChecker.isRunning()) return;

        Context ctx = getContext();
        if (ctx == null || getActivity() == null) return;

        // Stop the service via event dispatch, falling back to a direct service stop.
        try {
            // The stop command is first queued through TorlelioEventDispatcher; only if that
            // throws is the same stop action sent to the service directly through
            // GameModeLauncher.
            TorlelioEventDispatcher.enqueueServiceCommand(
                    null,
                    "com.torlelio.superapp.action.stop_service"
            );
        } catch (Throwable e) {
            Log.e(
                    "GameModeServiceManagement",
                    "disableService: failed, falling back to direct service stop",
                    e
            );
            GameModeLauncher.startServiceAction(
                    ctx,
                    null,
                    "com.torlelio.superapp.action.stop_service"
            );
        }
    }

    /**
     * Silently unchecks every switch whose permission is missing: the crosshair and the five
     * overlay stat switches without overlay permission, and the cleaner without all-files access
     * on API 30 and above. It never checks a switch back on.
     */
    public void refreshPermissionSwitches() {
        HomeFragmentBinding bindingLocal = binding;
        if (bindingLocal == null) return;

        Context ctx = getContext();

        // OVERLAY MISSING → turn off all switches that rely on overlay (crosshair + perf controls)
        if (ctx == null || !Settings.canDrawOverlays(ctx)) {
            disableSwitch((Switch) bindingLocal.actionCrosshair);
            disableSwitch((Switch) bindingLocal.actionShowFps);
            disableSwitch((Switch) bindingLocal.actionShowLatency);
            disableSwitch((Switch) bindingLocal.actionShowCpu);
            disableSwitch((Switch) bindingLocal.actionShowGpu);
            // The crosshair controls are only hidden here; this method never shows them again.
            disableSwitch((Switch) bindingLocal.actionShowRam);

            ((LinearLayout) bindingLocal.crosshairControls.root).setVisibility(View.GONE);
        }

        // ALL FILES ACCESS MISSING (Android 11+) → disable cleaner switch.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!StorageAccess.hasAllFilesAccess()) {
                // Below API 30 this check is skipped, and the cleaner switch is hidden there
                // anyway.
                disableSwitch((Switch) bindingLocal.actionTapCleaner);
            }
        }

        // After permission toggles might have changed, recompute Start Game Boost enabled state.
        updateBoostButton();
    }

    /**
     * Applies enabled and status to the frame generation views. With enabled false everything is
     * hidden. With enabled true the switch is visible, usable only for AVAILABLE and dimmed to 0.5
     * otherwise, and the unavailable summary shows only for UNAVAILABLE.
     */
    public void refreshSwitchState() {
        HomeFragmentBinding b = binding;
        if (b == null) return;

        // The frame generation switch is usable only if enabled AND frame generation is AVAILABLE.
        View frameGeneration = (Switch) b.actionFrameGeneration;
        boolean showMainToggle =
                enabled
                        && (status == FrameGenAvailability.AVAILABLE);

        // 1) Main frame generation toggle
        int visibility = enabled ? View.VISIBLE : View.GONE;
        frameGeneration.setVisibility(visibility);

        frameGeneration.setEnabled(showMainToggle);
        frameGeneration.setClickable(showMainToggle);
        frameGeneration.setFocusable(showMainToggle);
        frameGeneration.setAlpha(showMainToggle ? 1.0f : 0.5f);

        // 2) "Frame Generation unavailable" explainer text.
        // Only show this if enabled AND Frame Gen is UNAVAILABLE.
        ((TextView) b.frameGenerationUnsupportedSummary).setVisibility((!enabled || status != FrameGenAvailability.UNAVAILABLE)
                ? View.GONE
                : View.VISIBLE);

        // If the toggle is not usable, keep the frame-gen mode section hidden too.
        if (!showMainToggle) {
            ((LinearLayout) b.frameGenMode.root).setVisibility(View.GONE);
        }

        // Re-evaluates the mode card with its own three-way condition; when showMainToggle is
        // false, it agrees with the GONE set above.
        updateOverlayCardVisibility();
    }

    /**
     * Registered at construction like the other launchers; requestOverlayPermission and
     * requestAllFilesAccess open their settings pages through these two.
     */
    public final ActivityResultLauncher overlayPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new GameBoosterPermissionCallback(this, (byte) 2)
    );
    public final ActivityResultLauncher allFilesPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new GameBoosterPermissionCallback(this, (byte) 3)
    );
}
