package unnamed;
import androidx.core.content.ContextCompat;
import unnamed.LifecycleScopes;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.view.View;

import com.torlelio.nextui.elements.LinearProgressIndicator;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.devicecare.fragment.BatteryFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import np.NPFog;

/**
 * One receiver serving several owners. The kind value picks the branch in onReceive and fixes the
 * type that target is cast to, so a mismatched pair fails with ClassCastException.
 */
public final class DispatchingReceiver extends BroadcastReceiver {

    public final byte kind;
    public final Object target;

    public DispatchingReceiver(Object target, byte kind) {

        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 4 has no case of its own. It lands in the default branch, which expects an
     * ActivityModel.
     */
    public DispatchingReceiver(ActivityModel model) {

        this.kind = 4;
        this.target = model;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent stickyIntent;
        switch (kind) {

            // The intent is ignored here; the host is only told that a broadcast arrived.
            case 0 -> ((BroadcastHost) target).onBroadcast();

            case 1 -> {

                BatteryFragment batteryFragment = (BatteryFragment) target;

                // Without a context there is no sticky lookup and no colour resources. A null
                // binding means the fragment's view is gone.
                if (context == null) return;

                BatteryBinding binding = batteryFragment.binding;
                if (binding == null) return;

                com.torlelio.nextui.elements.TextView statusText = (com.torlelio.nextui.elements.TextView) binding.statusText;
                ShapeableImageView statusIcon = (ShapeableImageView) binding.statusIcon;
                com.torlelio.nextui.elements.TextView healthText = (com.torlelio.nextui.elements.TextView) binding.healthText;
                com.torlelio.nextui.elements.TextView percentText = (com.torlelio.nextui.elements.TextView) binding.percentText;
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) binding.progressIndicator;
                com.torlelio.nextui.elements.TextView technologyText = (com.torlelio.nextui.elements.TextView) binding.technologyText;
                com.torlelio.nextui.elements.TextView voltageText = (com.torlelio.nextui.elements.TextView) binding.voltageText;

                // The views are read from the binding before this check but are only touched after
                // it.
                if (!batteryFragment.isViewReady()) return;

                // Other actions fall back to the sticky battery status broadcast.
                if (!Intrinsics.areEqual(intent == null ? null : intent.getAction(),
                        "android.intent.action.BATTERY_CHANGED")) {

                    // Registering a null receiver subscribes to nothing. It only returns the last
                    // sticky BATTERY_CHANGED intent, or null when there is none.
                    IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                    Intent batteryStatus = context.registerReceiver(null, intentFilter);
                    if (batteryStatus == null) return;

                    stickyIntent = batteryStatus;
                } else {
                    stickyIntent = intent;
                }

                int level = stickyIntent.getIntExtra("level", -1);
                int scale = stickyIntent.getIntExtra("scale", -1);

                // Missing extras (-1) and a zero scale give 0. The result is truncated: level 45
                // of 50 gives 90, and 199 of 200 gives 99.
                int batteryPct = (level >= 0 && scale > 0) ? (int) ((level / (float) scale) * 100) : 0;
                int health = stickyIntent.getIntExtra("health", 0);
                int voltage = 0;

                BaseBundle extras = stickyIntent.getExtras();
                if (extras != null) {
                    voltage = extras.getInt("voltage", 0);
                }

                int plugged = stickyIntent.getIntExtra("plugged", 0);
                // The action's hash goes into the fingerprint, so a different action with the same
                // readings still counts as a change.
                int action = 0;
                if (intent != null) {
                    String s = intent.getAction();
                    if (s != null) {
                        action = s.hashCode();
                    }
                }

                // The order of these five values is part of the fingerprint. Reordering them
                // changes every stored hash.
                int[] values = new int[5];
                values[0] = batteryPct;
                values[1] = health;
                values[2] = voltage;
                values[3] = plugged;
                values[4] = action;

                // Skip the update when nothing relevant changed since the last broadcast.
                int currentHash = Arrays.hashCode(values);
                if (currentHash == batteryFragment.refreshCount) return;

                // refreshCount holds the last fingerprint, not a count. It is stored before the
                // views are touched, so a failure below still suppresses the same data next time.
                batteryFragment.refreshCount = currentHash;

                // 21 and above use the normal colour, 20 and below the warning colour. While
                // charging, the indicator colour is replaced further down.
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

                // The text and the bar both use the truncated 0 to 100 value. 0 is also shown when
                // level or scale was missing.
                percentText.setText(batteryPct + "%");
                progressIndicator.setProgress(batteryPct);

                LifecycleHolder viewLifecycleOwner = batteryFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // The coroutine runs in the scope of the view's lifecycle, not the fragment's.
                BatteryFragmentCoroutine coroutine = new BatteryFragmentCoroutine(batteryFragment, null, (byte) 1);
                CoroutineLauncher.launch(LifecycleScopes.coroutineScope(viewLifecycleOwner.getLifecycle()), null, null, coroutine, 3);

                // Health codes 1 to 6 follow BatteryManager's BATTERY_HEALTH constants. Any other
                // value leaves the previous health text in place.
                switch (stickyIntent.getIntExtra("health", 0)) {
                    case 1:
                        TextJoiner.setText(batteryFragment.getString(R.string.battery_health_txt), ": ", batteryFragment.getString(R.string.batteryUnkown), healthText);
                        break;
                    case 2:
                        TextJoiner.setText(batteryFragment.getString(R.string.battery_health_txt), ": ", batteryFragment.getString(NPFog.d(2091191491)), healthText);
                        break;
                    case 3:
                        TextJoiner.setText(batteryFragment.getString(R.string.battery_health_txt), ": ", batteryFragment.getString(NPFog.d(2091191488)), healthText);
                        break;
                    case 4:
                        TextJoiner.setText(batteryFragment.getString(R.string.battery_health_txt), ": ", batteryFragment.getString(NPFog.d(2091191493)), healthText);
                        break;
                    case 5:
                        TextJoiner.setText(batteryFragment.getString(R.string.battery_health_txt), ": ", batteryFragment.getString(NPFog.d(2091191489)), healthText);
                        break;
                    case 6:
                        TextJoiner.setText(batteryFragment.getString(R.string.battery_health_txt), ": ", batteryFragment.getString(NPFog.d(2091191490)), healthText);
                        break;
                }

                BaseBundle extras2 = stickyIntent.getExtras();
                String techStr = extras2 == null ? null : extras2.getString("technology");

                int techLabelRes = NPFog.d(2091191474);
                String techBase = batteryFragment.getString(techLabelRes);
                if (stickyIntent.getExtras() == null) {
                    String techUnknown = batteryFragment.getString(techLabelRes);
                    String unknownLabel = batteryFragment.getString(R.string.batteryUnkown);
                    techStr = Errors.combine(techUnknown, unknownLabel);
                }
                technologyText.setText(techBase + ": " + techStr);

                BaseBundle extras3 = stickyIntent.getExtras();
                // Voltage is in millivolts as the battery broadcast reports it, and 0 when the
                // extra is missing.
                int voltageVal = extras3 != null ? extras3.getInt("voltage", 0) : 0;
                int voltageLabelRes = NPFog.d(2091191475);
                voltageText.setText(batteryFragment.getString(voltageLabelRes) + ": " + voltageVal + " mV");

                // Plugged values 1, 2, 4 and 8 are the AC, USB, wireless and dock sources. This
                // reads the delivered intent, so a null intent counts as not charging.
                Integer pluggedVal = intent == null ? null : intent.getIntExtra("plugged", 0);
                boolean isCharging = (pluggedVal != null &&
                        (pluggedVal == 1 || pluggedVal == 2 || pluggedVal == 4 || pluggedVal == 8));

                if (isCharging) {
                    statusIcon.setVisibility(View.VISIBLE);
                    statusText.setText(batteryFragment.getString(NPFog.d(2091191476)));

                    // Charging overrides the level-based indicator colour chosen above.
                    progressIndicator.setTrackColor(ContextCompat.getColorStateList(context, R.color.md_theme_outline).getDefaultColor());
                    progressIndicator.setIndicatorColor(ContextCompat.getColorStateList(context, R.color.battery_charge_color).getDefaultColor());
                } else {
                    statusIcon.setVisibility(View.GONE);
                    statusText.setText(batteryFragment.getString(NPFog.d(2091191477)));
                }
            }

            // The raw intent is passed on and may be null.
            case 2 -> ((AssetState) target).onIntent(intent);

            // Install-state broadcasts. Those for other packages are only logged and go to no
            // listener.
            case 3 -> {
                ListenerRegistry registry = (ListenerRegistry) target;
                // Both context and intent are used without null checks, so this branch needs both
                // to be non-null.
                boolean isSamePackage = context.getPackageName().equals(intent.getStringExtra("package.name"));

                CompletionState logger = registry.logger;

                if (!isSamePackage) {
                    logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    break;
                }

                logger.log("List of extras in received intent:");
                Iterator<String> keyIterator = intent.getExtras().keySet().iterator();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    registry.logger.log("Key: %s; value: %s", key, intent.getExtras().get(key));
                }

                CompletionState logger2 = registry.logger;
                logger2.log("List of extras in received intent needed by fromUpdateIntent:");
                logger2.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                logger2.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));

