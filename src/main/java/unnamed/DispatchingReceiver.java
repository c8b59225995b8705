/*
 * Broadcast receiver whose kind byte selects a handler; kind 1 refreshes a BatteryFragment's
 * battery panel. It reads from the received BATTERY_CHANGED intent or, for any other action, from
 * the sticky one, skips the work when a hash of level, health, voltage, plug state and action
 * matches the hash stored on the fragment, then updates percentage, bar colors, health,
 * technology, voltage and charging status, and launches a coroutine on the fragment's view
 * lifecycle.
 */
package unnamed;
import androidx.core.content.ContextCompat;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.BatteryManager;
import android.view.View;

import com.torlelio.nextui.elements.LinearProgressIndicator;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.devicecare.fragment.BatteryFragment;

import java.util.Arrays;

import np.NPFog;

public final class DispatchingReceiver extends BroadcastReceiver {

    /**
     * Only kind 1 is handled in onReceive, and target must then be a BatteryFragment, or the cast
     * throws ClassCastException on the first broadcast.
     */
    public final byte kind;
    public final Object target;

    public DispatchingReceiver(Object target, byte kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent stickyIntent;
        switch (kind) {
            case 1 -> {

                BatteryFragment batteryFragment = (BatteryFragment) target;

                // A null context returns before any view or fragment state is touched.
                if (context == null) return;

                BatteryBinding binding = batteryFragment._binding;
                // Without a binding there are no views to update, so the broadcast is ignored.
                if (binding == null) return;

                // The seven views are read from the binding once, up front; each cast assumes the
                // binding holds that widget type.
                com.torlelio.nextui.elements.TextView statusText = (com.torlelio.nextui.elements.TextView) binding.batteryChargeStatus;
                ShapeableImageView statusIcon = (ShapeableImageView) binding.chargeIcon;
                com.torlelio.nextui.elements.TextView healthText = (com.torlelio.nextui.elements.TextView) binding.batteryHealth;
                com.torlelio.nextui.elements.TextView percentText = (com.torlelio.nextui.elements.TextView) binding.batteryLevel;
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) binding.batteryProgress;
                com.torlelio.nextui.elements.TextView technologyText = (com.torlelio.nextui.elements.TextView) binding.batteryTechnology;
                com.torlelio.nextui.elements.TextView voltageText = (com.torlelio.nextui.elements.TextView) binding.batteryVoltage;

                // Checked before any reading or refreshCount write, so returning here leaves the
                // stored hash unchanged.
                if (!batteryFragment.isViewReady()) return;

                // Other actions fall back to the sticky battery status broadcast.
                if (!Intrinsics.areEqual(intent == null ? null : intent.getAction(),
                        "android.intent.action.BATTERY_CHANGED")) {

                    IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                    // A null receiver registers nothing; the call only returns the current sticky
                    // BATTERY_CHANGED intent, or null, which ends the update.
                    Intent batteryStatus = context.registerReceiver(null, intentFilter);
                    if (batteryStatus == null) return;

                    stickyIntent = batteryStatus;
                } else {
                    stickyIntent = intent;
                }

                int level = stickyIntent.getIntExtra("level", -1);
                int scale = stickyIntent.getIntExtra("scale", -1);

                // The percentage truncates toward zero: level 150 with scale 200 gives 0.75 * 100
                // = 75. A missing level (-1) or a scale of 0 or below yields 0 instead of a
                // negative or infinite value.
                int batteryPct = (level >= 0 && scale > 0) ? (int) ((level / (float) scale) * 100) : 0;
                int health = stickyIntent.getIntExtra("health", 0);
                int voltage = 0;

                // Voltage comes from the extras bundle and stays 0 when there are no extras or no
                // voltage key.
                BaseBundle extras = stickyIntent.getExtras();
                if (extras != null) {
                    voltage = extras.getInt("voltage", 0);
                }

                int plugged = stickyIntent.getIntExtra("plugged", 0);
                int action = 0;
                // The action hash comes from the received intent, not the sticky one, so a
                // different triggering action forces a refresh even with identical readings; a
                // null intent or action counts as 0.
                if (intent != null) {
                    String s = intent.getAction();
                    if (s != null) {
                        action = s.hashCode();
                    }
                }

                int[] values = new int[5];
                values[0] = batteryPct;
                values[1] = health;
                values[2] = voltage;
                values[3] = plugged;
                values[4] = action;

                // Skip the update when nothing relevant changed since the last broadcast.
                int currentHash = Arrays.hashCode(values);
                if (currentHash == batteryFragment.refreshCount) return;

                // Stored before any view update, so the next broadcast carrying the same five
                // values is skipped.
                batteryFragment.refreshCount = currentHash;

                // Indicator color by level: 21 and above get the normal color, 20 and below the
                // warning color, and the track always gets the outline color. The charging branch
                // further down overrides the indicator color.
                if (batteryPct >= 21) {

                    progressIndicator.setTrackColor(ContextCompat.getColorStateList(context, R.color.md_theme_outline).getDefaultColor());
                    progressIndicator.setIndicatorColor(ContextCompat.getColorStateList(context, R.color.battery_normal_color).getDefaultColor());
                } else if (batteryPct == 20) {

                    progressIndicator.setTrackColor(ContextCompat.getColorStateList(context, R.color.md_theme_outline).getDefaultColor());
                    progressIndicator.setIndicatorColor(ContextCompat.getColorStateList(context, R.color.battery_warning_color).getDefaultColor());
                } else {

                    progressIndicator.setTrackColor(ContextCompat.getColorStateList(context, R.color.md_theme_outline).getDefaultColor());
                    progressIndicator.setIndicatorColor(ContextCompat.getColorStateList(context, R.color.battery_warning_color).getDefaultColor());
                }

                // Text and bar both show batteryPct, so 75 gives "75%" and progress 75.
                percentText.setText(batteryPct + "%");
                progressIndicator.setProgress(batteryPct);

                androidx.lifecycle.LifecycleOwner viewLifecycleOwner = batteryFragment.getViewLifecycleOwner();
                // The getClass() result is discarded; the call only throws NullPointerException if
                // no view lifecycle owner is returned.
                viewLifecycleOwner.getClass();
                BatteryFragmentCoroutine coroutine = new BatteryFragmentCoroutine(batteryFragment, null, (byte) 1);
                // The coroutine runs in a scope built from the view's lifecycle rather than the
                // fragment's own.
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, coroutine, 3);

                // Health is read again from the intent; codes 1 to 6 each pick a label shown as
                // "<health label>: <value>", and any other code leaves healthText as it was.
                switch (stickyIntent.getIntExtra("health", 0)) {
                    case 1:
                        TextHelper.setJoined(batteryFragment.getString(R.string.battery_health_txt), ": ", batteryFragment.getString(R.string.batteryUnkown), healthText);
                        break;
                    case 2:
                        TextHelper.setJoined(batteryFragment.getString(R.string.battery_health_txt), ": ", batteryFragment.getString(NPFog.d(2091191491)), healthText);
                        break;
                    case 3:
                        TextHelper.setJoined(batteryFragment.getString(R.string.battery_health_txt), ": ", batteryFragment.getString(NPFog.d(2091191488)), healthText);
                        break;
                    case 4:
                        TextHelper.setJoined(batteryFragment.getString(R.string.battery_health_txt), ": ", batteryFragment.getString(NPFog.d(2091191493)), healthText);
                        break;
                    case 5:
                        TextHelper.setJoined(batteryFragment.getString(R.string.battery_health_txt), ": ", batteryFragment.getString(NPFog.d(2091191489)), healthText);
                        break;
                    case 6:
                        TextHelper.setJoined(batteryFragment.getString(R.string.battery_health_txt), ": ", batteryFragment.getString(NPFog.d(2091191490)), healthText);
                        break;
                }

                BaseBundle extras2 = stickyIntent.getExtras();
                String techStr = extras2 == null ? null : extras2.getString("technology");

                // techBase is the label prefix; when the intent has no extras at all, techStr
                // instead comes from Errors.combine of that label and the unknown label.
                int techLabelRes = NPFog.d(2091191474);
                String techBase = batteryFragment.getString(techLabelRes);
                if (stickyIntent.getExtras() == null) {
                    String techUnknown = batteryFragment.getString(techLabelRes);
                    String unknownLabel = batteryFragment.getString(R.string.batteryUnkown);
                    techStr = Errors.combine(techUnknown, unknownLabel);
                }
                technologyText.setText(techBase + ": " + techStr);

                BaseBundle extras3 = stickyIntent.getExtras();
                // Voltage is read again and shown with an mV suffix, so 4200 gives "<label>: 4200
                // mV"; no extras show 0.
                int voltageVal = extras3 != null ? extras3.getInt("voltage", 0) : 0;
                int voltageLabelRes = NPFog.d(2091191475);
                voltageText.setText(batteryFragment.getString(voltageLabelRes) + ": " + voltageVal + " mV");

                // Plugged values 1, 2, 4 and 8 are the AC, USB, wireless and dock sources. This
                // reads the battery status intent, so a missing extra counts as not charging.
                int pluggedVal = stickyIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
                boolean isCharging = pluggedVal == BatteryManager.BATTERY_PLUGGED_AC || pluggedVal == BatteryManager.BATTERY_PLUGGED_USB
                        || pluggedVal == BatteryManager.BATTERY_PLUGGED_WIRELESS || pluggedVal == BatteryManager.BATTERY_PLUGGED_DOCK;

                // Charging shows the icon and a charging status and recolors the indicator with
                // the charge color, replacing the level-based choice above; otherwise the icon is
                // removed from layout (GONE) and the other status text is set.
                if (isCharging) {
                    statusIcon.setVisibility(View.VISIBLE);
                    statusText.setText(batteryFragment.getString(NPFog.d(2091191476)));

                    progressIndicator.setTrackColor(ContextCompat.getColorStateList(context, R.color.md_theme_outline).getDefaultColor());
                    progressIndicator.setIndicatorColor(ContextCompat.getColorStateList(context, R.color.battery_charge_color).getDefaultColor());
                } else {
                    statusIcon.setVisibility(View.GONE);
                    statusText.setText(batteryFragment.getString(NPFog.d(2091191477)));
                }
            }

            // Kinds 0, 2, 3 and 4 (and any other) moved out: nothing in the tree builds this receiver with them.
            default -> throw new IllegalStateException("moved to DispatchingReceiverUnbuiltKinds");
        }
    }
}
