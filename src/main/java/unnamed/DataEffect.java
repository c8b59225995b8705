/*
 * Flow collector that applies each emitted value with one of three fixed actions, chosen by a kind
 * byte. Preference snapshots go to one of two data store managers, and a Boolean sets OneSignal
 * consent. Each branch returns Unit at once without suspending.
 */
package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.onesignal.OneSignal;

public final class DataEffect implements FlowCollector {
    public static final DataEffect DATA_STORE = new DataEffect((byte) 0);
    public static final DataEffect PREFERENCES = new DataEffect((byte) 1);
    public static final DataEffect FLAG = new DataEffect((byte) 2);
    public final byte kind;

    public DataEffect(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        // Kind 0 applies the snapshot to DataStoreManager, and kind 1 syncs
        // DataStorePreferenceManager's cache from it with a null second argument. Any other kind,
        // which includes FLAG, casts the value to Boolean.
        switch (kind) {
            case 0: {
                final MutablePreferences snapshot = (MutablePreferences) o;
                DataStoreManager.INSTANCE.applySnapshot(snapshot);
                return unit;
            }
            case 1: {
                final MutablePreferences snapshot2 = (MutablePreferences) o;
                DataStorePreferenceManager.INSTANCE.syncCacheFrom(snapshot2, null);
                return unit;
            }
            default: {
                OneSignal.setConsentGiven((Boolean) o);
                return unit;
            }
        }
    }
}
