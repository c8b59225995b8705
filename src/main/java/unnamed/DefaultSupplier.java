/*
 * Supplies one of many unrelated default values, chosen by the kind byte fixed at construction.
 * invoke() switches on that byte and returns a constant, builds a new object, clears a flag under
 * a lock, reads a preference or feature flag, or assembles a list of camera stream combinations.
 * The constructing cases build a fresh object on every call, so a caller that needs one shared
 * instance must keep the result itself. Kind 9 always throws, and any byte outside 0 to 28,
 * including negative values, takes the default branch.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.FeatureFlags;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.internal.ui.FingerprintDialogActivity;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;
import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.torlelio.superapp.app.BaseApplication;
import com.torlelio.superapp.app.customtabs.CustomTabsActivity;
import com.torlelio.superapp.app.settings.ClearBrowsingDataAdvancedActivity;
import com.torlelio.superapp.features.dpad.DpadActivity;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultSupplier implements Function0 {
    /**
     * Selector for invoke(); each value from 0 to 28 has its own case and all other values share
     * the default branch.
     */
    public final byte kind;

    public DefaultSupplier(byte kind) {
        this.kind = kind;
    }

    // Always selects case 27.
    public DefaultSupplier(boolean ignored) {
        this.kind = 27;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Boolean.TRUE;
            case 4:
                // Every call creates a new single-thread executor whose threads come from
                // ThreadFactoryImpl kind 0, so each result is a separate pool the caller must shut
                // down.
                return Executors.newSingleThreadExecutor(new ThreadFactoryImpl((byte) 0));
            case 5:
                // The Handler is bound to the main looper, so work posted to it runs on the main
                // thread.
                return new Handler(Looper.getMainLooper());
            case 6:
                return new ModuleFlows();
            case 7:
                return new StateStore();
            case 8:
                BackportedFixQuirk.Companion lazy = BackportedFixQuirk.Companion;

                return new androidx.core.backported.fixes.BackportedFixManager();
            case 9:
                // Kind 9 has no value here; invoke() with this kind always throws
                // IllegalStateException.
                throw new IllegalStateException("moved to DefaultSupplierInternals");
            case 10:
                return Unit.INSTANCE;
            case 11:
                BaseApplication baseApplication = BaseApplication.instance;

                // Reads the haptic_feedback preference, with true as the default when it has not
                // been set.
                return DataStorePreferenceManager.INSTANCE.getBoolean("haptic_feedback", true);
            case 12:
                return Unit.INSTANCE;
            case 13:
                BaseApplication baseApplication2 = BaseApplication.instance;

                return FontCompat.packageNameOf(AppUtils.requireApplication());
            case 14:
                ReleaseChannel.serializer.getClass();

                // Linear search for the first ReleaseChannel whose name matches "release" under
                // StringUtils2.equalsIgnoreCase; if the iterator runs out first, next is set to
                // null and the loop ends.
                Iterator it = java.util.Arrays.asList(ReleaseChannel.values()).iterator();
                Object next;
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!StringUtils2.equalsIgnoreCase(((ReleaseChannel) next).name(), "release", true));
                ReleaseChannel flag = (ReleaseChannel) next;

                // With no matching constant the search gives null, and RELEASE is returned in its
                // place.
                return flag == null ? ReleaseChannel.RELEASE : flag;
            case 15:
                return new CameraSession();
            case 16:
                int i = ClearBrowsingDataAdvancedActivity.FLAGS;

                // Typeface.create(family, weight, italic) with weight 400 and italic false gives
                // the default family at normal weight, upright.
                Typeface create = Typeface.create(Typeface.DEFAULT, 400, false);
                create.getClass();
                return create;
            case 17:
                // firstPending is cleared while holding AdFlags.LOCK, so code that reads it under
                // the same lock sees the change.
                synchronized (AdFlags.LOCK) {
                    AdFlags.firstPending = false;
                }
                return Unit.INSTANCE;
            case 18:
                // Same pattern as kind 17, but for secondPending.
                synchronized (AdFlags.LOCK) {
                    AdFlags.secondPending = false;
                }
                return Unit.INSTANCE;
            case 19:

                int i2 = CustomTabsActivity.DEFAULT_FLAGS;
                return Unit.INSTANCE;
            case 20:

                int i3 = DownloadsActivity.DEFAULT_FLAGS;
                FeatureFlag flag4 = SecuritySettings.lockedDownloadsEnabled;
                flag4.getClass();

                FeatureFlags flagStore = FeatureFlags.INSTANCE;
                // Kinds 20 and 22 both return the current value of the lockedDownloadsEnabled flag
                // from FeatureFlags.
                return (Boolean) FeatureFlags.get(flag4);
            case 21:

                int i4 = DownloadsActivity.DEFAULT_FLAGS;

                // Premium access is computed on each call through the license manager from
                // ServiceLocator.
                return ServiceLocator.getPremiumLicenseManager().computePremiumAccess();
            case 22:

                int i5 = DownloadsActivity.DEFAULT_FLAGS;
                FeatureFlag flag5 = SecuritySettings.lockedDownloadsEnabled;
                flag5.getClass();

                FeatureFlags flagStore2 = FeatureFlags.INSTANCE;
                return (Boolean) FeatureFlags.get(flag5);
            case 23:

                RegexPattern regexPattern = DpadActivity.HEX_COLOR_PATTERN;
                // The D-pad screen's view model (DpadActivity now takes the default factory).
                return new DpadViewModel(BaseApplication.instance);
            case 24:

                // Each call creates a new single-thread executor (ThreadFactoryImpl kind 1) and
                // wraps it in a SerialExecutor, so separate calls never share a thread.
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new ThreadFactoryImpl((byte) 1));

                newSingleThreadExecutor.getClass();
                return new SerialExecutor(newSingleThreadExecutor);
            case 25:

                int i6 = FingerprintDialogActivity.D;

                return new DefaultLauncher((byte) 1);
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:

                LazyValue lazy2 = CameraQualityTable.sizes;
                // Kind 28 list: first two one-rule matchers (PRIV at 1080p 16:9, then PRIV at 720p
                // 16:9), then the matchers pairSizes returns for nine size pairs.
                ArrayList arrayList = new ArrayList();
                PermutationMatcher permutationMatcher = new PermutationMatcher();
                StreamUseCase useCase = SurfaceConfig.DEFAULT_USE_CASE;

                permutationMatcher.addRule(SurfaceConfigFactory.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_USE_CASE));
                arrayList.add(permutationMatcher);
                PermutationMatcher permutationMatcher2 = new PermutationMatcher();
                permutationMatcher2.addRule(SurfaceConfigFactory.create(ConfigType.PRIV, ConfigSize.S720P_16_9, SurfaceConfig.DEFAULT_USE_CASE));
                arrayList.add(permutationMatcher2);
                // Each pairSizes call appends its matchers for one first/second size pair, so the
                // order of these calls sets the order of the list.
                arrayList.addAll(CameraQualityTable.pairSizes(ConfigSize.S1080P_16_9, ConfigSize.MAXIMUM_16_9));
                arrayList.addAll(CameraQualityTable.pairSizes(ConfigSize.S1080P_16_9, ConfigSize.UHD));
                arrayList.addAll(CameraQualityTable.pairSizes(ConfigSize.S1080P_16_9, ConfigSize.S1440P_16_9));
                arrayList.addAll(CameraQualityTable.pairSizes(ConfigSize.S1080P_16_9, ConfigSize.S1080P_16_9));
                arrayList.addAll(CameraQualityTable.pairSizes(ConfigSize.S720P_16_9, ConfigSize.MAXIMUM_16_9));
                arrayList.addAll(CameraQualityTable.pairSizes(ConfigSize.S720P_16_9, ConfigSize.UHD));
                arrayList.addAll(CameraQualityTable.pairSizes(ConfigSize.S720P_16_9, ConfigSize.S1080P_16_9));
                arrayList.addAll(CameraQualityTable.pairSizes(ConfigSize.X_VGA, ConfigSize.MAXIMUM_4_3));
                arrayList.addAll(CameraQualityTable.pairSizes(ConfigSize.S1080P_4_3, ConfigSize.MAXIMUM_4_3));
                return arrayList;
            default:

                // Default list of three matchers. The first holds two PRIV 1080p 16:9 rules and
                // goes to ResourceUtils.addAndCreate, whose returned matcher gets PRIV 1080p and
                // PRIV 1440p rules before it is added.
                ArrayList arrayList2 = new ArrayList();

                PermutationMatcher permutationMatcher3 = new PermutationMatcher();
                StreamUseCase useCase2 = SurfaceConfig.DEFAULT_USE_CASE;

                permutationMatcher3.addRule(SurfaceConfigFactory.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_USE_CASE));

                permutationMatcher3.addRule(SurfaceConfigFactory.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_USE_CASE));
                PermutationMatcher addAndCreate = ResourceUtils.addAndCreate(arrayList2, permutationMatcher3);

                addAndCreate.addRule(SurfaceConfigFactory.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_USE_CASE));
                addAndCreate.addRule(SurfaceConfigFactory.create(ConfigType.PRIV, ConfigSize.S1440P_16_9, SurfaceConfig.DEFAULT_USE_CASE));
                arrayList2.add(addAndCreate);
                PermutationMatcher permutationMatcher4 = new PermutationMatcher();

                // Two-stream combination: PRIV at 1080p 16:9 with PRIV at UHD.
                permutationMatcher4.addRule(SurfaceConfigFactory.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_USE_CASE));
                permutationMatcher4.addRule(SurfaceConfigFactory.create(ConfigType.PRIV, ConfigSize.UHD, SurfaceConfig.DEFAULT_USE_CASE));
                arrayList2.add(permutationMatcher4);
                PermutationMatcher permutationMatcher5 = new PermutationMatcher();

                // Three-stream combination, all at 1080p 16:9: PRIV, YUV, then PRIV again.
                permutationMatcher5.addRule(SurfaceConfigFactory.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_USE_CASE));
                permutationMatcher5.addRule(SurfaceConfigFactory.create(ConfigType.YUV, ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_USE_CASE));

                permutationMatcher5.addRule(SurfaceConfigFactory.create(ConfigType.PRIV, ConfigSize.S1080P_16_9, SurfaceConfig.DEFAULT_USE_CASE));
                arrayList2.add(permutationMatcher5);
                return arrayList2;
        }
    }
}
