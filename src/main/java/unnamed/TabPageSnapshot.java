/*
 * Value holder pairing a required tab id with a Bundle of arguments.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class TabPageSnapshot {
    public final String tabId;
    public final Bundle arguments;

    public TabPageSnapshot(Bundle bundle, String id) {
        // null check
        id.getClass();
        this.tabId = id;
        this.arguments = bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TabPageSnapshot)) return false;
        TabPageSnapshot snapshot = (TabPageSnapshot) other;
        // android.os.Bundle does not override equals or hashCode, so snapshots match only with
        // equal ids and the same Bundle instance; arguments must be non-null.
        return Intrinsics.areEqual(this.tabId, snapshot.tabId) && this.arguments.equals(snapshot.arguments);
    }

    @Override
    public int hashCode() {
        return this.tabId.hashCode() * 31 + this.arguments.hashCode();
    }

    @Override
    public String toString() {
        return "TabPageSnapshot(id=" + this.tabId + ", arguments=" + this.arguments + ")";
    }
}