                // Missing extras default to 0, so an incomplete intent yields status 0 and no
                // download progress.
                int downstream = intent.getIntExtra("install.status", 0);
                long bytesDownloaded = intent.getLongExtra("bytes.downloaded", 0L);
                long bytesToDownload = intent.getLongExtra("total.bytes.to.download", 0L);
                int errorCode = intent.getIntExtra("error.code", 0);
                String packageName = intent.getStringExtra("package.name");

                com.google.android.play.core.install.InstallStateImpl state = new com.google.android.play.core.install.InstallStateImpl(downstream, errorCode, bytesDownloaded, bytesToDownload, packageName);
                registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", state);

                // Listeners are called on a copy of the set, so a callback may unregister itself
                // without a ConcurrentModificationException. The registry lock stays held during
                // every callback.
                synchronized (registry) {
                    HashSet<StateUpdateListener> snapshot = new HashSet<>(registry.listeners);
                    Iterator<StateUpdateListener> iterator = snapshot.iterator();
                    while (iterator.hasNext()) {
                        StateUpdateListener listener = iterator.next();
                        listener.onStateUpdate(state);
                    }
                }
            }

            // Kind 4 and any unlisted kind end up here, so target must be an ActivityModel.
            default -> {
                ActivityModel activityModel = (ActivityModel) target;

                if (intent == null) {
                    Logger3 logger3 = activityModel.logger;
                    ActivityModel.checkInitialized(logger3);
                    logger3.warning.log("App receiver called with null intent");
                    return;
                }

                String action = intent.getAction();
                if (action == null) {
                    Logger3 logger3 = activityModel.logger;
                    ActivityModel.checkInitialized(logger3);
                    logger3.warning.log("App receiver called with null action");
                    return;
                }

                // The hash is compared first and equals confirms the match. Any action matched by
                // neither branch falls through to the unknown-action warning.
                if (action.hashCode() == -1928239649) {
                    if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        FlagLoader.load();
                        // When the flag is off, this returns silently without logging the
                        // unknown-action warning.
                        if (!activityModel.config.isEnabled(null, Flags.TRIGGER_NOTIFICATIONS)) return;

                        Logger3 logger3 = activityModel.logger;
                        ActivityModel.checkInitialized(logger3);
                        logger3.verbose.log("App receiver notified triggers are available");
                        SchedulerHost runnableHost = activityModel.scheduler;
                        ActivityModel.checkInitialized(runnableHost);
                        MeasurementRunnable methodInvocation = new MeasurementRunnable(activityModel, (byte) 21);
                        runnableHost.post(methodInvocation);
                        return;
                    }
                } else if (action.hashCode() == 1279883384 ? action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE") : false) {
                    Logger3 logger3 = activityModel.logger;
                    ActivityModel.checkInitialized(logger3);
                    logger3.verbose.log("[sgtm] App Receiver notified batches are available");
                    SchedulerHost runnableHost2 = activityModel.scheduler;
                    ActivityModel.checkInitialized(runnableHost2);

                    // This runnable receives the receiver itself, not the model.
                    MeasurementRunnable methodInvocation = new MeasurementRunnable(this, (byte) 20);
                    runnableHost2.post(methodInvocation);
                    return;
                }

                Logger3 logger3 = activityModel.logger;
                ActivityModel.checkInitialized(logger3);
                logger3.warning.log("App receiver called with unknown action");
            }
        }
    }
}
