/*
 * Provides two static helpers. The first tests whether a collection is kept sorted by a given
 * comparator. The second builds a camera2 InputConfiguration from InputConfigData entries: a
 * single entry maps straight to width, height and format, while several become per-stream entries
 * that share the first entry's format.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;

public abstract class InputConfigurations {
    public static boolean hasSameComparator(Comparator comparator, Collection collection) {
        comparator.getClass();
        collection.getClass();
        Comparator comparator2;
        // A SortedSet with no comparator sorts naturally, so DefaultOrdering stands in for it. Any
        // collection that is neither kind returns false.
        if (collection instanceof SortedSet) {
            comparator2 = ((SortedSet) collection).comparator();
            if (comparator2 == null) {
                comparator2 = DefaultOrdering.INSTANCE;
            }
        } else {
            if (!(collection instanceof SortedCollection)) {
                return false;
            }
            comparator2 = ((SortedCollection) collection).comparator;
        }
        return comparator.equals(comparator2);
    }

    public static final InputConfiguration toInputConfiguration(List list, String str) {
        list.getClass();
        str.getClass();
        if (!list.isEmpty()) {
            if (list.size() == 1) {
                InputConfigData configData = (InputConfigData) CollectionUtils.first(list);
                return new InputConfiguration(configData.width, configData.height, configData.format);
            }
            // Each entry becomes one stream entry built from its width, its height and the string
            // argument. Formats of entries after the first are ignored.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object obj : list) {
                InputConfigData item = (InputConfigData) obj;
                VibratorManagerCompat.verifyStreamInfoApi();
                arrayList.add(VibratorManagerCompat.newStreamInfo(item.width, str, item.height));
            }
            return VibratorManagerCompat.newInputConfiguration(((InputConfigData) CollectionUtils.first(list)).format, arrayList);
        }
        // An empty list is reported through Failures.illegalState, and null is returned only if
        // that call comes back.
        Failures.illegalState("Call to create InputConfiguration but list of InputConfigData is empty.");
        return null;
    }
}
