/*
 * Versioned list of items whose equality and hash combine the list contents with the version
 * number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public final class ItemList implements Iterable {
    public int version;
    public final ArrayList items = new ArrayList();

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null && ItemList.class == other.getClass()) {
                ItemList that = (ItemList)other;
                // Lists with equal items but versions 1 and 2 are unequal, which keeps equals
                // consistent with hashCode, since hashCode hashes the same two fields.
                return this.items.equals(that.items) && this.version == that.version;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.items, this.version);
    }

    @Override
    public Iterator iterator() {
        // Iteration goes through an unmodifiable view, so Iterator.remove throws
        // UnsupportedOperationException; changes must be made through the items field.
        return Collections.unmodifiableList(this.items).iterator();
    }
}
