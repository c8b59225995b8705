/*
 * Abstract random-access modifiable list base that passes false to MutabilityFlags.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FixedSizeList extends MutabilityFlags implements RandomAccess, ModifiableList {
    protected FixedSizeList() {
        super(false);
    }
}
