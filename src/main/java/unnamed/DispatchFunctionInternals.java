package unnamed;

/*
 * The kinds of DispatchFunction that nothing in the app builds (no DispatchFunction of these kinds anywhere in the tree),
 * moved here with their lines so that the built kinds (1 GlassBackdropLayout, 2 StyledButtonBase) can compile;
 * DispatchFunction throws for these kinds. 3 (a LiteRT backend filter reading RunnerConfig.enabled/nnapiEnabled of
 * another version) came here once LiteRtModelRunner3 filtered with its own backendAllowed.
 * - Library internals R8 merged in, written nowhere: 4 IntegerMapper, 6 a serial descriptor's element names
 *   (SerialDescriptorType), 7/8 event ring buffers (EventRingBuffer on ConfigBundle2/SearchBinding.events), 15 an
 *   ItemModel threshold filter (ItemModel has no getValue), and the default branch: camera-pipe's CameraGraph creation
 *   (GraphOwner/GraphConfig/GraphStore/LabelCompanion; MetadataTransform's `new DispatchFunction((byte) 23)` names a
 *   constructor that does not exist).
 * - App kinds with no launcher whose names are written nowhere: 12 the Device Care storage reminder's rewarded unlock
 *   (StorageFragment.isViewAvailable/setReminderEnabled, ReminderCoroutine), 13 the lifetime page's coroutine
 *   (LifetimeCoroutine), 14 the manage page's terms load (ManageCoroutine, AssetReader, assetBase).
 * The default branch (CameraGraph creation) went back to DispatchFunction: first-commit MetadataTransform builds
 * kind 23, which lands there. It now calls the served camera-pipe CameraPipe.createCameraGraph, which does the same
 * work (lock, closed check, CameraGraph-n label); the decompiled frame's lines stand here again (s8b).
 * Not in compile-list.txt: it stays out of the build until callers and names for these exist.
 */
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import com.torlelio.superapp.app.subscription.SubscriptionLifetimeActivity;
import com.torlelio.superapp.app.subscription.SubscriptionManageActivity;
import com.torlelio.superapp.features.devicecare.fragment.StorageFragment;

public final class DispatchFunctionInternals implements Function1 {
    public final byte tag;
    public final Object target;

