/*
 * Action that builds a value on each invoke according to a byte type fixed at construction. The
 * branches produce an ad placement feature-flag map, an okio Buffer, a sound wave view model
 * factory, an audio effects singleton, a set of bit indices read from a system property, an empty
 * list, or, by default, a window backend; several types just return Unit. No field caches a
 * result, so each invoke builds anew where the branch creates an object.
 */
package unnamed;
import okio.Buffer;
import kotlin.enums.EnumEntries;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.WindowBackend;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

import com.torlelio.superapp.app.BaseApplication;
import com.torlelio.superapp.features.soundwave.SoundWaveActivity;
import com.torlelio.superapp.features.soundwave.work.service.SoundWaveService;
import com.torlelio.superapp.features.webapp.WebAppActivity;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Lazily creates one of several values, chosen by {@link #type}.
 */
public final class LazyServiceProvider implements Action
{
    public final byte type;

    public LazyServiceProvider(byte type)
    {
        this.type = type;
    }

    public LazyServiceProvider(CompositeHandler handler)
    {
        // Always selects type 9, the system property bit set branch.
        this.type = 9;
    }

    @Override
    public final Object invoke()
    {
        byte type = this.type;
        WindowBackend loader = null;
        Unit unit = Unit.INSTANCE;
        int count = 0;
        switch (type) {
            case 0:
                List placements = AdPlacement.entries;
                // Capacity comes from the entry count through mapCapacity and is raised to at
                // least 16.
                int initial = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(placements, 10));
                int capacity = initial >= 16 ? initial : 16 ;
                Map map = new LinkedHashMap<>(capacity);
                for (AdPlacement placement : (Iterable<AdPlacement>) placements) {
                    String name = placement.name().toLowerCase(Locale.ROOT);
                    name.getClass();
                    // A placement named FOO_BAR gives the map key foo_bar and the flag key
                    // ads.placement.foo_bar.enabled; Locale.ROOT keeps the lowercasing independent
                    // of the device locale.
                    String key = "ads.placement." + name + ".enabled";
                    int ordinal = placement.ordinal();
                    // Placements with ordinals 2, 3, 4 and 20 default to disabled; all others
                    // default to enabled.
                    boolean enabled = ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 20;
                    map.put(name, new FeatureFlag(key, BooleanValueType.INSTANCE, enabled, ""));
                }
                return map;
            case 1:
                return new Buffer();
            case 3:
            case 4:
                return unit;
            case 5:
                int defaultId = SoundWaveActivity.DEFAULT_ID;
                PremiumLicenseManager licenseManager = ServiceLocator.getPremiumLicenseManager();
                JobScope jobScope = ServiceLocator.getJobScope();
                // All parts share one license manager and one job scope from the service locator;
                // the trailing byte tells apart the two JobScopeTask and the two LicenseTask
                // instances.
                SoundWaveUseCases deps = new SoundWaveUseCases(licenseManager.observePremiumAccess(), new JobScopeTask(jobScope, null, (byte) 0), new LicenseTask(licenseManager, null, (byte) 1), new LicenseTask(licenseManager, null, (byte) 2), new JobScopeTask(jobScope, null, (byte) 1));
                return new SoundWaveViewModelFactory(deps, (byte) 1);
            case 6:
                int zeroValue = SoundWaveService.ZERO_VALUE;
                return AudioEffects.INSTANCE;
            case 7:
            case 8:
                return unit;
            case 9:
                String bitsetList = "";
                try {
                    Class systemProperties = Class.forName("android.os.SystemProperties");
                    // Reads the property through the static get(key, default) of
                    // android.os.SystemProperties; any failure leaves bitsetList as initialized.
                    Object result = systemProperties.getMethod("get", String.class, String.class).invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    result.getClass();
                    bitsetList = (String) result;
                } catch (Exception e) {
                }
                List values = CollectionsKt.createListBuilder();
                // Entries are parsed as longs in order, and each becomes one 64-bit word of the
                // bit set.
                for (String str : (List<String>) StringUtils.split(bitsetList, new char[]{','}, 6)) {
                    try {
                        values.add(Long.valueOf(Long.parseLong(str)));
                        continue;
                    } catch (NumberFormatException e) {
                    }
                    // Stops at the first entry that is not a number.
                    break;
                }
                // In BitSet.valueOf the first long holds bits 0 to 63, so a single entry 5 gives
                // bits 0 and 2.
                BitSet set = BitSet.valueOf(CollectionUtils.toLongArray(CollectionsKt.build(values)));
                // size() is the bit capacity, which BitSet.valueOf cuts to zero when every word is
                // zero, so that case returns the empty set.
                int size = set.size();
                if (size != 0) {
                    OrderedList bits = new OrderedList(size);
                    // Walks the set bits upward: count++ then nextSetBit finds the next one, and
                    // -1 ends the loop; for bits 0 and 2 it visits 0, then 2, then stops.
                    for (; count >= 0; count++ , count = set.nextSetBit(count)) {
                        if (set.get(count)) {
                            bits.add(count);
                        }
                        // Stops at the last index so count++ cannot wrap to Integer.MIN_VALUE,
                        // which nextSetBit would reject.
                        if (count == Integer.MAX_VALUE) {
                            break;
                        }
                    }
                    return ViewBindings.build(bits);
                }
                return EmptySet.INSTANCE;
            case 10:
                throw new IllegalStateException("moved to LazyServiceProviderBranches: no code in the tree builds this kind");
            case 11:
                return EmptyList.INSTANCE;
            case 12:
                break;
            case 13:
                int defaultMode = WebAppActivity.DEFAULT_MODE;
                break;
            case 2:
                throw new IllegalStateException("moved to LazyServiceProviderBranches: no code in the tree builds this kind");
            default:
                try {
                    ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider provider = null;
                    if (classLoader != null) {
                        provider = new SafeWindowLayoutComponentProvider(classLoader, new ConsumerAdapter(classLoader));
                    }
                    if (provider != null) {
                        WindowLayoutComponent component = provider.getWindowLayoutComponent();
                        if (component != null) {
                            ConsumerAdapter registrar = new ConsumerAdapter(classLoader);
                            int level = ExtensionsUtil.INSTANCE.getSafeVendorApiLevel();
                            // Vendor API level 9 or more gives Api9, 6 to 8 Api6, 2 to 5 Api2,
                            // exactly 1 Api1, and anything lower DefaultSettingsLoader; level 7,
                            // for example, picks Api6.
                            loader = level >= 9 ? new ExtensionWindowBackendApi9(component, registrar) : level >= 6 ? new ExtensionWindowBackendApi6(component, registrar) : level >= 2 ? new ExtensionWindowBackendApi2(component, registrar) : level == 1 ? new ExtensionWindowBackendApi1(component, registrar) : new DefaultSettingsLoader();
                        }
                    }
                } catch (Throwable ignored) {
                }
                // Null when the class loader or layout component is missing or any step above
                // throws.
                return loader;
        }
        // Types 12 and 13 leave the switch and return Unit here.
        return unit;
    }
}
