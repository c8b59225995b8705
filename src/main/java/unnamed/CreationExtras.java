/*
 * Abstract base holding keyed extras in an insertion-ordered map; equality, hashing and toString
 * depend only on that map.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    /**
     * Returns null for every key in this base class, whatever the map holds.
     */
    public Object get(androidx.lifecycle.viewmodel.CreationExtras.Key key) {
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CreationExtras) {
            if (this.extras.equals(((CreationExtras) obj).extras)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.extras.hashCode();
    }

    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
