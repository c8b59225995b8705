/*
 * Value holder pairing a MutablePreferences snapshot with an optional active tab id, with
 * equality, hash and string form over both fields.
 */
package unnamed;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PersistedTabState {

    public final MutablePreferences preferences;
    public final String activeTabId;

    public PersistedTabState(MutablePreferences preferences, String activeTabId) {
        this.preferences = preferences;
        this.activeTabId = activeTabId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersistedTabState)) return false;
        PersistedTabState it = (PersistedTabState) other;
        // preferences must be non-null here; activeTabId may be null, and two null ids compare
        // equal.
        return this.preferences.equals(it.preferences) && Intrinsics.areEqual(this.activeTabId, it.activeTabId);
    }

    @Override
    public int hashCode() {
        int result = this.preferences.hashCode();
        // A null tab id adds 0, so the hash is then 31 times the preferences hash.
        return result * 31 + (this.activeTabId == null ? 0 : this.activeTabId.hashCode());
    }

    @Override
    public String toString() {
        return "PersistedTabState(preferences=" + this.preferences + ", activeTabId=" + this.activeTabId + ")";
    }
}
