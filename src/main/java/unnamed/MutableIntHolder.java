/*
 * A Serializable box for a mutable int, whose string form is just the number.
 */
package unnamed;

import java.io.Serializable;

public final class MutableIntHolder implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
