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

/*
 * OUT OF THE BUILD (not in compile-list.txt). DispatchingReceiver's kinds 0 (BroadcastHost), 2 (AssetState), 3 (the
 * Play Core install-state listener registry) and 4/default (the measurement SDK's app receiver, with its ActivityModel
 * constructor), moved here unchanged from DispatchingReceiver: nothing in the tree (compiled or not) constructs
 * DispatchingReceiver with these kinds, and their bodies name classes that exist nowhere (BroadcastHost, AssetState,
 * ListenerRegistry, CompletionState, StateUpdateListener, ActivityModel, Logger3's levels, FlagLoader, Flags,
 * SchedulerHost, MeasurementRunnable).
 */
public final class DispatchingReceiverUnbuiltKinds {
    public final byte kind;
    public final Object target;

    /**
     * Kind 4 has no case of its own. It lands in the default branch, which expects an
     * ActivityModel.
     */
    public DispatchingReceiverUnbuiltKinds(ActivityModel model) {

        this.kind = 4;
        this.target = model;
    }

    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            // The intent is ignored here; the host is only told that a broadcast arrived.
            case 0 -> ((BroadcastHost) target).onBroadcast();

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
