/*
 * Mutable serializable box whose text form is String.valueOf of its current value, so an empty box
 * prints null.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder4 implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        Object value = this.value;
        return String.valueOf(value);
    }
}