    public DispatchFunctionInternals(Object obj, byte tag) {
        this.tag = tag;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.tag;
        Object obj2 = null;
        Object obj3 = this.target;
        switch (b) {
            case 3:
                LiteRtModelRunner3 liteRtModelRunner3 = (LiteRtModelRunner3) obj3;
                Backend backend = (Backend) obj;
                backend.getClass();
                RunnerConfig runnerConfig = liteRtModelRunner3.config;
                runnerConfig.getClass();
                boolean z = runnerConfig.nnapiEnabled;
                boolean z2 = runnerConfig.enabled;
                // The branch is chosen by ordinal. 0 needs cpuEnabled, 1 needs gpuEnabled, and 2
                // needs nnapiEnabled, all on top of enabled. 3 needs npuEnabled plus nnapiEnabled
                // and ignores enabled. Every case also needs runtimeFactory support. Reordering
                // the Backend constants changes this mapping.
                switch (backend.ordinal()) {
                    case 0:
                        return Boolean.valueOf(z2 && runnerConfig.cpuEnabled && liteRtModelRunner3.runtimeFactory.isSupported(backend));
                    case 1:
                        return Boolean.valueOf(z2 && runnerConfig.gpuEnabled && liteRtModelRunner3.runtimeFactory.isSupported(backend));
                    case 2:
                        return Boolean.valueOf(z2 && z && liteRtModelRunner3.runtimeFactory.isSupported(backend));
                    case 3:
                        return Boolean.valueOf(runnerConfig.npuEnabled && z && liteRtModelRunner3.runtimeFactory.isSupported(backend));
                    default:
                        ExceptionThrowers.throwFailure();
                        return null;
                }
            case 4:
                return ((IntegerMapper) obj3).apply((Integer) obj);
            case 6:
                SerialDescriptorType serialDescriptorType = (SerialDescriptorType) obj3;
                int intValue = ((Integer) obj).intValue();
                // Builds "name: label" for the index. For example, index 2 gives nameOf(2) + ": "
                // + the label of getItem(2).
                return serialDescriptorType.nameOf(intValue) + ": " + serialDescriptorType.getItem(intValue).getLabel();
            case 7:
                ((EventRingBuffer) ((ConfigBundle2) obj3).state).addLast(obj);
                return Unit.INSTANCE;
            case 8:
                ((EventRingBuffer) ((SearchBinding) obj3).events).addLast(obj);
                return Unit.INSTANCE;
            case 12:
                StorageFragment storageFragment = (StorageFragment) obj3;
                RewardedResult equalizerState = (RewardedResult) obj;
                Unit unit = Unit.INSTANCE;
                // Enabled records an unlock and Disabled records a decline. Any other state
                // records neither, yet it still turns the reminder off below.
                boolean z3 = equalizerState instanceof RewardedResult.Reward;
                if (z3) {
                    RewardedUnlockState.unlockRewarded("device_care_storage_reminder");
                } else if (equalizerState instanceof RewardedResult.Declined) {
                    RewardedUnlockState.declineRewarded("device_care_storage_reminder");
                }
                // The view lifecycle owner is only available while the view exists, so all
                // view-bound work stays behind this check.
                if (storageFragment.isViewAvailable()) {
                    storageFragment.setReminderEnabled(z3);
                    Lifecycle lifecycle = storageFragment.getViewLifecycleOwner().getLifecycle();
                    CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycle), null, null, new ReminderCoroutine(storageFragment, z3, null), 3);
                }
                return unit;
            case 13:
                SubscriptionLifetimeActivity subscriptionLifetimeActivity = (SubscriptionLifetimeActivity) obj3;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Lifecycle lifecycle3 = subscriptionLifetimeActivity.getLifecycle();
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycle3), null, null, new LifetimeCoroutine(subscriptionLifetimeActivity, booleanValue, null), 3);
                return Unit.INSTANCE;
            case 14:
                SubscriptionManageActivity subscriptionManageActivity = (SubscriptionManageActivity) obj3;
                // true launches ManageCoroutine on Dispatchers.IO. false reads the terms text
                // right here, on the calling thread.
                if (((Boolean) obj).booleanValue()) {
                    Lifecycle lifecycle4 = subscriptionManageActivity.getLifecycle();
                    CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycle4), Dispatchers.getIO(), null, new ManageCoroutine(subscriptionManageActivity, null, (byte) 2), 2);
                } else {
                    subscriptionManageActivity.pendingValue = AssetReader.read(subscriptionManageActivity.assetBase, "legal/terms-of-use.txt").toString();
                }
                return Unit.INSTANCE;
            case 15:
                Long l = (Long) obj3;
                ItemModel itemModel = (ItemModel) obj;
                itemModel.getClass();
                // A null threshold accepts every item. Otherwise value must be at least the
                // threshold: with threshold 5, value 5 passes and 4 fails.
                return Boolean.valueOf(l == null || itemModel.getValue() >= l.longValue());
            // Every tag not listed above, including negative bytes, lands here.
            default:
                GraphOwner graphOwner = (GraphOwner) obj3;
                GraphConfig graphConfig = (GraphConfig) obj;
                graphConfig.getClass();
                GraphStore graphStore = graphOwner.graph;
                // Under the store lock, creation fails on a closed store. Each graph gets the next
                // number from the shared counter, so labels run CameraGraph-n, CameraGraph-n+1.
                synchronized (graphStore.lock) {
                    if (!(!graphStore.closed)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    String str2 = "CameraGraph-" + LabelCompanion.nextIdUpdater.incrementAndGet(Label.Companion);
                    obj2 = graphStore.create(graphConfig, new Label(str2));
                }
                return obj2;
        }
    }
}
